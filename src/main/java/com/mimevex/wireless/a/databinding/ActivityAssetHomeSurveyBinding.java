/*
 * Binds the asset home survey layout, whose root is a LinearLayout, to two required children, a
 * TextView and a LinearLayout. Both inflate overloads end in bind, which looks up the children in
 * order and throws naming the first one that is absent.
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

public final class ActivityAssetHomeSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assertSurveyTv;

  @NonNull
  public final LinearLayout monthTaskLl;

  private ActivityAssetHomeSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assertSurveyTv, @NonNull LinearLayout monthTaskLl) {
    this.rootView = rootView;
    this.assertSurveyTv = assertSurveyTv;
    this.monthTaskLl = monthTaskLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetHomeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetHomeSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only provides layout params. The
    // addView below attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_home_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetHomeSurveyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the exception code. Because
    // assert_survey_tv is checked first, it is the one reported if both views are absent.
    missingId: {
      id = R.id.assert_survey_tv;
      // A view with this id that is not a TextView makes the cast throw ClassCastException instead
      // of reaching the null check.
      TextView assertSurveyTv = (TextView) rootView.findViewById(id);
      if (assertSurveyTv == null) {
        break missingId;
      }

      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = (LinearLayout) rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAssetHomeSurveyBinding((LinearLayout) rootView, assertSurveyTv,
          monthTaskLl);
    }
    // getResourceName turns the numeric id left from the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
