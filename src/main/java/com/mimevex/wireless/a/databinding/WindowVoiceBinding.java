/*
 * Binds the window_voice layout, whose root is a single ImageView exposed both through getRoot and
 * as icon.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WindowVoiceBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView icon;

  private WindowVoiceBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowVoiceBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check the binding would hold null in both
    // fields despite their NonNull marks. No child lookup exists here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // icon and rootView are the same object. A root that is not an ImageView fails this cast with
    // ClassCastException.
    ImageView icon = (ImageView) rootView;
    return new WindowVoiceBinding((ImageView) rootView, icon);
  }
}
