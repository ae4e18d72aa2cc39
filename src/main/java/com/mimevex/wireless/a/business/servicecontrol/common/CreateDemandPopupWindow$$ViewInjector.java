/*
 * Binds the popup's views by resource id into its package-visible fields and attaches click
 * handlers that forward taps to the popup's record, playback and media-choice methods. inject
 * fills 18 fields and wires 10 buttons, four of which are found only for their listener and never
 * stored. reset clears the same 18 fields. The popup's constructor reads several of these fields
 * right after its super call, so binding must be complete before then.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleProgressView;
import com.mimevex.wireless.fm_library.widget.HorizontalListView.HorizontalListView;

public class CreateDemandPopupWindow$$ViewInjector<T extends CreateDemandPopupWindow> implements ButterKnife.Injector<T> {

	/**
	 * Each findRequiredView looks up the id under source and, per Butterknife, fails with the
	 * quoted description if the id is absent. castView then checks the view against the field's
	 * declared type. Layout and field types must therefore agree: swapping, say, an ImageView for
	 * a TextView in the layout makes inject throw instead of leaving a field null.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The single view variable is reassigned for every lookup. A click listener must be
		// attached right after its own lookup, before the next findRequiredView replaces view.
		view = finder.findRequiredView(source, R.id.function_service_demand_create_ll, "field 'mSelectOperateLl'");
		target.mSelectOperateLl = (LinearLayout) finder.castView(view, R.id.function_service_demand_create_ll, "field 'mSelectOperateLl'");
		view = finder.findRequiredView(source, R.id.demand_create_ll, "field 'demand_create_ll'");
		target.demand_create_ll = (LinearLayout) finder.castView(view, R.id.demand_create_ll, "field 'demand_create_ll'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_start_ll, "field 'mStartRecordLl'");
		target.mStartRecordLl = (LinearLayout) finder.castView(view, R.id.function_service_demand_record_audio_start_ll, "field 'mStartRecordLl'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_start_btn, "field 'mStartRecordIv' and method 'startAudio'");
		target.mStartRecordIv = (ImageView) finder.castView(view, R.id.function_service_demand_record_audio_start_btn, "field 'mStartRecordIv'");
		// DebouncingOnClickListener drops taps that arrive before the previous one has been
		// handled. A quick double tap therefore starts one recording, not two threads.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.startAudio();
			}
		});
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_ll, "field 'mDuringRecordLl'");
		target.mDuringRecordLl = (LinearLayout) finder.castView(view, R.id.function_service_demand_record_audio_during_ll, "field 'mDuringRecordLl'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_time_tv, "field 'mDuringTimeIv'");
		target.mDuringTimeIv = (TextView) finder.castView(view, R.id.function_service_demand_record_audio_during_time_tv, "field 'mDuringTimeIv'");
		// The stop button gets its own listener. Tapping it toggles the popup's isRecording flag,
		// which ends the counting thread that startAudio began.
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_btn, "field 'mDuringRecordIv' and method 'stopAudio'");
		target.mDuringRecordIv = (ImageView) finder.castView(view, R.id.function_service_demand_record_audio_during_btn, "field 'mDuringRecordIv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.stopAudio();
			}
		});
		// The two horizontal lists show volume bars on either side of the recording timer. The
		// popup gives each an adapter backed by a ten-entry list.
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_valume_left, "field 'leftHv'");
		target.leftHv = (HorizontalListView) finder.castView(view, R.id.function_service_demand_record_audio_during_valume_left, "field 'leftHv'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_during_valume_right, "field 'rightHv'");
		target.rightHv = (HorizontalListView) finder.castView(view, R.id.function_service_demand_record_audio_during_valume_right, "field 'rightHv'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_end_ll, "field 'mEndRecordLl'");
		target.mEndRecordLl = (LinearLayout) finder.castView(view, R.id.function_service_demand_record_audio_end_ll, "field 'mEndRecordLl'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_end_time_tv, "field 'mEndTimeIv'");
		target.mEndTimeIv = (TextView) finder.castView(view, R.id.function_service_demand_record_audio_end_time_tv, "field 'mEndTimeIv'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_end_btn, "field 'mEndRecordIv' and method 'playAudio'");
		// The end-of-recording button is a CircleProgressView. The popup sets its max to the clip
		// length in ms and advances its progress during playback.
		target.mEndRecordIv = (CircleProgressView) finder.castView(view, R.id.function_service_demand_record_audio_end_btn, "field 'mEndRecordIv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.playAudio();
			}
		});
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_operate_ll, "field 'mSendOperateLl'");
		target.mSendOperateLl = (LinearLayout) finder.castView(view, R.id.function_service_demand_record_audio_operate_ll, "field 'mSendOperateLl'");
		// Tapping this cancel text runs resetToCreateAudio, which discards the recorded file and
		// returns to the ready-to-record panel.
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_cancel_tv, "field 'mSendCancelLl' and method 'resetToCreateAudio'");
		target.mSendCancelLl = (TextView) finder.castView(view, R.id.function_service_demand_record_audio_cancel_tv, "field 'mSendCancelLl'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.resetToCreateAudio();
			}
		});
		// Tapping this send text runs backAudio, which hands the recording to the listener and
		// closes the popup.
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_send_tv, "field 'mSendSureLl' and method 'backAudio'");
		target.mSendSureLl = (TextView) finder.castView(view, R.id.function_service_demand_record_audio_send_tv, "field 'mSendSureLl'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.backAudio();
			}
		});
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_play_ll, "field 'mPlayRecordLl'");
		target.mPlayRecordLl = (LinearLayout) finder.castView(view, R.id.function_service_demand_record_audio_play_ll, "field 'mPlayRecordLl'");
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_play_time_tv, "field 'mPlayTimeIv'");
		target.mPlayTimeIv = (TextView) finder.castView(view, R.id.function_service_demand_record_audio_play_time_tv, "field 'mPlayTimeIv'");
		// The replay button drives playback of a clip supplied through setData rather than one
		// just recorded.
		view = finder.findRequiredView(source, R.id.function_service_demand_record_audio_play_btn, "field 'mPlayRecordIv' and method 'onlyPlayAudio'");
		target.mPlayRecordIv = (CircleProgressView) finder.castView(view, R.id.function_service_demand_record_audio_play_btn, "field 'mPlayRecordIv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onlyPlayAudio();
			}
		});
		// The four media-choice buttons need no field, so only their listeners are attached and
		// the looked-up view is dropped.
		view = finder.findRequiredView(source, R.id.function_service_demand_create_take_photo_btn, "method 'takePhoto'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.takePhoto();
			}
		});
		view = finder.findRequiredView(source, R.id.function_service_demand_create_select_photo_btn, "method 'selectPhoto'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.selectPhoto();
			}
		});
		view = finder.findRequiredView(source, R.id.function_service_demand_create_video_btn, "method 'createVideo'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.createVideo();
			}
		});
		view = finder.findRequiredView(source, R.id.function_service_demand_create_audio_btn, "method 'createAudio'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.createAudio();
			}
		});
	}

	/**
	 * Nulls every field that inject assigned, 18 in all, so the popup stops holding its views.
	 * Listeners set by inject stay attached to the views themselves. Any popup method that touches
	 * these fields after reset throws NullPointerException.
	 */
	@Override public void reset(T target) {
		target.mSelectOperateLl = null;
		target.demand_create_ll = null;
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
	}
}
