/*
 * Binds the views of the demand-creation screen onto the activity's package-visible fields and
 * hooks three click handlers to its methods; inject must run after the layout is set, and reset
 * drops the field references again.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.ReboundScrollView;

public class CreateDemandActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.servicecontrol.create.CreateDemandActivity> implements ButterKnife.Injector<T> {

    /**
     * Each lookup uses findRequiredView, so a missing id fails at once with the quoted field
     * description in the message, and castView fails the same way when the view is not of the
     * declared type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mReboundScrollView = (ReboundScrollView) finder.castView((View) finder.findRequiredView(source, R.id.mScrollView, "field 'mReboundScrollView'"), R.id.mScrollView, "field 'mReboundScrollView'");
        target.mOperatorEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_operator_et, "field 'mOperatorEt'"), R.id.demand_create_operator_et, "field 'mOperatorEt'");
        target.mPhoneEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_operator_phone_et, "field 'mPhoneEt'"), R.id.demand_create_operator_phone_et, "field 'mPhoneEt'");
        View view;
        // The demand-type field is both stored and made clickable, so the one lookup is kept in
        // view and reused for the cast and for the listener.
        view = (View) finder.findRequiredView(source, R.id.demand_create_operator_demand_type_et, "field 'mDemandEt' and method 'onDemandTypeSelect'");
        target.mDemandEt = (EditText) finder.castView(view, R.id.demand_create_operator_demand_type_et, "field 'mDemandEt'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled on
        // the main thread, so a fast double tap opens the type picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDemandTypeSelect();
            }
        });
        target.mContentEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_describe_et, "field 'mContentEt'"), R.id.demand_create_describe_et, "field 'mContentEt'");
        target.mImageLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_image_root, "field 'mImageLl'"), R.id.demand_create_image_root, "field 'mImageLl'");
        target.mImagesGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_image_lv, "field 'mImagesGv'"), R.id.demand_create_image_lv, "field 'mImagesGv'");
        target.mAudioLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_audio_root, "field 'mAudioLl'"), R.id.demand_create_audio_root, "field 'mAudioLl'");
        target.mAudioGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_audio_lv, "field 'mAudioGv'"), R.id.demand_create_audio_lv, "field 'mAudioGv'");
        target.mVideoLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_video_root, "field 'mVideoLl'"), R.id.demand_create_video_root, "field 'mVideoLl'");
        target.mVideoGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_video_lv, "field 'mVideoGv'"), R.id.demand_create_video_lv, "field 'mVideoGv'");
        // The add and save buttons are bound only for clicks; no field keeps them, so reset has
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.material_edit_add_btn, "method 'addDemandInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addDemandInfo();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.material_edit_save_btn, "method 'saveDemandInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveDemandInfo();
            }
        });
    }

    /**
     * Nulls every stored view so the activity no longer holds the view tree; the click listeners
     * stay on the views themselves.
     */
    @Override
    public void reset(T target) {
        target.mReboundScrollView = null;
        target.mOperatorEt = null;
        target.mPhoneEt = null;
        target.mDemandEt = null;
        target.mContentEt = null;
        target.mImageLl = null;
        target.mImagesGv = null;
        target.mAudioLl = null;
        target.mAudioGv = null;
        target.mVideoLl = null;
        target.mVideoGv = null;
    }
}
