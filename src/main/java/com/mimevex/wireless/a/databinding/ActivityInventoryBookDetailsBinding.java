/*
 * Wraps the inventory book details layout, a tree rooted in a ScrollView, in one object whose
 * public final fields hold twenty-nine typed view references. Callers get an instance from either
 * inflate overload or, when the tree already exists, from bind. Both inflate paths end in bind, so
 * every instance comes from the same lookup. bind finds each view by id in a fixed order, stops at
 * the first absent one and throws with that id's resource name, so a finished binding never holds
 * a null field. The root can be reached two ways, through getRoot and through svRoot, and both
 * give the same ScrollView.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

/**
 * Immutable once built: every field is final and is set once by the private constructor, and bind
 * is the only caller of that constructor.
 */
public final class ActivityInventoryBookDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind sets it to the same object as svRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adminTv;

  @NonNull
  public final SwipeMenuNoScrollListView bookDetailsListView;

  @NonNull
  public final LinearLayout bookEditDescLl;

  @NonNull
  public final LinearLayout demandDetailRalateWorkOrderLl;

  @NonNull
  public final TextView employeeTv;

  @NonNull
  public final EditText etAdministratorAddStoreName;

  @NonNull
  public final EditText etMaterialsNeedPerson;

  @NonNull
  public final EditText etMaterialsSelectPerson;

  @NonNull
  public final EditText etSupervisorAddStoreName;

  @NonNull
  public final MultiInputView inventoryBookDescEt;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llOptList;

  @NonNull
  public final LinearLayout llOptMore;

  @NonNull
  public final LinearLayout llOptTitle;

  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final NoScrollListView nslvOpt;

  @NonNull
  public final DotView recordBottomDv;

  @NonNull
  public final View serviceDemandItemHandleRelateWoLine;

  @NonNull
  public final NoScrollListView serviceDemandItemHandleRelateWoLv;

  @NonNull
  public final View solidline;

  @NonNull
  public final View solidline2;

  @NonNull
  public final TextView supTv;

  /**
   * Not found by id but cast from the root view in bind, so it always equals rootView; if the
   * layout's root stops being a ScrollView, that cast throws ClassCastException.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBookDetailsAmount;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final LinearLayout workOrderDetailApprovalLL;

  /**
   * Stores the views as passed, with no checks of its own; bind, its only caller, reaches this
   * point only when every lookup has succeeded, which is what keeps the fields non-null.
   */
  private ActivityInventoryBookDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView adminTv, @NonNull SwipeMenuNoScrollListView bookDetailsListView,
      @NonNull LinearLayout bookEditDescLl, @NonNull LinearLayout demandDetailRalateWorkOrderLl,
      @NonNull TextView employeeTv, @NonNull EditText etAdministratorAddStoreName,
      @NonNull EditText etMaterialsNeedPerson, @NonNull EditText etMaterialsSelectPerson,
      @NonNull EditText etSupervisorAddStoreName, @NonNull MultiInputView inventoryBookDescEt,
      @NonNull LinearLayout llAddInfo, @NonNull LinearLayout llAmount, @NonNull LinearLayout llOptList,
      @NonNull LinearLayout llOptMore, @NonNull LinearLayout llOptTitle,
      @NonNull LinearLayout llPicker, @NonNull NoScrollListView nslvOpt,
      @NonNull DotView recordBottomDv, @NonNull View serviceDemandItemHandleRelateWoLine,
      @NonNull NoScrollListView serviceDemandItemHandleRelateWoLv, @NonNull View solidline,
      @NonNull View solidline2, @NonNull TextView supTv, @NonNull ScrollView svRoot,
      @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView tvBookDetailsAmount, @NonNull TextView tvMaterial,
      @NonNull LinearLayout workOrderDetailApprovalLL) {
    this.rootView = rootView;
    this.adminTv = adminTv;
    this.bookDetailsListView = bookDetailsListView;
    this.bookEditDescLl = bookEditDescLl;
    this.demandDetailRalateWorkOrderLl = demandDetailRalateWorkOrderLl;
    this.employeeTv = employeeTv;
    this.etAdministratorAddStoreName = etAdministratorAddStoreName;
    this.etMaterialsNeedPerson = etMaterialsNeedPerson;
    this.etMaterialsSelectPerson = etMaterialsSelectPerson;
    this.etSupervisorAddStoreName = etSupervisorAddStoreName;
    this.inventoryBookDescEt = inventoryBookDescEt;
    this.llAddInfo = llAddInfo;
    this.llAmount = llAmount;
    this.llOptList = llOptList;
    this.llOptMore = llOptMore;
    this.llOptTitle = llOptTitle;
    this.llPicker = llPicker;
    this.nslvOpt = nslvOpt;
    this.recordBottomDv = recordBottomDv;
    this.serviceDemandItemHandleRelateWoLine = serviceDemandItemHandleRelateWoLine;
    this.serviceDemandItemHandleRelateWoLv = serviceDemandItemHandleRelateWoLv;
    this.solidline = solidline;
    this.solidline2 = solidline2;
    this.supTv = supTv;
    this.svRoot = svRoot;
    this.textView = textView;
    this.textView6 = textView6;
    this.tvBookDetailsAmount = tvBookDetailsAmount;
    this.tvMaterial = tvMaterial;
    this.workOrderDetailApprovalLL = workOrderDetailApprovalLL;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the root gets no layout
   * params taken from a parent.
   */
  @NonNull
  public static ActivityInventoryBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is then called;
   * a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityInventoryBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own ScrollView root and not the
    // parent; a non-null parent still supplies the layout params. With true, inflate would return
    // the parent and the cast in bind would fail, so attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_inventory_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate, but rootView
   * itself must be a ScrollView. findViewById matches rootView itself as well as its descendants.
   */
  @NonNull
  public static ActivityInventoryBookDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming exactly the
    // view that failed. For example, if admin_tv is found but book_details_listView is not, id
    // equals R.id.book_details_listView and none of the later lookups run.
    missingId: {
      id = R.id.admin_tv;
      // findViewById returns its generic type, so a view that has this id but is of another class
      // throws ClassCastException on this assignment instead of producing the missing-view error.
      TextView adminTv = rootView.findViewById(id);
      if (adminTv == null) {
        break missingId;
      }

      id = R.id.book_details_listView;
      SwipeMenuNoScrollListView bookDetailsListView = rootView.findViewById(id);
      if (bookDetailsListView == null) {
        break missingId;
      }

      id = R.id.book_edit_desc_ll;
      LinearLayout bookEditDescLl = rootView.findViewById(id);
      if (bookEditDescLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_ralate_work_order_ll;
      LinearLayout demandDetailRalateWorkOrderLl = rootView.findViewById(id);
      if (demandDetailRalateWorkOrderLl == null) {
        break missingId;
      }

      id = R.id.employee_tv;
      TextView employeeTv = rootView.findViewById(id);
      if (employeeTv == null) {
        break missingId;
      }

      id = R.id.et_administrator_add_store_name;
      EditText etAdministratorAddStoreName = rootView.findViewById(id);
      if (etAdministratorAddStoreName == null) {
        break missingId;
      }

      id = R.id.et_materials_need_person;
      EditText etMaterialsNeedPerson = rootView.findViewById(id);
      if (etMaterialsNeedPerson == null) {
        break missingId;
      }

      id = R.id.et_materials_select_person;
      EditText etMaterialsSelectPerson = rootView.findViewById(id);
      if (etMaterialsSelectPerson == null) {
        break missingId;
      }

      id = R.id.et_supervisor_add_store_name;
      EditText etSupervisorAddStoreName = rootView.findViewById(id);
      if (etSupervisorAddStoreName == null) {
        break missingId;
      }

      id = R.id.inventory_book_desc_et;
      MultiInputView inventoryBookDescEt = rootView.findViewById(id);
      if (inventoryBookDescEt == null) {
        break missingId;
      }

      id = R.id.ll_add_info;
      LinearLayout llAddInfo = rootView.findViewById(id);
      if (llAddInfo == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_opt_list;
      LinearLayout llOptList = rootView.findViewById(id);
      if (llOptList == null) {
        break missingId;
      }

      id = R.id.ll_opt_more;
      LinearLayout llOptMore = rootView.findViewById(id);
      if (llOptMore == null) {
        break missingId;
      }

      id = R.id.ll_opt_title;
      LinearLayout llOptTitle = rootView.findViewById(id);
      if (llOptTitle == null) {
        break missingId;
      }

      id = R.id.ll_picker;
      LinearLayout llPicker = rootView.findViewById(id);
      if (llPicker == null) {
        break missingId;
      }

      id = R.id.nslv_opt;
      NoScrollListView nslvOpt = rootView.findViewById(id);
      if (nslvOpt == null) {
        break missingId;
      }

      id = R.id.record_bottom_dv;
      DotView recordBottomDv = rootView.findViewById(id);
      if (recordBottomDv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_handle_relate_wo_line;
      View serviceDemandItemHandleRelateWoLine = rootView.findViewById(id);
      if (serviceDemandItemHandleRelateWoLine == null) {
        break missingId;
      }

      id = R.id.service_demand_item_handle_relate_wo_lv;
      NoScrollListView serviceDemandItemHandleRelateWoLv = rootView.findViewById(id);
      if (serviceDemandItemHandleRelateWoLv == null) {
        break missingId;
      }

      id = R.id.solidline;
      View solidline = rootView.findViewById(id);
      if (solidline == null) {
        break missingId;
      }

      id = R.id.solidline2;
      View solidline2 = rootView.findViewById(id);
      if (solidline2 == null) {
        break missingId;
      }

      id = R.id.sup_tv;
      TextView supTv = rootView.findViewById(id);
      if (supTv == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as svRoot. id still holds R.id.sup_tv
      // at this point, which is harmless because that view was already found.
      ScrollView svRoot = (ScrollView) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_book_details_amount;
      TextView tvBookDetailsAmount = rootView.findViewById(id);
      if (tvBookDetailsAmount == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.work_order_detail_approval_LL;
      LinearLayout workOrderDetailApprovalLL = rootView.findViewById(id);
      if (workOrderDetailApprovalLL == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; this cast repeats the one made for svRoot,
      // so the rootView and svRoot arguments are the same object.
      return new ActivityInventoryBookDetailsBinding((ScrollView) rootView, adminTv,
          bookDetailsListView, bookEditDescLl, demandDetailRalateWorkOrderLl, employeeTv,
          etAdministratorAddStoreName, etMaterialsNeedPerson, etMaterialsSelectPerson,
          etSupervisorAddStoreName, inventoryBookDescEt, llAddInfo, llAmount, llOptList, llOptMore,
          llOptTitle, llPicker, nslvOpt, recordBottomDv, serviceDemandItemHandleRelateWoLine,
          serviceDemandItemHandleRelateWoLv, solidline, solidline2, supTv, svRoot, textView,
          textView6, tvBookDetailsAmount, tvMaterial, workOrderDetailApprovalLL);
    }
    // Turns the int id into its resource name for the message; this runs only after a break, so id
    // is always one of this layout's R.id values.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as an exception thrown from bind itself, instead of as a null field
    // met later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
