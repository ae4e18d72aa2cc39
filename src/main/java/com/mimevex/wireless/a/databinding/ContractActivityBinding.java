/*
 * Binds the views of the contract_activity layout, whose root must be a DrawerLayout, into typed
 * final fields so callers avoid repeated lookups. Callers get an instance from an inflate
 * overload, which inflates the layout and hands the root to bind, or they call bind directly on a
 * root that is already inflated. bind resolves seven child ids under the root. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find. Once
 * built, the fields never change.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public final class ContractActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView historyContractFliterBtn;

  /**
   * Field types must match the element types in the layout, because findViewById casts on
   * assignment; a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final PullToRefreshListView historyLv;

  @NonNull
  public final TextView historyNextIv;

  @NonNull
  public final TextView historyPreIv;

  @NonNull
  public final TextView historyTimeSep;

  @NonNull
  public final NetRequestView patrolTaskQueryNetRequestView;

  /**
   * This is the same object that getRoot returns. bind fills it by casting the root rather than by
   * an id lookup, so it needs no child id in the layout.
   */
  @NonNull
  public final DrawerLayout workOrderQueryDl;

  private ContractActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView historyContractFliterBtn,
      @NonNull PullToRefreshListView historyLv, @NonNull TextView historyNextIv,
      @NonNull TextView historyPreIv, @NonNull TextView historyTimeSep,
      @NonNull NetRequestView patrolTaskQueryNetRequestView,
      @NonNull DrawerLayout workOrderQueryDl) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.historyContractFliterBtn = historyContractFliterBtn;
    this.historyLv = historyLv;
    this.historyNextIv = historyNextIv;
    this.historyPreIv = historyPreIv;
    this.historyTimeSep = historyTimeSep;
    this.patrolTaskQueryNetRequestView = patrolTaskQueryNetRequestView;
    this.workOrderQueryDl = workOrderQueryDl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own top view,
    // then attaches it by hand. parent is still passed so the root's layout parameters are
    // generated for it. A true attachToParent requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.contract_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the seven ids and which is itself a DrawerLayout. A root
   * of another type throws ClassCastException at the constructor call, after all lookups have
   * succeeded.
   */
  @NonNull
  public static ContractActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds exactly the id that was
      // missing.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.history_contract_fliter_btn;
      ImageView historyContractFliterBtn = rootView.findViewById(id);
      if (historyContractFliterBtn == null) {
        break missingId;
      }

      id = R.id.history_lv;
      PullToRefreshListView historyLv = rootView.findViewById(id);
      if (historyLv == null) {
        break missingId;
      }

      id = R.id.history_next_iv;
      TextView historyNextIv = rootView.findViewById(id);
      if (historyNextIv == null) {
        break missingId;
      }

      id = R.id.history_pre_iv;
      TextView historyPreIv = rootView.findViewById(id);
      if (historyPreIv == null) {
        break missingId;
      }

      id = R.id.history_time_sep;
      TextView historyTimeSep = rootView.findViewById(id);
      if (historyTimeSep == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_net_request_view;
      NetRequestView patrolTaskQueryNetRequestView = rootView.findViewById(id);
      if (patrolTaskQueryNetRequestView == null) {
        break missingId;
      }

      DrawerLayout workOrderQueryDl = (DrawerLayout) rootView;

      return new ContractActivityBinding((DrawerLayout) rootView, contentFrame,
          historyContractFliterBtn, historyLv, historyNextIv, historyPreIv, historyTimeSep,
          patrolTaskQueryNetRequestView, workOrderQueryDl);
    }
    // Example: if history_lv is absent, the break leaves id at R.id.history_lv, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
