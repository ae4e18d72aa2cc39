/*
 * Wraps the view_employee_info layout so callers reach its three EditText fields, its TextView and
 * its root through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every required child once and hands them to the
 * private constructor. Code that already holds an inflated tree can call bind directly. The root
 * must be a LinearLayout, and llAddInfo is that same root object, so both names point to one view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ViewEmployeeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdministratorAddStoreName;

  @NonNull
  public final EditText etMaterialsSelectPerson;

  @NonNull
  public final EditText etSupervisorAddStoreName;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final TextView textView;

  private ViewEmployeeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdministratorAddStoreName, @NonNull EditText etMaterialsSelectPerson,
      @NonNull EditText etSupervisorAddStoreName, @NonNull LinearLayout llAddInfo,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.etAdministratorAddStoreName = etAdministratorAddStoreName;
    this.etMaterialsSelectPerson = etMaterialsSelectPerson;
    this.etSupervisorAddStoreName = etSupervisorAddStoreName;
    this.llAddInfo = llAddInfo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching happens separately below, so when attachToParent is true the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_employee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmployeeInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_administrator_add_store_name;
      EditText etAdministratorAddStoreName = rootView.findViewById(id);
      if (etAdministratorAddStoreName == null) {
        break missingId;
      }

      id = R.id.et_materials_select_person;
      EditText etMaterialsSelectPerson = rootView.findViewById(id);
      if (etMaterialsSelectPerson == null) {
        break missingId;
      }

      id = R.id.et_supervisor_add_store_name;
      EditText etSupervisorAddStoreName = rootView.findViewById(id);
      if (etSupervisorAddStoreName == null) {
        break missingId;
      }

      // There is no lookup here. The root itself becomes llAddInfo, so it can never take the
      // missing-ID path. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout llAddInfo = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ViewEmployeeInfoBinding((LinearLayout) rootView, etAdministratorAddStoreName,
          etMaterialsSelectPerson, etSupervisorAddStoreName, llAddInfo, textView);
    }
    // id still holds the ID whose lookup returned null. For example, if only
    // et_supervisor_add_store_name is absent, the two earlier lookups succeed and the message ends
    // with id/et_supervisor_add_store_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
