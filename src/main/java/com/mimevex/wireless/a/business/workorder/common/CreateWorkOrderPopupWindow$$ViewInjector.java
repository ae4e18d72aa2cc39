/*
 * Binds a CreateWorkOrderPopupWindow's view fields to views found in its layout and routes clicks
 * on those views to the window's methods. inject finds each view by resource id in source through
 * the Finder, casts it to the field's type, and stores it on the target. For clickable views it
 * also attaches a listener that calls one target method. reset clears the same view fields again.
 * The target's code uses these fields without null checks, so inject has to run before any of that
 * code touches them.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleProgressView;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListView;

/**
 * The type parameter lets one injector serve CreateWorkOrderPopupWindow and any subclass, since it
 * only reads and writes fields the base class declares.
 */
public class CreateWorkOrderPopupWindow$$ViewInjector<T extends CreateWorkOrderPopupWindow> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an exception when an id is not found under source, and the quoted
   * description names the field or method that needed it. castView reports a type mismatch with
   * the same id and description, so a layout change shows up as a clear error here rather than a
   * null later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSelectOperateLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_create_ll, "field 'mSelectOperateLl'"), R.id.function_service_demand_create_ll, "field 'mSelectOperateLl'");
    target.mStartRecordLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_start_ll, "field 'mStartRecordLl'"), R.id.function_service_demand_record_audio_start_ll, "field 'mStartRecordLl'");
    // One local view is reused for every id that needs both a field and a click listener, so each
    // such view is looked up only once.
    View view;
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_start_btn, "field 'mStartRecordIv' and method 'startAudio'");
    target.mStartRecordIv = (ImageView) finder.castView(view, R.id.function_service_demand_record_audio_start_btn, "field 'mStartRecordIv'");
    // DebouncingOnClickListener ignores a click that comes before the previous debounced click has
    // been let through, so a fast double tap cannot call startAudio twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.startAudio();
      }
    });
    target.mDuringRecordLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_ll, "field 'mDuringRecordLl'"), R.id.function_service_demand_record_audio_during_ll, "field 'mDuringRecordLl'");
    target.mDuringTimeIv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_time_tv, "field 'mDuringTimeIv'"), R.id.function_service_demand_record_audio_during_time_tv, "field 'mDuringTimeIv'");
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_btn, "field 'mDuringRecordIv' and method 'stopAudio'");
    target.mDuringRecordIv = (ImageView) finder.castView(view, R.id.function_service_demand_record_audio_during_btn, "field 'mDuringRecordIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.stopAudio();
      }
    });
    // These two lists show the volume bars on either side of the recording timer while recording
    // runs.
    target.leftHv = (HorizontalListView) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_valume_left, "field 'leftHv'"), R.id.function_service_demand_record_audio_during_valume_left, "field 'leftHv'");
    target.rightHv = (HorizontalListView) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_valume_right, "field 'rightHv'"), R.id.function_service_demand_record_audio_during_valume_right, "field 'rightHv'");
    target.mEndRecordLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_end_ll, "field 'mEndRecordLl'"), R.id.function_service_demand_record_audio_end_ll, "field 'mEndRecordLl'");
    target.mEndTimeIv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_end_time_tv, "field 'mEndTimeIv'"), R.id.function_service_demand_record_audio_end_time_tv, "field 'mEndTimeIv'");
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_end_btn, "field 'mEndRecordIv' and method 'playAudio'");
    // This button is cast to CircleProgressView rather than ImageView because the window sets a
    // maximum and a progress on it during playback.
    target.mEndRecordIv = (CircleProgressView) finder.castView(view, R.id.function_service_demand_record_audio_end_btn, "field 'mEndRecordIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.playAudio();
      }
    });
    target.mSendOperateLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_operate_ll, "field 'mSendOperateLl'"), R.id.function_service_demand_record_audio_operate_ll, "field 'mSendOperateLl'");
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_cancel_tv, "field 'mSendCancelLl' and method 'resetToCreateAudio'");
    target.mSendCancelLl = (TextView) finder.castView(view, R.id.function_service_demand_record_audio_cancel_tv, "field 'mSendCancelLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.resetToCreateAudio();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_send_tv, "field 'mSendSureLl' and method 'backAudio'");
    target.mSendSureLl = (TextView) finder.castView(view, R.id.function_service_demand_record_audio_send_tv, "field 'mSendSureLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backAudio();
      }
    });
    target.mPlayRecordLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_play_ll, "field 'mPlayRecordLl'"), R.id.function_service_demand_record_audio_play_ll, "field 'mPlayRecordLl'");
    target.mPlayTimeIv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_play_time_tv, "field 'mPlayTimeIv'"), R.id.function_service_demand_record_audio_play_time_tv, "field 'mPlayTimeIv'");
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_record_audio_play_btn, "field 'mPlayRecordIv' and method 'onlyPlayAudio'");
    target.mPlayRecordIv = (CircleProgressView) finder.castView(view, R.id.function_service_demand_record_audio_play_btn, "field 'mPlayRecordIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onlyPlayAudio();
      }
    });
    target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.demand_create_ll, "field 'mLinearLayout'"), R.id.demand_create_ll, "field 'mLinearLayout'");
    // The four choice buttons get a listener but no field, because the window never reads these
    // views directly.
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_create_take_photo_btn, "method 'takePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.takePhoto();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_create_select_photo_btn, "method 'selectPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.selectPhoto();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_create_video_btn, "method 'createVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.createVideo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.function_service_demand_create_audio_btn, "method 'createAudio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.createAudio();
      }
    });
  }

  /**
   * Only the view fields are cleared here; the click listeners stay attached to the views and
   * still refer to target.
   */
  @Override public void reset(T target) {
    target.mSelectOperateLl = null;
    target.mStartRecordLl = null;
    target.mStartRecordIv = null;
    target.mDuringRecordLl = null;
    target.mDuringTimeIv = null;
    target.mDuringRecordIv = null;
    target.leftHv = null;
    target.rightHv = null;
    target.mEndRecordLl = null;
    target.mEndTimeIv = null;
    target.mEndRecordIv = null;
    target.mSendOperateLl = null;
    target.mSendCancelLl = null;
    target.mSendSureLl = null;
    target.mPlayRecordLl = null;
    target.mPlayTimeIv = null;
    target.mPlayRecordIv = null;
    target.mLinearLayout = null;
  }
}
