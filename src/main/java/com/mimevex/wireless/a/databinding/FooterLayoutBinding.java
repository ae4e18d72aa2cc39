/*
 * Binds footer_layout, whose root is a RelativeLayout rather than a LinearLayout. The root holds a
 * text view with ID click_load_txt, a loading container, a tip text and an image view. inflate
 * builds the tree, or the caller supplies one to bind. bind finds all four children by ID and
 * throws naming the first absent one.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * A view binding for the layout R.layout.footer_layout.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class FooterLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so this binding cannot be built on a tree whose
   * root is some other layout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickLoadTxt;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingTipView;

  @NonNull
  public final ImageView loadingView;

  private FooterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickLoadTxt,
      @NonNull LinearLayout loading, @NonNull TextView loadingTipView,
      @NonNull ImageView loadingView) {
    this.rootView = rootView;
    this.clickLoadTxt = clickLoadTxt;
    this.loading = loading;
    this.loadingTipView = loadingTipView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind's argument the
    // footer's own root, which the RelativeLayout cast requires.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookup order is click text, loading container, tip, then image. This order alone decides
    // which ID the exception names when more than one is missing.
    missingId: {
      id = R.id.click_load_txt;
      TextView clickLoadTxt = rootView.findViewById(R.id.click_load_txt);
      if (clickLoadTxt == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_tip_view;
      TextView loadingTipView = rootView.findViewById(R.id.loading_tip_view);
      if (loadingTipView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      return new FooterLayoutBinding((RelativeLayout) rootView, clickLoadTxt, loading, loadingTipView,
          loadingView);
    }
    // The integer in id is converted to a readable resource name through the root's Resources
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
