package com.mimevex.wireless.a.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimevex.wireless.a.R;

/**
 * The binding the data-binding compiler writes for activity_welcome. The layout has no variables
 * and no expressions, so there is nothing to bind: it only hands the two image views found under
 * the root to ActivityWelcomeBinding.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

  public ActivityWelcomeBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // 0: the layout observes no fields.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_background),
        (ImageView) root.findViewById(R.id.iv_bottom));
  }
}
