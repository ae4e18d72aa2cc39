/*
 * Binds the views of the create-demand menu layout to typed fields, so callers can use them
 * without calling findViewById themselves. Callers get an instance from one of the inflate
 * overloads, which inflate the layout resource and pass the result to bind, or they call bind
 * directly on a view that is already inflated. bind looks up each id in a fixed order and stops at
 * the first one that is missing. It then throws with that id's resource name, so an instance
 * exists only when every view was found. The outer RelativeLayout is held twice: in rootView,
 * which getRoot returns, and in the public root field.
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
import com.mimevex.wireless.fm_library.widget.CircleProgressView;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListView;

public final class FunctionServiceCreateDemandMenuBinding implements ViewBinding {
  /**
   * The layout's outermost view as bind received it, cast to RelativeLayout. It is the same
   * instance as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind checks. If several views are missing from the layout, the error
   * names this one whenever it is among them.
   */
  @NonNull
  public final LinearLayout demandCreateLl;

  @NonNull
  public final ImageView functionServiceDemandCreateAudioBtn;

  @NonNull
  public final LinearLayout functionServiceDemandCreateAudioLl;

  @NonNull
  public final LinearLayout functionServiceDemandCreateLl;

  @NonNull
  public final ImageView functionServiceDemandCreateSelectPhotoBtn;

  @NonNull
  public final LinearLayout functionServiceDemandCreateSelectPhotoLl;

  @NonNull
  public final ImageView functionServiceDemandCreateTakePhotoBtn;

  @NonNull
  public final LinearLayout functionServiceDemandCreateTakePhotoLl;

  @NonNull
  public final ImageView functionServiceDemandCreateVideoBtn;

  @NonNull
  public final LinearLayout functionServiceDemandCreateVideoLl;

  @NonNull
  public final TextView functionServiceDemandRecordAudioCancelTv;

  @NonNull
  public final ImageView functionServiceDemandRecordAudioDuringBtn;

  @NonNull
  public final LinearLayout functionServiceDemandRecordAudioDuringLl;

  @NonNull
  public final RelativeLayout functionServiceDemandRecordAudioDuringTimeRl;

  @NonNull
  public final TextView functionServiceDemandRecordAudioDuringTimeTv;

  /**
   * The left and right HorizontalListView fields come from two separate ids, so a layout must
   * define both for bind to succeed.
   */
  @NonNull
  public final HorizontalListView functionServiceDemandRecordAudioDuringValumeLeft;

  @NonNull
  public final HorizontalListView functionServiceDemandRecordAudioDuringValumeRight;

  /**
   * The end and play controls are declared as CircleProgressView rather than ImageView. Code that
   * changes the view class in the XML must also change these declared types, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleProgressView functionServiceDemandRecordAudioEndBtn;

  @NonNull
  public final LinearLayout functionServiceDemandRecordAudioEndLl;

  @NonNull
  public final TextView functionServiceDemandRecordAudioEndTimeTv;

  @NonNull
  public final LinearLayout functionServiceDemandRecordAudioOperateLl;

  @NonNull
  public final CircleProgressView functionServiceDemandRecordAudioPlayBtn;

  @NonNull
  public final LinearLayout functionServiceDemandRecordAudioPlayLl;

  @NonNull
  public final TextView functionServiceDemandRecordAudioPlayTimeTv;

  @NonNull
  public final TextView functionServiceDemandRecordAudioSendTv;

  @NonNull
  public final ImageView functionServiceDemandRecordAudioStartBtn;

  @NonNull
  public final LinearLayout functionServiceDemandRecordAudioStartLl;

  @NonNull
  public final TextView functionServiceDemandRecordAudioStartTv;

  /**
   * This field is not looked up by id. bind casts the view it was given, so this is the same
   * object as rootView and as getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup
   * returned non-null. That is what makes every public field safe to use without a null check.
   */
  private FunctionServiceCreateDemandMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout demandCreateLl, @NonNull ImageView functionServiceDemandCreateAudioBtn,
      @NonNull LinearLayout functionServiceDemandCreateAudioLl,
      @NonNull LinearLayout functionServiceDemandCreateLl,
      @NonNull ImageView functionServiceDemandCreateSelectPhotoBtn,
      @NonNull LinearLayout functionServiceDemandCreateSelectPhotoLl,
      @NonNull ImageView functionServiceDemandCreateTakePhotoBtn,
      @NonNull LinearLayout functionServiceDemandCreateTakePhotoLl,
      @NonNull ImageView functionServiceDemandCreateVideoBtn,
      @NonNull LinearLayout functionServiceDemandCreateVideoLl,
      @NonNull TextView functionServiceDemandRecordAudioCancelTv,
      @NonNull ImageView functionServiceDemandRecordAudioDuringBtn,
      @NonNull LinearLayout functionServiceDemandRecordAudioDuringLl,
      @NonNull RelativeLayout functionServiceDemandRecordAudioDuringTimeRl,
      @NonNull TextView functionServiceDemandRecordAudioDuringTimeTv,
      @NonNull HorizontalListView functionServiceDemandRecordAudioDuringValumeLeft,
      @NonNull HorizontalListView functionServiceDemandRecordAudioDuringValumeRight,
      @NonNull CircleProgressView functionServiceDemandRecordAudioEndBtn,
      @NonNull LinearLayout functionServiceDemandRecordAudioEndLl,
      @NonNull TextView functionServiceDemandRecordAudioEndTimeTv,
      @NonNull LinearLayout functionServiceDemandRecordAudioOperateLl,
      @NonNull CircleProgressView functionServiceDemandRecordAudioPlayBtn,
      @NonNull LinearLayout functionServiceDemandRecordAudioPlayLl,
      @NonNull TextView functionServiceDemandRecordAudioPlayTimeTv,
      @NonNull TextView functionServiceDemandRecordAudioSendTv,
      @NonNull ImageView functionServiceDemandRecordAudioStartBtn,
      @NonNull LinearLayout functionServiceDemandRecordAudioStartLl,
      @NonNull TextView functionServiceDemandRecordAudioStartTv,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.demandCreateLl = demandCreateLl;
    this.functionServiceDemandCreateAudioBtn = functionServiceDemandCreateAudioBtn;
    this.functionServiceDemandCreateAudioLl = functionServiceDemandCreateAudioLl;
    this.functionServiceDemandCreateLl = functionServiceDemandCreateLl;
    this.functionServiceDemandCreateSelectPhotoBtn = functionServiceDemandCreateSelectPhotoBtn;
    this.functionServiceDemandCreateSelectPhotoLl = functionServiceDemandCreateSelectPhotoLl;
    this.functionServiceDemandCreateTakePhotoBtn = functionServiceDemandCreateTakePhotoBtn;
    this.functionServiceDemandCreateTakePhotoLl = functionServiceDemandCreateTakePhotoLl;
    this.functionServiceDemandCreateVideoBtn = functionServiceDemandCreateVideoBtn;
    this.functionServiceDemandCreateVideoLl = functionServiceDemandCreateVideoLl;
    this.functionServiceDemandRecordAudioCancelTv = functionServiceDemandRecordAudioCancelTv;
    this.functionServiceDemandRecordAudioDuringBtn = functionServiceDemandRecordAudioDuringBtn;
    this.functionServiceDemandRecordAudioDuringLl = functionServiceDemandRecordAudioDuringLl;
    this.functionServiceDemandRecordAudioDuringTimeRl = functionServiceDemandRecordAudioDuringTimeRl;
    this.functionServiceDemandRecordAudioDuringTimeTv = functionServiceDemandRecordAudioDuringTimeTv;
    this.functionServiceDemandRecordAudioDuringValumeLeft = functionServiceDemandRecordAudioDuringValumeLeft;
    this.functionServiceDemandRecordAudioDuringValumeRight = functionServiceDemandRecordAudioDuringValumeRight;
    this.functionServiceDemandRecordAudioEndBtn = functionServiceDemandRecordAudioEndBtn;
    this.functionServiceDemandRecordAudioEndLl = functionServiceDemandRecordAudioEndLl;
    this.functionServiceDemandRecordAudioEndTimeTv = functionServiceDemandRecordAudioEndTimeTv;
    this.functionServiceDemandRecordAudioOperateLl = functionServiceDemandRecordAudioOperateLl;
    this.functionServiceDemandRecordAudioPlayBtn = functionServiceDemandRecordAudioPlayBtn;
    this.functionServiceDemandRecordAudioPlayLl = functionServiceDemandRecordAudioPlayLl;
    this.functionServiceDemandRecordAudioPlayTimeTv = functionServiceDemandRecordAudioPlayTimeTv;
    this.functionServiceDemandRecordAudioSendTv = functionServiceDemandRecordAudioSendTv;
    this.functionServiceDemandRecordAudioStartBtn = functionServiceDemandRecordAudioStartBtn;
    this.functionServiceDemandRecordAudioStartLl = functionServiceDemandRecordAudioStartLl;
    this.functionServiceDemandRecordAudioStartTv = functionServiceDemandRecordAudioStartTv;
    this.root = root;
  }

  /**
   * Returns the outermost view, which the caller attaches or displays, for example by passing it
   * to setContentView or returning it from a fragment or adapter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build LayoutParams from. The root's
   * layout_* attributes then have no effect until the view is added somewhere.
   */
  @NonNull
  public static FunctionServiceCreateDemandMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionServiceCreateDemandMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching LayoutParams for the
    // root. attachToRoot is always false, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.function_service_create_demand_menu, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated view goes through the same checks as
    // a view handed to bind by a caller.
    return bind(root);
  }

  /**
   * Accepts any inflated view of this layout, for example one from an include or a recycled list
   * row. The view itself must be a RelativeLayout, or the casts near the end throw
   * ClassCastException.
   */
  @NonNull
  public static FunctionServiceCreateDemandMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is declared outside this block so it still holds the last id tried when a break jumps
    // out. Each step sets id before its lookup, which keeps it pointing at the view that failed.
    missingId: {
      id = R.id.demand_create_ll;
      // findViewById searches rootView and all its descendants. Assigning the result to a typed
      // local casts it, so a view with the right id but the wrong class throws ClassCastException
      // here instead of returning null.
      LinearLayout demandCreateLl = rootView.findViewById(id);
      if (demandCreateLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_audio_btn;
      ImageView functionServiceDemandCreateAudioBtn = rootView.findViewById(id);
      if (functionServiceDemandCreateAudioBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_audio_ll;
      LinearLayout functionServiceDemandCreateAudioLl = rootView.findViewById(id);
      if (functionServiceDemandCreateAudioLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_ll;
      LinearLayout functionServiceDemandCreateLl = rootView.findViewById(id);
      if (functionServiceDemandCreateLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_select_photo_btn;
      ImageView functionServiceDemandCreateSelectPhotoBtn = rootView.findViewById(id);
      if (functionServiceDemandCreateSelectPhotoBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_select_photo_ll;
      LinearLayout functionServiceDemandCreateSelectPhotoLl = rootView.findViewById(id);
      if (functionServiceDemandCreateSelectPhotoLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_take_photo_btn;
      ImageView functionServiceDemandCreateTakePhotoBtn = rootView.findViewById(id);
      if (functionServiceDemandCreateTakePhotoBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_take_photo_ll;
      LinearLayout functionServiceDemandCreateTakePhotoLl = rootView.findViewById(id);
      if (functionServiceDemandCreateTakePhotoLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_video_btn;
      ImageView functionServiceDemandCreateVideoBtn = rootView.findViewById(id);
      if (functionServiceDemandCreateVideoBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_create_video_ll;
      LinearLayout functionServiceDemandCreateVideoLl = rootView.findViewById(id);
      if (functionServiceDemandCreateVideoLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_cancel_tv;
      TextView functionServiceDemandRecordAudioCancelTv = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioCancelTv == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_during_btn;
      ImageView functionServiceDemandRecordAudioDuringBtn = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioDuringBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_during_ll;
      LinearLayout functionServiceDemandRecordAudioDuringLl = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioDuringLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_during_time_rl;
      RelativeLayout functionServiceDemandRecordAudioDuringTimeRl = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioDuringTimeRl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_during_time_tv;
      TextView functionServiceDemandRecordAudioDuringTimeTv = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioDuringTimeTv == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_during_valume_left;
      HorizontalListView functionServiceDemandRecordAudioDuringValumeLeft = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioDuringValumeLeft == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_during_valume_right;
      HorizontalListView functionServiceDemandRecordAudioDuringValumeRight = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioDuringValumeRight == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_end_btn;
      CircleProgressView functionServiceDemandRecordAudioEndBtn = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioEndBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_end_ll;
      LinearLayout functionServiceDemandRecordAudioEndLl = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioEndLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_end_time_tv;
      TextView functionServiceDemandRecordAudioEndTimeTv = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioEndTimeTv == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_operate_ll;
      LinearLayout functionServiceDemandRecordAudioOperateLl = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioOperateLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_play_btn;
      CircleProgressView functionServiceDemandRecordAudioPlayBtn = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioPlayBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_play_ll;
      LinearLayout functionServiceDemandRecordAudioPlayLl = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioPlayLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_play_time_tv;
      TextView functionServiceDemandRecordAudioPlayTimeTv = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioPlayTimeTv == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_send_tv;
      TextView functionServiceDemandRecordAudioSendTv = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioSendTv == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_start_btn;
      ImageView functionServiceDemandRecordAudioStartBtn = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioStartBtn == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_start_ll;
      LinearLayout functionServiceDemandRecordAudioStartLl = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioStartLl == null) {
        break missingId;
      }

      id = R.id.function_service_demand_record_audio_start_tv;
      TextView functionServiceDemandRecordAudioStartTv = rootView.findViewById(id);
      if (functionServiceDemandRecordAudioStartTv == null) {
        break missingId;
      }

      // No lookup is needed for the root, because it is the view passed in. The cast gives the
      // public root field the RelativeLayout type.
      RelativeLayout root = (RelativeLayout) rootView;

      // Passes rootView as the first argument and the same cast view as root at the end, so both
      // fields refer to one object.
      return new FunctionServiceCreateDemandMenuBinding((RelativeLayout) rootView, demandCreateLl,
          functionServiceDemandCreateAudioBtn, functionServiceDemandCreateAudioLl,
          functionServiceDemandCreateLl, functionServiceDemandCreateSelectPhotoBtn,
          functionServiceDemandCreateSelectPhotoLl, functionServiceDemandCreateTakePhotoBtn,
          functionServiceDemandCreateTakePhotoLl, functionServiceDemandCreateVideoBtn,
          functionServiceDemandCreateVideoLl, functionServiceDemandRecordAudioCancelTv,
          functionServiceDemandRecordAudioDuringBtn, functionServiceDemandRecordAudioDuringLl,
          functionServiceDemandRecordAudioDuringTimeRl, functionServiceDemandRecordAudioDuringTimeTv,
          functionServiceDemandRecordAudioDuringValumeLeft, functionServiceDemandRecordAudioDuringValumeRight,
          functionServiceDemandRecordAudioEndBtn, functionServiceDemandRecordAudioEndLl,
          functionServiceDemandRecordAudioEndTimeTv, functionServiceDemandRecordAudioOperateLl,
          functionServiceDemandRecordAudioPlayBtn, functionServiceDemandRecordAudioPlayLl,
          functionServiceDemandRecordAudioPlayTimeTv, functionServiceDemandRecordAudioSendTv,
          functionServiceDemandRecordAudioStartBtn, functionServiceDemandRecordAudioStartLl,
          functionServiceDemandRecordAudioStartTv, root);
    }
    // Reached only by a break. Example: if the first five ids are found but
    // function_service_demand_create_select_photo_ll is not, id still holds that sixth id, and
    // getResourceName turns it into its "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the missing id's name tells the caller which view the layout
    // lacks. bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
