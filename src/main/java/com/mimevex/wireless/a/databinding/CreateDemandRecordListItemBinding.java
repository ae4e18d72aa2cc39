/*
 * Holds typed references to the views of the create_demand_record_list_item layout, so callers do
 * not have to look them up again. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up three ImageViews by id and throws a NullPointerException naming the first
 * one it cannot find. The root FrameLayout is also exposed as audioFl, so both fields hold the
 * same object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CreateDemandRecordListItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind takes it from the same root view it casts for audioFl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout audioFl;

  @NonNull
  public final ImageView imageItemDeleteIv;

  @NonNull
  public final ImageView serviceDemandItemAudioIv;

  @NonNull
  public final ImageView serviceDemandItemAudioThumbIv;

  private CreateDemandRecordListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout audioFl, @NonNull ImageView imageItemDeleteIv,
      @NonNull ImageView serviceDemandItemAudioIv, @NonNull ImageView serviceDemandItemAudioThumbIv) {
    this.rootView = rootView;
    this.audioFl = audioFl;
    this.imageItemDeleteIv = imageItemDeleteIv;
    this.serviceDemandItemAudioIv = serviceDemandItemAudioIv;
    this.serviceDemandItemAudioThumbIv = serviceDemandItemAudioThumbIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDemandRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDemandRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build layout params. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_demand_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDemandRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // view that was missing.
    missingId: {
      // audioFl needs no lookup because it is the root itself. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout audioFl = (FrameLayout) rootView;

      id = R.id.image_item_delete_iv;
      ImageView imageItemDeleteIv = rootView.findViewById(R.id.image_item_delete_iv);
      if (imageItemDeleteIv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_audio_iv;
      ImageView serviceDemandItemAudioIv = rootView.findViewById(R.id.service_demand_item_audio_iv);
      if (serviceDemandItemAudioIv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_audio_thumb_iv;
      ImageView serviceDemandItemAudioThumbIv = rootView.findViewById(R.id.service_demand_item_audio_thumb_iv);
      if (serviceDemandItemAudioThumbIv == null) {
        break missingId;
      }

      return new CreateDemandRecordListItemBinding((FrameLayout) rootView, audioFl,
          imageItemDeleteIv, serviceDemandItemAudioIv, serviceDemandItemAudioThumbIv);
    }
    // For example, if service_demand_item_audio_iv is absent, id still holds that value and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
