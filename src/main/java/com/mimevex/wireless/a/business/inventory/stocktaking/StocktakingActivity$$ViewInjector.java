/*
 * Binds the stocktaking screen's views into the activity's package-private fields and sends two
 * views' clicks back to it. inject finds each view by resource id in the source through the
 * finder, casts it to the field's type and stores it on the target. The warehouse field and the
 * save button also get a debouncing click listener that forwards to target.onClick. reset sets the
 * same seven fields back to null so the activity no longer holds the views.
 */
package com.mimevex.wireless.a.business.inventory.stocktaking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public class StocktakingActivity$$ViewInjector<T extends StocktakingActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the layout;
        // the string names the field and method for that error message.
        view = finder.findRequiredView(source, R.id.et_materials_add_store_name, "field 'mEtMaterialsAddStoreName' and method 'onClick'");
        target.mEtMaterialsAddStoreName = (EditText) finder.castView(view, R.id.et_materials_add_store_name, "field 'mEtMaterialsAddStoreName'");
        // Both clickable views forward to the same target.onClick, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_material_show, "field 'mLlMaterialShow'");
        target.mLlMaterialShow = (LinearLayout) finder.castView(view, R.id.ll_material_show, "field 'mLlMaterialShow'");
        view = finder.findRequiredView(source, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
        target.mMyMaterialBookLv = (SwipeMenuNoScrollListView) finder.castView(view, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
        view = finder.findRequiredView(source, R.id.ms_view, "field 'mScrollView'");
        target.mScrollView = (ScrollView) finder.castView(view, R.id.ms_view, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.inventory_save_btn, "field 'mButton' and method 'onClick'");
        target.mButton = (Button) finder.castView(view, R.id.inventory_save_btn, "field 'mButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.inventory_book_desc_et, "field 'remarkEt'");
        target.remarkEt = (MultiInputView) finder.castView(view, R.id.inventory_book_desc_et, "field 'remarkEt'");
        view = finder.findRequiredView(source, R.id.remark_ll, "field 'remarkLl'");
        target.remarkLl = (LinearLayout) finder.castView(view, R.id.remark_ll, "field 'remarkLl'");
    }

    /**
     * The fields cleared here must match the fields that inject assigns.
     */
    @Override public void reset(T target) {
        target.mEtMaterialsAddStoreName = null;
        target.mLlMaterialShow = null;
        target.mMyMaterialBookLv = null;
        target.mScrollView = null;
        target.mButton = null;
        target.remarkEt = null;
        target.remarkLl = null;
    }
}
