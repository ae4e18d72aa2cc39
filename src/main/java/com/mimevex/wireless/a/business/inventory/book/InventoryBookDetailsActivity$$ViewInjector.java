/*
 * Binds the inventory booking detail screen's views to the activity's package-private fields, and
 * routes clicks on three person fields to the activity's onClick. inject looks up each view by
 * resource id in the given source, casts it to the field's type and assigns it. reset sets every
 * one of those fields back to null. inject can only succeed once the layout holding these ids is
 * set, because every lookup is a required one; the activity runs ButterKnife.inject right after
 * setContentView.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

/**
 * The injector is typed on the activity or any subclass of it. It writes the target's fields
 * directly from another class, so those fields must stay non-private and in this package.
 */
public class InventoryBookDetailsActivity$$ViewInjector<T extends InventoryBookDetailsActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup here is required, so a missing id makes ButterKnife throw. Its message uses the
     * description string, for example "field 'tvReservationCode'", to name the field that failed.
     * castView likewise throws with that description when the view found is not of the field's
     * type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvReservationCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_code, "field 'tvReservationCode'"), R.id.tv_reservation_code, "field 'tvReservationCode'");
        // The field name and the id differ: tvTagWaitOut is bound to tv_tag_query. The activity
        // uses this view as the coloured status tag.
        target.tvTagWaitOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tag_query, "field 'tvTagWaitOut'"), R.id.tv_tag_query, "field 'tvTagWaitOut'");
        target.tvReservationPeople = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_people, "field 'tvReservationPeople'"), R.id.tv_reservation_people, "field 'tvReservationPeople'");
        target.tvReservationTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_time, "field 'tvReservationTime'"), R.id.tv_reservation_time, "field 'tvReservationTime'");
        target.tvMaterialStorageName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_material_storage_name, "field 'tvMaterialStorageName'"), R.id.tv_material_storage_name, "field 'tvMaterialStorageName'");
        target.tvReservationWoCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_woCode, "field 'tvReservationWoCode'"), R.id.tv_reservation_woCode, "field 'tvReservationWoCode'");
        // The material list is a SwipeMenuListView. Declaring the field with a different list type
        // would make castView throw here.
        target.listView = (SwipeMenuListView) finder.castView((View) finder.findRequiredView(source, R.id.book_details_listView, "field 'listView'"), R.id.book_details_listView, "field 'listView'");
        target.tvBookDetailsAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_amount, "field 'tvBookDetailsAmount'"), R.id.tv_book_details_amount, "field 'tvBookDetailsAmount'");
        target.mAdminTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.admin_tv, "field 'mAdminTv'"), R.id.admin_tv, "field 'mAdminTv'");
        target.mEmpTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.employee_tv, "field 'mEmpTv'"), R.id.employee_tv, "field 'mEmpTv'");
        target.mSupTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sup_tv, "field 'mSupTv'"), R.id.sup_tv, "field 'mSupTv'");
        target.llAmount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_amount, "field 'llAmount'"), R.id.ll_amount, "field 'llAmount'");
        target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sv_root, "field 'mScrollView'"), R.id.sv_root, "field 'mScrollView'");
        target.mRelateWoLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_detail_ralate_work_order_ll, "field 'mRelateWoLl'"), R.id.demand_detail_ralate_work_order_ll, "field 'mRelateWoLl'");
        target.mAddInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_add_info, "field 'mAddInfo'"), R.id.ll_add_info, "field 'mAddInfo'");
        target.llPicker = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_picker, "field 'llPicker'"), R.id.ll_picker, "field 'llPicker'");
        target.llReservation = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reservation_people, "field 'llReservation'"), R.id.ll_reservation_people, "field 'llReservation'");
        target.mRelateWoLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.service_demand_item_handle_relate_wo_lv, "field 'mRelateWoLv'"), R.id.service_demand_item_handle_relate_wo_lv, "field 'mRelateWoLv'");
        target.llOptList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_opt_list, "field 'llOptList'"), R.id.ll_opt_list, "field 'llOptList'");
        target.llOptMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_opt_more, "field 'llOptMore'"), R.id.ll_opt_more, "field 'llOptMore'");
        target.mNslvOptList = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.nslv_opt, "field 'mNslvOptList'"), R.id.nslv_opt, "field 'mNslvOptList'");
        // mRelateWoLine is declared as a plain View, so the result of the lookup is assigned
        // without a cast.
        target.mRelateWoLine = (View) finder.findRequiredView(source, R.id.service_demand_item_handle_relate_wo_line, "field 'mRelateWoLine'");
        target.mPickerEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_materials_select_person, "field 'mPickerEt'"), R.id.et_materials_select_person, "field 'mPickerEt'");
        // This local is reused for the three views that are both a field and a click source, so a
        // single lookup serves both the assignment and the listener.
        View view;
        // The description names both the field and the method, so a failed lookup reports that the
        // click binding is affected as well.
        view = (View) finder.findRequiredView(source, R.id.et_administrator_add_store_name, "field 'mPeopleStore' and method 'onClick'");
        target.mPeopleStore = (EditText) finder.castView(view, R.id.et_administrator_add_store_name, "field 'mPeopleStore'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-arms itself on the
        // main thread. A quick double tap therefore starts one picker screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners forward to the same target.onClick, which tells the fields
                // apart by the view's id.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_materials_need_person, "field 'mPeopleNeed' and method 'onClick'");
        target.mPeopleNeed = (EditText) finder.castView(view, R.id.et_materials_need_person, "field 'mPeopleNeed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_supervisor_add_store_name, "field 'mPeoplesupervisor' and method 'onClick'");
        target.mPeoplesupervisor = (EditText) finder.castView(view, R.id.et_supervisor_add_store_name, "field 'mPeoplesupervisor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound with plain lookups and no listeners; the activity attaches
        // its own listeners to them when needed.
        target.remarkTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'remarkTv'"), R.id.tv_remark, "field 'remarkTv'");
        target.mBookDetailsDescLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.inventory_detail_desc_ll, "field 'mBookDetailsDescLl'"), R.id.inventory_detail_desc_ll, "field 'mBookDetailsDescLl'");
        target.mEditDescLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.book_edit_desc_ll, "field 'mEditDescLl'"), R.id.book_edit_desc_ll, "field 'mEditDescLl'");
        target.mEditDescView = (MultiInputView) finder.castView((View) finder.findRequiredView(source, R.id.inventory_book_desc_et, "field 'mEditDescView'"), R.id.inventory_book_desc_et, "field 'mEditDescView'");
        target.llReason = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'"), R.id.ll_reason, "field 'llReason'");
        target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
    }

    @Override
    public void reset(T target) {
        target.tvReservationCode = null;
        target.tvTagWaitOut = null;
        target.tvReservationPeople = null;
        target.tvReservationTime = null;
        target.tvMaterialStorageName = null;
        target.tvReservationWoCode = null;
        target.listView = null;
        target.tvBookDetailsAmount = null;
        target.mAdminTv = null;
        target.mEmpTv = null;
        target.mSupTv = null;
        target.llAmount = null;
        target.mScrollView = null;
        target.mRelateWoLl = null;
        target.mAddInfo = null;
        target.llPicker = null;
        target.llReservation = null;
        target.mRelateWoLv = null;
        target.llOptList = null;
        target.llOptMore = null;
        target.mNslvOptList = null;
        target.mRelateWoLine = null;
        target.mPickerEt = null;
        target.mPeopleStore = null;
        target.mPeopleNeed = null;
        target.mPeoplesupervisor = null;
        target.remarkTv = null;
        target.mBookDetailsDescLl = null;
        target.mEditDescLl = null;
        target.mEditDescView = null;
        target.llReason = null;
        target.tvReason = null;
    }
}
