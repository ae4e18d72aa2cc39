/*
 * Binds the views of the fragment_schedule_task_content layout to typed fields so callers can
 * reach them without looking each one up by id. Callers use one of the inflate methods, or call
 * bind on a view tree that already exists. bind looks up each required id under the root and stops
 * at the first one it cannot find. The result holds three parallel sections (material, step and
 * tools), each made of a line view, a list and a container, plus a nested binding for an included
 * block. The root ScrollView is exposed both through getRoot and through the scrollView field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * A view binding class for the layout
 */
public final class FragmentScheduleTaskContentBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot; bind stores the same object in scrollView as
   * well.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Start of the material section; the step and tools sections below repeat the same line, list
   * and container trio.
   */
  @NonNull
  public final View scheduledTaskContentMaterialLine;

  @NonNull
  public final NoScrollListView scheduledTaskContentMaterialLv;

  @NonNull
  public final LinearLayout scheduledTaskContentMaterialView;

  @NonNull
  public final View scheduledTaskContentStepLine;

  @NonNull
  public final NoScrollListView scheduledTaskContentStepLv;

  @NonNull
  public final LinearLayout scheduledTaskContentStepView;

  @NonNull
  public final View scheduledTaskContentToolsLine;

  @NonNull
  public final NoScrollListView scheduledTaskContentToolsLv;

  @NonNull
  public final LinearLayout scheduledTaskContentToolsView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the included block; bind builds it from the view carrying
   * work_order_detail_work_attach_view.
   */
  @NonNull
  public final WorkOrderDetailWorkAttachBinding workOrderDetailWorkAttachView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentScheduleTaskContentBinding(@NonNull ScrollView rootView,
      @NonNull View scheduledTaskContentMaterialLine,
      @NonNull NoScrollListView scheduledTaskContentMaterialLv,
      @NonNull LinearLayout scheduledTaskContentMaterialView,
      @NonNull View scheduledTaskContentStepLine,
      @NonNull NoScrollListView scheduledTaskContentStepLv,
      @NonNull LinearLayout scheduledTaskContentStepView,
      @NonNull View scheduledTaskContentToolsLine,
      @NonNull NoScrollListView scheduledTaskContentToolsLv,
      @NonNull LinearLayout scheduledTaskContentToolsView, @NonNull ScrollView scrollView,
      @NonNull WorkOrderDetailWorkAttachBinding workOrderDetailWorkAttachView) {
    this.rootView = rootView;
    this.scheduledTaskContentMaterialLine = scheduledTaskContentMaterialLine;
    this.scheduledTaskContentMaterialLv = scheduledTaskContentMaterialLv;
    this.scheduledTaskContentMaterialView = scheduledTaskContentMaterialView;
    this.scheduledTaskContentStepLine = scheduledTaskContentStepLine;
    this.scheduledTaskContentStepLv = scheduledTaskContentStepLv;
    this.scheduledTaskContentStepView = scheduledTaskContentStepView;
    this.scheduledTaskContentToolsLine = scheduledTaskContentToolsLine;
    this.scheduledTaskContentToolsLv = scheduledTaskContentToolsLv;
    this.scheduledTaskContentToolsView = scheduledTaskContentToolsView;
    this.scrollView = scrollView;
    this.workOrderDetailWorkAttachView = workOrderDetailWorkAttachView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentScheduleTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the root itself; parent, if given, only
    // supplies layout params. When attachToParent is true the view is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_schedule_task_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTaskContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, falling through to
    // the throw with id still set to the view that was missing.
    missingId: {
      id = R.id.scheduled_task_content_material_line;
      View scheduledTaskContentMaterialLine = rootView.findViewById(id);
      if (scheduledTaskContentMaterialLine == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_material_lv;
      NoScrollListView scheduledTaskContentMaterialLv = rootView.findViewById(id);
      if (scheduledTaskContentMaterialLv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_material_view;
      LinearLayout scheduledTaskContentMaterialView = rootView.findViewById(id);
      if (scheduledTaskContentMaterialView == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_step_line;
      View scheduledTaskContentStepLine = rootView.findViewById(id);
      if (scheduledTaskContentStepLine == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_step_lv;
      NoScrollListView scheduledTaskContentStepLv = rootView.findViewById(id);
      if (scheduledTaskContentStepLv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_step_view;
      LinearLayout scheduledTaskContentStepView = rootView.findViewById(id);
      if (scheduledTaskContentStepView == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_tools_line;
      View scheduledTaskContentToolsLine = rootView.findViewById(id);
      if (scheduledTaskContentToolsLine == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_tools_lv;
      NoScrollListView scheduledTaskContentToolsLv = rootView.findViewById(id);
      if (scheduledTaskContentToolsLv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_content_tools_view;
      LinearLayout scheduledTaskContentToolsView = rootView.findViewById(id);
      if (scheduledTaskContentToolsView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.work_order_detail_work_attach_view;
      View workOrderDetailWorkAttachView = rootView.findViewById(id);
      if (workOrderDetailWorkAttachView == null) {
        break missingId;
      }
      // Any checks made by the included binding's own bind run here, after all of this layout's
      // own views have been found.
      WorkOrderDetailWorkAttachBinding binding_workOrderDetailWorkAttachView = WorkOrderDetailWorkAttachBinding.bind(workOrderDetailWorkAttachView);

      return new FragmentScheduleTaskContentBinding((ScrollView) rootView,
          scheduledTaskContentMaterialLine, scheduledTaskContentMaterialLv,
          scheduledTaskContentMaterialView, scheduledTaskContentStepLine, scheduledTaskContentStepLv,
          scheduledTaskContentStepView, scheduledTaskContentToolsLine, scheduledTaskContentToolsLv,
          scheduledTaskContentToolsView, scrollView, binding_workOrderDetailWorkAttachView);
    }
    // For example, if tools_lv is the first id that cannot be found, id still holds that id here,
    // so the message names tools_lv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
