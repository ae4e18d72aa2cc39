/*
 * Binds the item_knowledge_level layout, exposing a RoundedImageView and a TextView under a
 * LinearLayout root. Inflation goes through bind, which finds both children by id and builds the
 * instance through the private constructor; the instance keeps only these final view references. A
 * missing child ends binding with a NullPointerException naming that id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemKnowledgeLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView backgroundIv;

  @NonNull
  public final TextView knowledgeLevelTv;

  private ItemKnowledgeLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView backgroundIv, @NonNull TextView knowledgeLevelTv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.knowledgeLevelTv = knowledgeLevelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind expects, while
    // parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.item_knowledge_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break here skips the return, so the throw below runs only for a null lookup, using
    // whichever id was set last.
    missingId: {
      id = R.id.background_iv;
      RoundedImageView backgroundIv = rootView.findViewById(id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.knowledge_level_tv;
      TextView knowledgeLevelTv = rootView.findViewById(id);
      if (knowledgeLevelTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemKnowledgeLevelBinding((LinearLayout) rootView, backgroundIv, knowledgeLevelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
