/*
 * Binds the fragment_enery_write_task layout, whose root is a LinearLayout, and exposes nine child
 * views: EditTexts, TextViews, a LinearLayout and a SwitchButton from the fm_library. The inflate
 * overloads create the view tree and call bind, which finds each view in a fixed order and throws
 * a NullPointerException naming the first absent id. The resulting object only stores references
 * set once by the private constructor.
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
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

/**
 * Unlike the RelativeLayout-rooted bindings, getRoot here returns LinearLayout, so code that casts
 * the root must expect that type.
 */
public final class FragmentEneryWriteTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout energyChangeMeterLl;

  @NonNull
  public final EditText energyChangeMeterMultiEt;

  @NonNull
  public final TextView energyChangeMeterMultiTv;

  @NonNull
  public final EditText energyChangeMeterValueEt;

  /**
   * Typed as the library's SwitchButton, so the layout element with this id must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton energyWriteChangeSb;

  @NonNull
  public final TextView energyWriteTaskMultipleTv;

  @NonNull
  public final TextView enertyWriteTaksNameTv;

  @NonNull
  public final TextView enertyWriteTaksNameTvUnit;

  @NonNull
  public final EditText enertyWriteTaksResultEt;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private FragmentEneryWriteTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout energyChangeMeterLl, @NonNull EditText energyChangeMeterMultiEt,
      @NonNull TextView energyChangeMeterMultiTv, @NonNull EditText energyChangeMeterValueEt,
      @NonNull SwitchButton energyWriteChangeSb, @NonNull TextView energyWriteTaskMultipleTv,
      @NonNull TextView enertyWriteTaksNameTv, @NonNull TextView enertyWriteTaksNameTvUnit,
      @NonNull EditText enertyWriteTaksResultEt) {
    this.rootView = rootView;
    this.energyChangeMeterLl = energyChangeMeterLl;
    this.energyChangeMeterMultiEt = energyChangeMeterMultiEt;
    this.energyChangeMeterMultiTv = energyChangeMeterMultiTv;
    this.energyChangeMeterValueEt = energyChangeMeterValueEt;
    this.energyWriteChangeSb = energyWriteChangeSb;
    this.energyWriteTaskMultipleTv = energyWriteTaskMultipleTv;
    this.enertyWriteTaksNameTv = enertyWriteTaksNameTv;
    this.enertyWriteTaksNameTvUnit = enertyWriteTaksNameTvUnit;
    this.enertyWriteTaksResultEt = enertyWriteTaksResultEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEneryWriteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEneryWriteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done separately so the method keeps
    // the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_enery_write_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEneryWriteTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups in the order the fields are declared; the first null leaves this block with id
    // still holding that view's id.
    missingId: {
      id = R.id.energy_change_meter_ll;
      LinearLayout energyChangeMeterLl = rootView.findViewById(R.id.energy_change_meter_ll);
      if (energyChangeMeterLl == null) {
        break missingId;
      }

      id = R.id.energy_change_meter_multi_et;
      EditText energyChangeMeterMultiEt = rootView.findViewById(R.id.energy_change_meter_multi_et);
      if (energyChangeMeterMultiEt == null) {
        break missingId;
      }

      id = R.id.energy_change_meter_multi_tv;
      TextView energyChangeMeterMultiTv = rootView.findViewById(R.id.energy_change_meter_multi_tv);
      if (energyChangeMeterMultiTv == null) {
        break missingId;
      }

      id = R.id.energy_change_meter_value_et;
      EditText energyChangeMeterValueEt = rootView.findViewById(R.id.energy_change_meter_value_et);
      if (energyChangeMeterValueEt == null) {
        break missingId;
      }

      id = R.id.energy_write_change_sb;
      // The cast from findViewById's generic return type happens at this assignment.
      SwitchButton energyWriteChangeSb = rootView.findViewById(R.id.energy_write_change_sb);
      if (energyWriteChangeSb == null) {
        break missingId;
      }

      id = R.id.energy_write_task_multiple_tv;
      TextView energyWriteTaskMultipleTv = rootView.findViewById(R.id.energy_write_task_multiple_tv);
      if (energyWriteTaskMultipleTv == null) {
        break missingId;
      }

      id = R.id.enerty_write_taks_name_tv;
      TextView enertyWriteTaksNameTv = rootView.findViewById(R.id.enerty_write_taks_name_tv);
      if (enertyWriteTaksNameTv == null) {
        break missingId;
      }

      id = R.id.enerty_write_taks_name_tv_unit;
      TextView enertyWriteTaksNameTvUnit = rootView.findViewById(R.id.enerty_write_taks_name_tv_unit);
      if (enertyWriteTaksNameTvUnit == null) {
        break missingId;
      }

      id = R.id.enerty_write_taks_result_et;
      EditText enertyWriteTaksResultEt = rootView.findViewById(R.id.enerty_write_taks_result_et);
      if (enertyWriteTaksResultEt == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new FragmentEneryWriteTaskBinding((LinearLayout) rootView, energyChangeMeterLl,
          energyChangeMeterMultiEt, energyChangeMeterMultiTv, energyChangeMeterValueEt,
          energyWriteChangeSb, energyWriteTaskMultipleTv, enertyWriteTaksNameTv,
          enertyWriteTaksNameTvUnit, enertyWriteTaksResultEt);
    }
    // Only reached through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
