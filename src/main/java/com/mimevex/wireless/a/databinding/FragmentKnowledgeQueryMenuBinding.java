/*
 * Wraps an inflated query menu layout in a holder that exposes its buttons, text fields and
 * containers as final fields, so callers avoid repeated findViewById calls. Either inflate
 * overload builds the view tree and passes it to bind, or a caller can pass an existing tree to
 * bind directly. bind resolves every required child and only then calls the private constructor,
 * so a returned binding never holds a null view. If any child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class FragmentKnowledgeQueryMenuBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is kept private, unlike the child views below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fliterResetBtn;

  @NonNull
  public final Button fliterSureBtn;

  @NonNull
  public final LinearLayout knowledgeQueryClassifyLl;

  @NonNull
  public final TextView knowledgeQueryClassifyTv;

  @NonNull
  public final LinearLayout knowledgeQueryMenuOperateLl;

  @NonNull
  public final EditText knowledgeQueryNameEt;

  @NonNull
  public final EditText knowledgeQueryTagEt;

  @NonNull
  public final LinearLayout knowledgeQueryTagLl;

  @NonNull
  public final ScrollView patrolTaskQueryMenuFliterSv;

  /**
   * Only bind calls this, with every view already checked for null. The arguments are matched by
   * position, and several share a type, so a swapped pair would still compile.
   */
  private FragmentKnowledgeQueryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fliterResetBtn, @NonNull Button fliterSureBtn,
      @NonNull LinearLayout knowledgeQueryClassifyLl, @NonNull TextView knowledgeQueryClassifyTv,
      @NonNull LinearLayout knowledgeQueryMenuOperateLl, @NonNull EditText knowledgeQueryNameEt,
      @NonNull EditText knowledgeQueryTagEt, @NonNull LinearLayout knowledgeQueryTagLl,
      @NonNull ScrollView patrolTaskQueryMenuFliterSv) {
    this.rootView = rootView;
    this.fliterResetBtn = fliterResetBtn;
    this.fliterSureBtn = fliterSureBtn;
    this.knowledgeQueryClassifyLl = knowledgeQueryClassifyLl;
    this.knowledgeQueryClassifyTv = knowledgeQueryClassifyTv;
    this.knowledgeQueryMenuOperateLl = knowledgeQueryMenuOperateLl;
    this.knowledgeQueryNameEt = knowledgeQueryNameEt;
    this.knowledgeQueryTagEt = knowledgeQueryTagEt;
    this.knowledgeQueryTagLl = knowledgeQueryTagLl;
    this.patrolTaskQueryMenuFliterSv = patrolTaskQueryMenuFliterSv;
  }

  /**
   * The return type is narrowed from View to RelativeLayout. This is sound only because bind casts
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentKnowledgeQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentKnowledgeQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, but
    // leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_knowledge_query_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentKnowledgeQueryMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fliter_reset_btn;
      Button fliterResetBtn = rootView.findViewById(id);
      if (fliterResetBtn == null) {
        break missingId;
      }

      id = R.id.fliter_sure_btn;
      Button fliterSureBtn = rootView.findViewById(id);
      if (fliterSureBtn == null) {
        break missingId;
      }

      id = R.id.knowledge_query_classify_ll;
      LinearLayout knowledgeQueryClassifyLl = rootView.findViewById(id);
      if (knowledgeQueryClassifyLl == null) {
        break missingId;
      }

      id = R.id.knowledge_query_classify_tv;
      TextView knowledgeQueryClassifyTv = rootView.findViewById(id);
      if (knowledgeQueryClassifyTv == null) {
        break missingId;
      }

      id = R.id.knowledge_query_menu_operate_ll;
      LinearLayout knowledgeQueryMenuOperateLl = rootView.findViewById(id);
      if (knowledgeQueryMenuOperateLl == null) {
        break missingId;
      }

      id = R.id.knowledge_query_name_et;
      EditText knowledgeQueryNameEt = rootView.findViewById(id);
      if (knowledgeQueryNameEt == null) {
        break missingId;
      }

      id = R.id.knowledge_query_tag_et;
      EditText knowledgeQueryTagEt = rootView.findViewById(id);
      if (knowledgeQueryTagEt == null) {
        break missingId;
      }

      id = R.id.knowledge_query_tag_ll;
      LinearLayout knowledgeQueryTagLl = rootView.findViewById(id);
      if (knowledgeQueryTagLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_menu_fliter_sv;
      ScrollView patrolTaskQueryMenuFliterSv = rootView.findViewById(id);
      if (patrolTaskQueryMenuFliterSv == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentKnowledgeQueryMenuBinding((RelativeLayout) rootView, fliterResetBtn,
          fliterSureBtn, knowledgeQueryClassifyLl, knowledgeQueryClassifyTv,
          knowledgeQueryMenuOperateLl, knowledgeQueryNameEt, knowledgeQueryTagEt,
          knowledgeQueryTagLl, patrolTaskQueryMenuFliterSv);
    }
    // id still holds the identifier of the lookup that failed. For example, if fliter_sure_btn is
    // absent, the message names that id in package:type/entry form, ending in id/fliter_sure_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
