/*
 * Binds the nine views of an inspection list row to the matching ViewHolder fields by resource id,
 * and later clears them. inject looks each id up in source through the ButterKnife finder and
 * casts the result to the field's widget type. reset sets every one of those fields back to null.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class InspectionCheckAdapter$ViewHolder$$ViewInjector<T extends InspectionCheckAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    /**
     * findRequiredView fails when an id is absent from source, and castView fails when the found
     * view is not of the field's type; the quoted field name labels those failures.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line follows the same pattern of look up, cast, store. The id passed to castView
        // must match the one looked up so that any error names the right view.
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.question_title_tv, "field 'mTitleTv'"), R.id.question_title_tv, "field 'mTitleTv'");
        target.mSelectRg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.question_content_rg, "field 'mSelectRg'"), R.id.question_content_rg, "field 'mSelectRg'");
        target.mInputEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.question_input_et, "field 'mInputEt'"), R.id.question_input_et, "field 'mInputEt'");
        target.mInputLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.question_input_ll, "field 'mInputLl'"), R.id.question_input_ll, "field 'mInputLl'");
        target.mMarkIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.question_edit_iv, "field 'mMarkIv'"), R.id.question_edit_iv, "field 'mMarkIv'");
        target.mPhotoIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.question_take_photo_iv, "field 'mPhotoIv'"), R.id.question_take_photo_iv, "field 'mPhotoIv'");
        target.mCommentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.question_comment_tv, "field 'mCommentTv'"), R.id.question_comment_tv, "field 'mCommentTv'");
        target.mCommentDv = (DotView) finder.castView((View) finder.findRequiredView(source, R.id.question_comment_dv, "field 'mCommentDv'"), R.id.question_comment_dv, "field 'mCommentDv'");
        target.mImagesGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.question_images_gv, "field 'mImagesGv'"), R.id.question_images_gv, "field 'mImagesGv'");
    }

    /**
     * Drops the row's view references; every field stays null until inject runs again on a holder.
     */
    @Override
    public void reset(T target) {
        target.mTitleTv = null;
        target.mSelectRg = null;
        target.mInputEt = null;
        target.mInputLl = null;
        target.mMarkIv = null;
        target.mPhotoIv = null;
        target.mCommentTv = null;
        target.mCommentDv = null;
        target.mImagesGv = null;
    }
}
