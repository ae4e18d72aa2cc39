/*
 * Holds typed references to the root RelativeLayout and four child views of one
 * report_record_audio_list_item layout. Inflation ends in bind, which resolves the four ids in
 * order and either builds the holder or throws on the first id that is absent. Callers then use
 * the final fields rather than searching the tree again.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ReportRecordAudioListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView demandCreateAudioDeleteIv;

  @NonNull
  public final RelativeLayout demandCreateAudioFl;

  @NonNull
  public final TextView demandCreateAudioTimeTv;

  /**
   * Typed as plain View, so the id may sit on any view class.
   */
  @NonNull
  public final View demandCreateAudioView;

  private ReportRecordAudioListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView demandCreateAudioDeleteIv, @NonNull RelativeLayout demandCreateAudioFl,
      @NonNull TextView demandCreateAudioTimeTv, @NonNull View demandCreateAudioView) {
    this.rootView = rootView;
    this.demandCreateAudioDeleteIv = demandCreateAudioDeleteIv;
    this.demandCreateAudioFl = demandCreateAudioFl;
    this.demandCreateAudioTimeTv = demandCreateAudioTimeTv;
    this.demandCreateAudioView = demandCreateAudioView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecordAudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRecordAudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_record_audio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRecordAudioListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // The delete image is checked first. If it exists but demand_create_audio_fl does not, id
      // has already moved on to demand_create_audio_fl and the error names that id.
      id = R.id.demand_create_audio_delete_iv;
      ImageView demandCreateAudioDeleteIv = rootView.findViewById(id);
      if (demandCreateAudioDeleteIv == null) {
        break missingId;
      }

      id = R.id.demand_create_audio_fl;
      RelativeLayout demandCreateAudioFl = rootView.findViewById(id);
      if (demandCreateAudioFl == null) {
        break missingId;
      }

      id = R.id.demand_create_audio_time_tv;
      TextView demandCreateAudioTimeTv = rootView.findViewById(id);
      if (demandCreateAudioTimeTv == null) {
        break missingId;
      }

      id = R.id.demand_create_audio_view;
      View demandCreateAudioView = rootView.findViewById(id);
      if (demandCreateAudioView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. demandCreateAudioFl is also a RelativeLayout,
      // found by id, and it is a separate reference unless the root carries that id itself.
      return new ReportRecordAudioListItemBinding((RelativeLayout) rootView,
          demandCreateAudioDeleteIv, demandCreateAudioFl, demandCreateAudioTimeTv,
          demandCreateAudioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
