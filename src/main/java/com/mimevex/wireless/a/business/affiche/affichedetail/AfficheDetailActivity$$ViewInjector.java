/*
 * Binds the detail screen's six views into AfficheDetailActivity's fields, and clears them again,
 * through ButterKnife's Injector contract. inject looks up each view by resource id in the source,
 * casts it to the field's type and assigns it. reset sets the same six fields back to null. The
 * activity reaches this class by calling ButterKnife.inject(this) after setContentView, so every
 * id must exist in that layout.
 */
package com.mimevex.wireless.a.business.affiche.affichedetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class AfficheDetailActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.affiche.affichedetail.AfficheDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for each lookup. findRequiredView fails on a missing id rather
        // than returning null, and the quoted field text names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'");
        target.tvDetailTitle = (TextView) finder.castView(view, R.id.tv_detail_title, "field 'tvDetailTitle'");
        view = finder.findRequiredView(source, R.id.tv_detail_creator_date, "field 'tvDetailCreatorDate'");
        target.tvDetailCreatorDate = (TextView) finder.castView(view, R.id.tv_detail_creator_date, "field 'tvDetailCreatorDate'");
        view = finder.findRequiredView(source, R.id.tv_detail_read_unread, "field 'tvDetailReadUnread'");
        target.tvDetailReadUnread = (TextView) finder.castView(view, R.id.tv_detail_read_unread, "field 'tvDetailReadUnread'");
        view = finder.findRequiredView(source, R.id.iv_detail_image, "field 'ivDetailImage'");
        target.ivDetailImage = (ImageView) finder.castView(view, R.id.iv_detail_image, "field 'ivDetailImage'");
        view = finder.findRequiredView(source, R.id.wv_detail_content, "field 'wv_detail_content'");
        target.wv_detail_content = (WebView) finder.castView(view, R.id.wv_detail_content, "field 'wv_detail_content'");
        view = finder.findRequiredView(source, R.id.affiche_detail_attach_gv, "field 'attachmentListView'");
        target.attachmentListView = (NoScrollListView) finder.castView(view, R.id.affiche_detail_attach_gv, "field 'attachmentListView'");
    }

    @Override
    public void reset(T target) {
        // Nulling every bound field lets the activity drop its view references. The fields are
        // package-private so that this class can write them directly.
        target.tvDetailTitle = null;
        target.tvDetailCreatorDate = null;
        target.tvDetailReadUnread = null;
        target.ivDetailImage = null;
        target.wv_detail_content = null;
        target.attachmentListView = null;
    }
}
