/*
 * Exposes the views of the inspection detail layout as final public fields: a ScrollView, an
 * accept Button and its LinearLayout, two NoScrollListView lists and seventeen TextViews. It also
 * holds the RelativeLayout root twice, privately as rootView and publicly as root. Both inflate
 * overloads inflate R.layout.activity_inspection_detail and call bind, which runs twenty-two id
 * lookups in a fixed order and constructs the instance only when all of them succeed. A single
 * missing view aborts binding with a NullPointerException naming that view, so this class and the
 * layout's ids must change together.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after its own type. Inside bind, the local of the same name obscures the ScrollView
   * class for the rest of the block, so the simple name ScrollView there means the variable, not
   * the type.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final Button inspectionAcceptBtn;

  @NonNull
  public final LinearLayout inspectionAcceptLl;

  @NonNull
  public final NoScrollListView inspectionContentLv;

  @NonNull
  public final TextView inspectionDescTipTv;

  @NonNull
  public final TextView inspectionDescTv;

  @NonNull
  public final TextView inspectionDetailExceptionTv;

  @NonNull
  public final TextView inspectionDetailLeakTv;

  @NonNull
  public final TextView inspectionDetailNormalTv;

  @NonNull
  public final TextView inspectionFinishTimeTipTv;

  @NonNull
  public final TextView inspectionFinishTimerTv;

  @NonNull
  public final TextView inspectionHandlerTipTv;

  @NonNull
  public final TextView inspectionHandlerTv;

  @NonNull
  public final TextView inspectionReceiverTipTv;

  @NonNull
  public final TextView inspectionReceiverTv;

  @NonNull
  public final TextView inspectionStartTimeTipTv;

  @NonNull
  public final TextView inspectionStartTimeTv;

  @NonNull
  public final TextView inspectionSubmitorTipTv;

  @NonNull
  public final TextView inspectionSubmitorTv;

  @NonNull
  public final NoScrollListView inspectionSupervisorLv;

  @NonNull
  public final TextView inspectionSupervisorTipTv;

  @NonNull
  public final TextView inspectionSupervisorTv;

  /**
   * Same object as rootView. It is assigned from a cast of the root rather than from a lookup, so
   * it needs no id and can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Parameter order must match the call in bind exactly. Many parameters share the TextView type,
   * so a swapped pair would still compile but bind the wrong views to the fields.
   */
  private ActivityInspectionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView ScrollView, @NonNull Button inspectionAcceptBtn,
      @NonNull LinearLayout inspectionAcceptLl, @NonNull NoScrollListView inspectionContentLv,
      @NonNull TextView inspectionDescTipTv, @NonNull TextView inspectionDescTv,
      @NonNull TextView inspectionDetailExceptionTv, @NonNull TextView inspectionDetailLeakTv,
      @NonNull TextView inspectionDetailNormalTv, @NonNull TextView inspectionFinishTimeTipTv,
      @NonNull TextView inspectionFinishTimerTv, @NonNull TextView inspectionHandlerTipTv,
      @NonNull TextView inspectionHandlerTv, @NonNull TextView inspectionReceiverTipTv,
      @NonNull TextView inspectionReceiverTv, @NonNull TextView inspectionStartTimeTipTv,
      @NonNull TextView inspectionStartTimeTv, @NonNull TextView inspectionSubmitorTipTv,
      @NonNull TextView inspectionSubmitorTv, @NonNull NoScrollListView inspectionSupervisorLv,
      @NonNull TextView inspectionSupervisorTipTv, @NonNull TextView inspectionSupervisorTv,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.inspectionAcceptBtn = inspectionAcceptBtn;
    this.inspectionAcceptLl = inspectionAcceptLl;
    this.inspectionContentLv = inspectionContentLv;
    this.inspectionDescTipTv = inspectionDescTipTv;
    this.inspectionDescTv = inspectionDescTv;
    this.inspectionDetailExceptionTv = inspectionDetailExceptionTv;
    this.inspectionDetailLeakTv = inspectionDetailLeakTv;
    this.inspectionDetailNormalTv = inspectionDetailNormalTv;
    this.inspectionFinishTimeTipTv = inspectionFinishTimeTipTv;
    this.inspectionFinishTimerTv = inspectionFinishTimerTv;
    this.inspectionHandlerTipTv = inspectionHandlerTipTv;
    this.inspectionHandlerTv = inspectionHandlerTv;
    this.inspectionReceiverTipTv = inspectionReceiverTipTv;
    this.inspectionReceiverTv = inspectionReceiverTv;
    this.inspectionStartTimeTipTv = inspectionStartTimeTipTv;
    this.inspectionStartTimeTv = inspectionStartTimeTv;
    this.inspectionSubmitorTipTv = inspectionSubmitorTipTv;
    this.inspectionSubmitorTv = inspectionSubmitorTv;
    this.inspectionSupervisorLv = inspectionSupervisorLv;
    this.inspectionSupervisorTipTv = inspectionSupervisorTipTv;
    this.inspectionSupervisorTv = inspectionSupervisorTv;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting parent shape the root's
    // layout params. Attaching is done below only on request, and bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is declared without a value, and every break follows an assignment to it, which is what
   * allows the code after the block to read it. Each lookup can match rootView itself or any
   * descendant, so an id used twice resolves to whichever view the search reaches first.
   */
  @NonNull
  public static ActivityInspectionDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    missingId: {
      // This is the first lookup. If ScrollView is absent, nothing further is searched, and the
      // error names R.id.ScrollView even when other views are missing too.
      id = R.id.ScrollView;
      ScrollView ScrollView = rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.inspection_accept_btn;
      Button inspectionAcceptBtn = rootView.findViewById(id);
      if (inspectionAcceptBtn == null) {
        break missingId;
      }

      id = R.id.inspection_accept_ll;
      LinearLayout inspectionAcceptLl = rootView.findViewById(id);
      if (inspectionAcceptLl == null) {
        break missingId;
      }

      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the missing-view error. The same
      // holds for inspection_supervisor_lv further down.
      id = R.id.inspection_content_lv;
      NoScrollListView inspectionContentLv = rootView.findViewById(id);
      if (inspectionContentLv == null) {
        break missingId;
      }

      id = R.id.inspection_desc_tip_tv;
      TextView inspectionDescTipTv = rootView.findViewById(id);
      if (inspectionDescTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_desc_tv;
      TextView inspectionDescTv = rootView.findViewById(id);
      if (inspectionDescTv == null) {
        break missingId;
      }

      // The exception, leak and normal TextViews are looked up one after another. If any of them
      // is dropped from the layout, bind throws before the finish-time views are checked.
      id = R.id.inspection_detail_exception_tv;
      TextView inspectionDetailExceptionTv = rootView.findViewById(id);
      if (inspectionDetailExceptionTv == null) {
        break missingId;
      }

      id = R.id.inspection_detail_leak_tv;
      TextView inspectionDetailLeakTv = rootView.findViewById(id);
      if (inspectionDetailLeakTv == null) {
        break missingId;
      }

      id = R.id.inspection_detail_normal_tv;
      TextView inspectionDetailNormalTv = rootView.findViewById(id);
      if (inspectionDetailNormalTv == null) {
        break missingId;
      }

      id = R.id.inspection_finish_time_tip_tv;
      TextView inspectionFinishTimeTipTv = rootView.findViewById(id);
      if (inspectionFinishTimeTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_finish_timer_tv;
      TextView inspectionFinishTimerTv = rootView.findViewById(id);
      if (inspectionFinishTimerTv == null) {
        break missingId;
      }

      id = R.id.inspection_handler_tip_tv;
      TextView inspectionHandlerTipTv = rootView.findViewById(id);
      if (inspectionHandlerTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_handler_tv;
      TextView inspectionHandlerTv = rootView.findViewById(id);
      if (inspectionHandlerTv == null) {
        break missingId;
      }

      id = R.id.inspection_receiver_tip_tv;
      TextView inspectionReceiverTipTv = rootView.findViewById(id);
      if (inspectionReceiverTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_receiver_tv;
      TextView inspectionReceiverTv = rootView.findViewById(id);
      if (inspectionReceiverTv == null) {
        break missingId;
      }

      id = R.id.inspection_start_time_tip_tv;
      TextView inspectionStartTimeTipTv = rootView.findViewById(id);
      if (inspectionStartTimeTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_start_time_tv;
      TextView inspectionStartTimeTv = rootView.findViewById(id);
      if (inspectionStartTimeTv == null) {
        break missingId;
      }

      id = R.id.inspection_submitor_tip_tv;
      TextView inspectionSubmitorTipTv = rootView.findViewById(id);
      if (inspectionSubmitorTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_submitor_tv;
      TextView inspectionSubmitorTv = rootView.findViewById(id);
      if (inspectionSubmitorTv == null) {
        break missingId;
      }

      id = R.id.inspection_supervisor_lv;
      NoScrollListView inspectionSupervisorLv = rootView.findViewById(id);
      if (inspectionSupervisorLv == null) {
        break missingId;
      }

      id = R.id.inspection_supervisor_tip_tv;
      TextView inspectionSupervisorTipTv = rootView.findViewById(id);
      if (inspectionSupervisorTipTv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the line after it means all twenty-two views were found.
      id = R.id.inspection_supervisor_tv;
      TextView inspectionSupervisorTv = rootView.findViewById(id);
      if (inspectionSupervisorTv == null) {
        break missingId;
      }

      // root needs no lookup because it is the cast rootView. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // rootView and root receive the same object, so getRoot() == root holds for every instance.
      return new ActivityInspectionDetailBinding((RelativeLayout) rootView, ScrollView,
          inspectionAcceptBtn, inspectionAcceptLl, inspectionContentLv, inspectionDescTipTv,
          inspectionDescTv, inspectionDetailExceptionTv, inspectionDetailLeakTv,
          inspectionDetailNormalTv, inspectionFinishTimeTipTv, inspectionFinishTimerTv,
          inspectionHandlerTipTv, inspectionHandlerTv, inspectionReceiverTipTv, inspectionReceiverTv,
          inspectionStartTimeTipTv, inspectionStartTimeTv, inspectionSubmitorTipTv,
          inspectionSubmitorTv, inspectionSupervisorLv, inspectionSupervisorTipTv,
          inspectionSupervisorTv, root);
    }
    // Example: with inspection_handler_tv missing, the twelve earlier lookups succeed and id holds
    // R.id.inspection_handler_tv at the break. getResourceName turns it into a name of the form
    // package:id/inspection_handler_tv, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
