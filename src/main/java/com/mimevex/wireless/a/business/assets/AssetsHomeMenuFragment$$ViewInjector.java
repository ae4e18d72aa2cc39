/*
 * Binds the filter menu's status flow layout, two text fields and two selection labels to
 * AssetsHomeMenuFragment, and wires the reset and confirm buttons to onClickReset and onClickSure.
 * Each lookup fails with the quoted field or method name if the layout lacks the id. Both buttons
 * use DebouncingOnClickListener, which ignores a second click that arrives before the next frame,
 * so a quick double tap runs the handler once.
 */
package com.mimevex.wireless.a.business.assets;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public class AssetsHomeMenuFragment$$ViewInjector<T extends AssetsHomeMenuFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mStatFl = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.asset_query_menu_filter_status_fl, "field 'mStatFl'"), R.id.asset_query_menu_filter_status_fl, "field 'mStatFl'");
    target.mCodeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_menu_reset_edit_sv, "field 'mCodeEt'"), R.id.assets_home_menu_reset_edit_sv, "field 'mCodeEt'");
    target.mBasic = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_menu_reset_edit_Basic, "field 'mBasic'"), R.id.assets_home_menu_reset_edit_Basic, "field 'mBasic'");
    target.mPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_menu_reset_edit_positonEt, "field 'mPosition'"), R.id.assets_home_menu_reset_edit_positonEt, "field 'mPosition'");
    target.mDeviceTyPE = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_menu_reset_edit_typeEt, "field 'mDeviceTyPE'"), R.id.assets_home_menu_reset_edit_typeEt, "field 'mDeviceTyPE'");
    // One local is reused for both buttons, because the buttons are not kept as fields on the
    // target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.assets_home_menu_filter_reset_btn, "method 'onClickReset'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.assets_home_menu_filter_sure_btn, "method 'onClickSure'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSure();
      }
    });
  }

  /**
   * Only the five fields are nulled. The click listeners stay attached to the buttons.
   */
  @Override public void reset(T target) {
    target.mStatFl = null;
    target.mCodeEt = null;
    target.mBasic = null;
    target.mPosition = null;
    target.mDeviceTyPE = null;
  }
}
