/*
 * Binds the popup's views onto an InspectionAcceptWindow and wires three of them to its click
 * methods: the signature icon to onHandwrite, the photo icon to onTakePhoto and the confirm button
 * to onAccept. reset nulls every bound field.
 */
package com.mimevex.wireless.a.business.inspection.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class InspectionAcceptWindow$$ViewInjector<T extends InspectionAcceptWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView fails with the quoted description when its id is absent from source.
    target.popupTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.popup_title_tv, "field 'popupTitleTv'"), R.id.popup_title_tv, "field 'popupTitleTv'");
    View view;
    // One lookup serves both the field and the listener. The description names the method as well,
    // so a missing id reports both uses.
    view = (View) finder.findRequiredView(source, R.id.popup_hand_write_iv, "field 'popupHandWriteIv' and method 'onHandwrite'");
    target.popupHandWriteIv = (ImageView) finder.castView(view, R.id.popup_hand_write_iv, "field 'popupHandWriteIv'");
    // DebouncingOnClickListener drops a further click that arrives before the first has been
    // handled on the main thread, so a quick double tap calls onHandwrite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHandwrite();
      }
    });
    target.popupContentEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.popup_content_et, "field 'popupContentEt'"), R.id.popup_content_et, "field 'popupContentEt'");
    View view1;
    view1 = (View) finder.findRequiredView(source, R.id.popup_photo_iv, "field 'popupPhotoIv' and method 'onTakePhoto'");
    target.popupPhotoIv = (ImageView) finder.castView(view1, R.id.popup_photo_iv, "field 'popupPhotoIv'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakePhoto();
      }
    });
    target.popupPhotoGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.popup_photo_gv, "field 'popupPhotoGv'"), R.id.popup_photo_gv, "field 'popupPhotoGv'");
    View view2;
    view2 = (View) finder.findRequiredView(source, R.id.popup_sure_btn, "field 'popupSureBtn' and method 'onAccept'");
    target.popupSureBtn = (Button) finder.castView(view2, R.id.popup_sure_btn, "field 'popupSureBtn'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAccept();
      }
    });
    target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.popup_content_ll, "field 'mLinearLayout'"), R.id.popup_content_ll, "field 'mLinearLayout'");
    target.root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    // The id is photo_gv but the field is mHandwriteGv; the window uses this grid for signature
    // images.
    target.mHandwriteGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.photo_gv, "field 'mHandwriteGv'"), R.id.photo_gv, "field 'mHandwriteGv'");
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.popupTitleTv = null;
    target.popupHandWriteIv = null;
    target.popupContentEt = null;
    target.popupPhotoIv = null;
    target.popupPhotoGv = null;
    target.popupSureBtn = null;
    target.mLinearLayout = null;
    target.root = null;
    target.mHandwriteGv = null;
  }
}
