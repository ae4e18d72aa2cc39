/*
 * Binds fragment_affiche_read, a LinearLayout root holding one PullToRefreshListView. bind finds
 * that single child by ID and returns a binding for it, or throws a NullPointerException naming
 * the ID when it is absent. inflate builds the layout and then calls bind.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

/**
 * A view binding for the layout R.layout.fragment_affiche_read.
 *
 * @see ViewBinding for further information and to see how to use Binding classes.
 */
public final class FragmentAfficheReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound. It is non-null in every instance because bind throws before construction
   * if the lookup fails.
   */
  @NonNull
  public final PullToRefreshListView afficheReadList;

  private FragmentAfficheReadBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView afficheReadList) {
    this.rootView = rootView;
    this.afficheReadList = afficheReadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfficheReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfficheReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; adding the root to it is left to the attachToParent
    // branch.
    View root = inflater.inflate(R.layout.fragment_affiche_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfficheReadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With a single lookup, the block either returns at once or breaks with id holding
    // affiche_read_list, the only ID it can report.
    missingId: {
      id = R.id.affiche_read_list;
      PullToRefreshListView afficheReadList = rootView.findViewById(R.id.affiche_read_list);
      if (afficheReadList == null) {
        break missingId;
      }

      return new FragmentAfficheReadBinding((LinearLayout) rootView, afficheReadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
