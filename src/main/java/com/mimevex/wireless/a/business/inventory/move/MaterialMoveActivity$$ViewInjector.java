/*
 * Binds the views and click handlers of MaterialMoveActivity from its inflated layout at creation,
 * then clears those references again on reset. inject looks up each view by resource id, casts it
 * to the target field's type, and for five of them (origin and target warehouse texts, the save
 * button and both administrator fields) routes clicks to the activity's single onClick(View).
 * reset nulls the same eleven fields so the activity no longer holds the views.
 */
package com.mimevex.wireless.a.business.inventory.move;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class MaterialMoveActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.move.MaterialMoveActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required: if a view id is absent from source, the finder fails and the quoted
   * description names the field and method in its error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_origin, "field 'mTvOrigin' and method 'onClick'");
    target.mTvOrigin = finder.castView(view, R.id.tv_origin, "field 'mTvOrigin'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_target, "field 'mTvTarget' and method 'onClick'");
    target.mTvTarget = finder.castView(view, R.id.tv_target, "field 'mTvTarget'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The fields assigned from here to the end of inject have no click handler; only the five
    // views above feed onClick.
    view = finder.findRequiredView(source, R.id.ll_material_show, "field 'mLlMaterialShow'");
    target.mLlMaterialShow = finder.castView(view, R.id.ll_material_show, "field 'mLlMaterialShow'");
    view = finder.findRequiredView(source, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
    target.mMyMaterialBookLv = finder.castView(view, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
    view = finder.findRequiredView(source, R.id.ms_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.ms_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.inventory_save_btn, "field 'mButton' and method 'onClick'");
    target.mButton = finder.castView(view, R.id.inventory_save_btn, "field 'mButton'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_administrator_add_store_name_origin, "field 'etAdministratorAddStoreName' and method 'onClick'");
    target.etAdministratorAddStoreName = finder.castView(view, R.id.et_administrator_add_store_name_origin, "field 'etAdministratorAddStoreName'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_administrator_add_store_name_target, "field 'etAdministratorAddStoreNameTarget' and method 'onClick'");
    target.etAdministratorAddStoreNameTarget = finder.castView(view, R.id.et_administrator_add_store_name_target, "field 'etAdministratorAddStoreNameTarget'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.move_ll, "field 'mMoveLl'");
    target.mMoveLl = finder.castView(view, R.id.move_ll, "field 'mMoveLl'");
    view = finder.findRequiredView(source, R.id.inventory_book_desc_et, "field 'remarkEt'");
    target.remarkEt = finder.castView(view, R.id.inventory_book_desc_et, "field 'remarkEt'");
    view = finder.findRequiredView(source, R.id.remark_ll, "field 'remarkLl'");
    target.remarkLl = finder.castView(view, R.id.remark_ll, "field 'remarkLl'");
  }

  /**
   * Nulls every field that inject assigned, so the view set stays paired between the two methods.
   */
  @Override public void reset(T target) {
    target.mTvOrigin = null;
    target.mTvTarget = null;
    target.mLlMaterialShow = null;
    target.mMyMaterialBookLv = null;
    target.mScrollView = null;
    target.mButton = null;
    target.etAdministratorAddStoreName = null;
    target.etAdministratorAddStoreNameTarget = null;
    target.mMoveLl = null;
    target.remarkEt = null;
    target.remarkLl = null;
  }
}
