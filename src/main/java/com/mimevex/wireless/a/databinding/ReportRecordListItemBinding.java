/*
 * Holds typed references to the root RelativeLayout and seven child views of one
 * report_record_list_item layout. Inflation ends in bind, which finds the seven ids in a fixed
 * order and throws, naming the first one that is absent. The final fields then stay tied to that
 * one view tree.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ReportRecordListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout audioFl;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final RelativeLayout audioRl;

  /**
   * Declared as TextView, and bind assigns the lookup to a TextView. The layout must therefore put
   * a TextView, or a subclass of it, under image_item_delete_iv, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView imageItemDeleteIv;

  @NonNull
  public final FrameLayout imageItemOperateFl;

  @NonNull
  public final ImageView serviceDemandItemAudioIv;

  @NonNull
  public final ImageView serviceDemandItemAudioThumbIv;

  private ReportRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioFl, @NonNull TextView audioNameTv,
      @NonNull RelativeLayout audioRl, @NonNull TextView imageItemDeleteIv,
      @NonNull FrameLayout imageItemOperateFl, @NonNull ImageView serviceDemandItemAudioIv,
      @NonNull ImageView serviceDemandItemAudioThumbIv) {
    this.rootView = rootView;
    this.audioFl = audioFl;
    this.audioNameTv = audioNameTv;
    this.audioRl = audioRl;
    this.imageItemDeleteIv = imageItemDeleteIv;
    this.imageItemOperateFl = imageItemOperateFl;
    this.serviceDemandItemAudioIv = serviceDemandItemAudioIv;
    this.serviceDemandItemAudioThumbIv = serviceDemandItemAudioThumbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRecordListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Each local's declared type decides the cast. If audio_fl or image_item_operate_fl stops
      // being a FrameLayout in the layout, bind breaks with ClassCastException.
      id = R.id.audio_fl;
      FrameLayout audioFl = rootView.findViewById(id);
      if (audioFl == null) {
        break missingId;
      }

      id = R.id.audio_name_tv;
      TextView audioNameTv = rootView.findViewById(id);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.audio_rl;
      RelativeLayout audioRl = rootView.findViewById(id);
      if (audioRl == null) {
        break missingId;
      }

      id = R.id.image_item_delete_iv;
      TextView imageItemDeleteIv = rootView.findViewById(id);
      if (imageItemDeleteIv == null) {
        break missingId;
      }

      id = R.id.image_item_operate_fl;
      FrameLayout imageItemOperateFl = rootView.findViewById(id);
      if (imageItemOperateFl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_audio_iv;
      ImageView serviceDemandItemAudioIv = rootView.findViewById(id);
      if (serviceDemandItemAudioIv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_audio_thumb_iv;
      ImageView serviceDemandItemAudioThumbIv = rootView.findViewById(id);
      if (serviceDemandItemAudioThumbIv == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root cast needs a
      // RelativeLayout.
      return new ReportRecordListItemBinding((RelativeLayout) rootView, audioFl, audioNameTv,
          audioRl, imageItemDeleteIv, imageItemOperateFl, serviceDemandItemAudioIv,
          serviceDemandItemAudioThumbIv);
    }
    // If audio_rl is the first missing id, for example, the two earlier lookups have succeeded and
    // the message names audio_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
