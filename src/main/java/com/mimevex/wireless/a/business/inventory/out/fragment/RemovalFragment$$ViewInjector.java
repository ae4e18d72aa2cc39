/*
 * Connects the removal fragment's layout views to its fields and sends five of them to its single
 * click handler. inject looks up each required view by resource id through the ButterKnife Finder,
 * casts it to the field's type and stores it on the target. For the five clickable views it also
 * attaches a DebouncingOnClickListener that forwards to target.onClick, which then branches on the
 * view id. reset nulls all ten fields, so it belongs after inject, once the fragment's view is
 * torn down.
 */
package com.mimevex.wireless.a.business.inventory.out.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

/**
 * Typed to RemovalFragment so it can write the fragment's package-visible view fields directly
 * from the same package.
 */
public class RemovalFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.out.fragment.RemovalFragment> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView call throws, naming the field, if the id is absent from the inflated
     * layout, and castView throws likewise if the view is not of the field's type. A layout edit
     * that drops or retypes one of these ids therefore fails here, at injection, rather than later
     * in use.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so the listener attaches to
        // the same instance that was stored on the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_materials_add_store_name, "field 'mEtMaterialsAddStoreName' and method 'onClick'");
        target.mEtMaterialsAddStoreName = (EditText) finder.castView(view, R.id.et_materials_add_store_name, "field 'mEtMaterialsAddStoreName'");
        // All five listeners call the same target.onClick; the fragment distinguishes them only by
        // view id, so a new clickable id here also needs a matching case in that switch.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }

                });

        // Display-only containers and the list are stored without listeners; the fragment wires
        // the list's item and swipe-menu handlers itself.
        target.mLlMaterialShow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_material_show, "field 'mLlMaterialShow'"), R.id.ll_material_show, "field 'mLlMaterialShow'");
        target.mInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_add_info, "field 'mInfo'"), R.id.ll_add_info, "field 'mInfo'");
        target.mMyMaterialBookLv = (SwipeMenuNoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'"), R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
        view = (View) finder.findRequiredView(source, R.id.inventory_save_btn, "field 'mButton' and method 'onClick'");
        target.mButton = (Button) finder.castView(view, R.id.inventory_save_btn, "field 'mButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }

                });

        view = (View) finder.findRequiredView(source, R.id.et_materials_select_person, "field 'mOperatorEt' and method 'onClick'");
        target.mOperatorEt = (EditText) finder.castView(view, R.id.et_materials_select_person, "field 'mOperatorEt'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }

                });

        view = (View) finder.findRequiredView(source, R.id.et_administrator_add_store_name, "field 'etAdministratorAddStoreName' and method 'onClick'");
        target.etAdministratorAddStoreName = (EditText) finder.castView(view, R.id.et_administrator_add_store_name, "field 'etAdministratorAddStoreName'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }

                });

        view = (View) finder.findRequiredView(source, R.id.et_supervisor_add_store_name, "field 'etSupervisorAddStoreName' and method 'onClick'");
        target.etSupervisorAddStoreName = (EditText) finder.castView(view, R.id.et_supervisor_add_store_name, "field 'etSupervisorAddStoreName'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }

                });

        target.remarkEt = (MultiInputView) finder.castView((View) finder.findRequiredView(source, R.id.inventory_book_desc_et, "field 'remarkEt'"), R.id.inventory_book_desc_et, "field 'remarkEt'");
        target.remarkLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.remark_ll, "field 'remarkLl'"), R.id.remark_ll, "field 'remarkLl'");
    }

    /**
     * Clears every field that inject set, so the fragment holds no views after its view is
     * destroyed; the click listeners stay on the views themselves.
     */
    @Override
    public void reset(T target) {
        target.mEtMaterialsAddStoreName = null;
        target.mLlMaterialShow = null;
        target.mInfo = null;
        target.mMyMaterialBookLv = null;
        target.mButton = null;
        target.mOperatorEt = null;
        target.etAdministratorAddStoreName = null;
        target.etSupervisorAddStoreName = null;
        target.remarkEt = null;
        target.remarkLl = null;
    }

}
