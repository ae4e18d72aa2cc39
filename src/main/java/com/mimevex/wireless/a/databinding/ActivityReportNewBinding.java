/*
 * Holds typed references to the views of the activity_report_new layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or by calling bind directly on a view tree that already exists. bind
 * finds every field by ID beneath the given root and throws NullPointerException naming the first
 * ID it cannot find, so a constructed instance never holds a null view. All fields are final, so
 * the references stay fixed for the life of the instance and point only into the tree that was
 * passed to bind.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public final class ActivityReportNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by bind from the view with the matching R.id constant, for
   * example faultDeviceAddLl from R.id.fault_device_add_ll, and none of them is null once the
   * constructor has run.
   */
  @NonNull
  public final LinearLayout faultDeviceAddLl;

  @NonNull
  public final ImageView ivMaterialAddBtn;

  @NonNull
  public final ImageView ivMaterialSaveBtn;

  @NonNull
  public final SwipeMenuNoScrollListView myReportNewLv;

  @NonNull
  public final FrameLayout reportAddFaultdeviceView;

  @NonNull
  public final EditItemView reportContactView;

  @NonNull
  public final LinearLayout reportDepartmentLl;

  @NonNull
  public final EditItemView reportDepartmentView;

  @NonNull
  public final NoScrollGridView reportFaultAudioGv;

  /**
   * A descendant ScrollView found by ID like the other fields; it is separate from the
   * RelativeLayout root.
   */
  @NonNull
  public final ScrollView reportFaultContent;

  @NonNull
  public final NoScrollGridView reportFaultPhotosGv;

  @NonNull
  public final NoScrollGridView reportFaultVideoGv;

  @NonNull
  public final EditItemView reportNameView;

  @NonNull
  public final LinearLayout reportOrderTypeLl;

  @NonNull
  public final EditItemView reportOrderTypeView;

  @NonNull
  public final LinearLayout reportPositionLl;

  @NonNull
  public final EditItemView reportPositionView;

  @NonNull
  public final LinearLayout reportPriorityLl;

  @NonNull
  public final EditItemView reportPriorityView;

  @NonNull
  public final LinearLayout reportServiceTypeLl;

  @NonNull
  public final EditItemView reportServiceTypeView;

  @NonNull
  public final ImageView reportTakeAudioIv;

  @NonNull
  public final ImageView reportTakePhotoIv;

  @NonNull
  public final ImageView reportTakeVideoIv;

  @NonNull
  public final MultiInputView reportWorkContentView;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvIcon;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and does no lookups.
   */
  private ActivityReportNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout faultDeviceAddLl, @NonNull ImageView ivMaterialAddBtn,
      @NonNull ImageView ivMaterialSaveBtn, @NonNull SwipeMenuNoScrollListView myReportNewLv,
      @NonNull FrameLayout reportAddFaultdeviceView, @NonNull EditItemView reportContactView,
      @NonNull LinearLayout reportDepartmentLl, @NonNull EditItemView reportDepartmentView,
      @NonNull NoScrollGridView reportFaultAudioGv, @NonNull ScrollView reportFaultContent,
      @NonNull NoScrollGridView reportFaultPhotosGv, @NonNull NoScrollGridView reportFaultVideoGv,
      @NonNull EditItemView reportNameView, @NonNull LinearLayout reportOrderTypeLl,
      @NonNull EditItemView reportOrderTypeView, @NonNull LinearLayout reportPositionLl,
      @NonNull EditItemView reportPositionView, @NonNull LinearLayout reportPriorityLl,
      @NonNull EditItemView reportPriorityView, @NonNull LinearLayout reportServiceTypeLl,
      @NonNull EditItemView reportServiceTypeView, @NonNull ImageView reportTakeAudioIv,
      @NonNull ImageView reportTakePhotoIv, @NonNull ImageView reportTakeVideoIv,
      @NonNull MultiInputView reportWorkContentView, @NonNull TextView tvDevices,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.faultDeviceAddLl = faultDeviceAddLl;
    this.ivMaterialAddBtn = ivMaterialAddBtn;
    this.ivMaterialSaveBtn = ivMaterialSaveBtn;
    this.myReportNewLv = myReportNewLv;
    this.reportAddFaultdeviceView = reportAddFaultdeviceView;
    this.reportContactView = reportContactView;
    this.reportDepartmentLl = reportDepartmentLl;
    this.reportDepartmentView = reportDepartmentView;
    this.reportFaultAudioGv = reportFaultAudioGv;
    this.reportFaultContent = reportFaultContent;
    this.reportFaultPhotosGv = reportFaultPhotosGv;
    this.reportFaultVideoGv = reportFaultVideoGv;
    this.reportNameView = reportNameView;
    this.reportOrderTypeLl = reportOrderTypeLl;
    this.reportOrderTypeView = reportOrderTypeView;
    this.reportPositionLl = reportPositionLl;
    this.reportPositionView = reportPositionView;
    this.reportPriorityLl = reportPriorityLl;
    this.reportPriorityView = reportPriorityView;
    this.reportServiceTypeLl = reportServiceTypeLl;
    this.reportServiceTypeView = reportServiceTypeView;
    this.reportTakeAudioIv = reportTakeAudioIv;
    this.reportTakePhotoIv = reportTakePhotoIv;
    this.reportTakeVideoIv = reportTakeVideoIv;
    this.reportWorkContentView = reportWorkContentView;
    this.tvDevices = tvDevices;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind; on the inflate path this is the
    // freshly inflated layout root, even when it was also added to a parent.
    return rootView;
  }

  /**
   * Overload without a parent: with a null parent the inflater cannot resolve the root's XML
   * layout parameters against a container, and nothing is attached.
   */
  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type without adding it. Attaching is done separately below because
    // inflate returns the parent when it attaches, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_report_new, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this call throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the 27 fields in a fixed order with findViewById beneath rootView and builds the
   * instance only when every lookup succeeds.
   */
  @NonNull
  public static ActivityReportNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with one break. id
    // is assigned before each findViewById, so after the jump it still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.fault_device_add_ll;
      // findViewById is generic, so the result is cast to LinearLayout on assignment; a view with
      // this ID of an incompatible class throws ClassCastException before the null check is
      // reached.
      LinearLayout faultDeviceAddLl = rootView.findViewById(id);
      if (faultDeviceAddLl == null) {
        // Leaves the block at the first missing view. Later IDs are not looked up, so each call
        // reports one missing ID even when several are absent, and the lookup order decides which
        // one.
        break missingId;
      }

      id = R.id.iv_material_add_btn;
      ImageView ivMaterialAddBtn = rootView.findViewById(id);
      if (ivMaterialAddBtn == null) {
        break missingId;
      }

      id = R.id.iv_material_save_btn;
      ImageView ivMaterialSaveBtn = rootView.findViewById(id);
      if (ivMaterialSaveBtn == null) {
        break missingId;
      }

      id = R.id.my_report_new_lv;
      SwipeMenuNoScrollListView myReportNewLv = rootView.findViewById(id);
      if (myReportNewLv == null) {
        break missingId;
      }

      id = R.id.report_add_faultdevice_view;
      FrameLayout reportAddFaultdeviceView = rootView.findViewById(id);
      if (reportAddFaultdeviceView == null) {
        break missingId;
      }

      id = R.id.report_contact_view;
      EditItemView reportContactView = rootView.findViewById(id);
      if (reportContactView == null) {
        break missingId;
      }

      id = R.id.report_department_ll;
      LinearLayout reportDepartmentLl = rootView.findViewById(id);
      if (reportDepartmentLl == null) {
        break missingId;
      }

      id = R.id.report_department_view;
      EditItemView reportDepartmentView = rootView.findViewById(id);
      if (reportDepartmentView == null) {
        break missingId;
      }

      id = R.id.report_fault_audio_gv;
      NoScrollGridView reportFaultAudioGv = rootView.findViewById(id);
      if (reportFaultAudioGv == null) {
        break missingId;
      }

      id = R.id.report_fault_content;
      ScrollView reportFaultContent = rootView.findViewById(id);
      if (reportFaultContent == null) {
        break missingId;
      }

      id = R.id.report_fault_photos_gv;
      NoScrollGridView reportFaultPhotosGv = rootView.findViewById(id);
      if (reportFaultPhotosGv == null) {
        break missingId;
      }

      id = R.id.report_fault_video_gv;
      NoScrollGridView reportFaultVideoGv = rootView.findViewById(id);
      if (reportFaultVideoGv == null) {
        break missingId;
      }

      id = R.id.report_name_view;
      EditItemView reportNameView = rootView.findViewById(id);
      if (reportNameView == null) {
        break missingId;
      }

      id = R.id.report_order_type_ll;
      LinearLayout reportOrderTypeLl = rootView.findViewById(id);
      if (reportOrderTypeLl == null) {
        break missingId;
      }

      id = R.id.report_order_type_view;
      EditItemView reportOrderTypeView = rootView.findViewById(id);
      if (reportOrderTypeView == null) {
        break missingId;
      }

      id = R.id.report_position_ll;
      LinearLayout reportPositionLl = rootView.findViewById(id);
      if (reportPositionLl == null) {
        break missingId;
      }

      id = R.id.report_position_view;
      EditItemView reportPositionView = rootView.findViewById(id);
      if (reportPositionView == null) {
        break missingId;
      }

      id = R.id.report_priority_ll;
      LinearLayout reportPriorityLl = rootView.findViewById(id);
      if (reportPriorityLl == null) {
        break missingId;
      }

      id = R.id.report_priority_view;
      EditItemView reportPriorityView = rootView.findViewById(id);
      if (reportPriorityView == null) {
        break missingId;
      }

      id = R.id.report_service_type_ll;
      LinearLayout reportServiceTypeLl = rootView.findViewById(id);
      if (reportServiceTypeLl == null) {
        break missingId;
      }

      id = R.id.report_service_type_view;
      EditItemView reportServiceTypeView = rootView.findViewById(id);
      if (reportServiceTypeView == null) {
        break missingId;
      }

      id = R.id.report_take_audio_iv;
      ImageView reportTakeAudioIv = rootView.findViewById(id);
      if (reportTakeAudioIv == null) {
        break missingId;
      }

      id = R.id.report_take_photo_iv;
      ImageView reportTakePhotoIv = rootView.findViewById(id);
      if (reportTakePhotoIv == null) {
        break missingId;
      }

      id = R.id.report_take_video_iv;
      ImageView reportTakeVideoIv = rootView.findViewById(id);
      if (reportTakeVideoIv == null) {
        break missingId;
      }

      id = R.id.report_work_content_view;
      MultiInputView reportWorkContentView = rootView.findViewById(id);
      if (reportWorkContentView == null) {
        break missingId;
      }

      id = R.id.tv_devices;
      TextView tvDevices = rootView.findViewById(id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout, which is the type getRoot declares.
      return new ActivityReportNewBinding((RelativeLayout) rootView, faultDeviceAddLl, ivMaterialAddBtn,
          ivMaterialSaveBtn, myReportNewLv, reportAddFaultdeviceView, reportContactView,
          reportDepartmentLl, reportDepartmentView, reportFaultAudioGv, reportFaultContent,
          reportFaultPhotosGv, reportFaultVideoGv, reportNameView, reportOrderTypeLl,
          reportOrderTypeView, reportPositionLl, reportPositionView, reportPriorityLl,
          reportPriorityView, reportServiceTypeLl, reportServiceTypeView, reportTakeAudioIv,
          reportTakePhotoIv, reportTakeVideoIv, reportWorkContentView, tvDevices, tvIcon);
    }
    // Resources.getResourceName turns the integer id into its full package:type/entry name; for
    // example, a missing tv_icon gives a name ending in id/tv_icon, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
