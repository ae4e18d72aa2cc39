/*
 * Looks up each view the detail screen declares in its layout, stores it on the screen's fields,
 * and wires five of those views to the screen's click handlers. inject resolves every id through
 * the Finder against the given source, so it must run after the layout is in place. A missing
 * required view makes the Finder throw with the quoted field or method description. reset clears
 * the same fields again, so the screen holds no view references after unbinding.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * The type parameter accepts any subclass of the detail screen, so a subclass reuses these
 * bindings for the inherited fields.
 */
public class DemandDetailActivity$$ViewInjector<T extends DemandDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * One local view variable is reused for every id. findRequiredView fetches the view and
     * castView checks it against the field's declared type, so a layout whose widget type differs
     * from the field fails here rather than later.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The scroll container is the layout root; the screen also fetches R.id.root directly as
        // the anchor for its bottom popups.
        view = finder.findRequiredView(source, R.id.root, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.root, "field 'mScrollView'");
        view = finder.findRequiredView(source, R.id.service_demand_item_demander_type_tv, "field 'mTypeTv'");
        target.mTypeTv = finder.castView(view, R.id.service_demand_item_demander_type_tv, "field 'mTypeTv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_id_describe_tv, "field 'mIdTv'");
        target.mIdTv = finder.castView(view, R.id.service_demand_item_id_describe_tv, "field 'mIdTv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_status_tv, "field 'mStatusTv'");
        target.mStatusTv = finder.castView(view, R.id.service_demand_item_status_tv, "field 'mStatusTv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_describe_tv, "field 'mDescribeTv'");
        target.mDescribeTv = finder.castView(view, R.id.service_demand_item_describe_tv, "field 'mDescribeTv'");
        // This view is both a field and a click target, so the lookup description names the field
        // and the method. The listener is attached to the same view object that was cast and
        // stored.
        view = finder.findRequiredView(source, R.id.service_type_edit_tv, "field 'mTypeEditTv' and method 'editServiceType'");
        target.mTypeEditTv = finder.castView(view, R.id.service_type_edit_tv, "field 'mTypeEditTv'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a double tap opens the type picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.editServiceType();
            }
        });
        view = finder.findRequiredView(source, R.id.service_demand_item_photo_ll, "field 'mPhotoLl'");
        target.mPhotoLl = finder.castView(view, R.id.service_demand_item_photo_ll, "field 'mPhotoLl'");
        view = finder.findRequiredView(source, R.id.service_demand_item_audio_ll, "field 'mAudioLl'");
        target.mAudioLl = finder.castView(view, R.id.service_demand_item_audio_ll, "field 'mAudioLl'");
        view = finder.findRequiredView(source, R.id.service_demand_item_video_ll, "field 'mVideoLl'");
        target.mVideoLl = finder.castView(view, R.id.service_demand_item_video_ll, "field 'mVideoLl'");
        view = finder.findRequiredView(source, R.id.service_demand_item_photo_gv, "field 'mPhotoGv'");
        target.mPhotoGv = finder.castView(view, R.id.service_demand_item_photo_gv, "field 'mPhotoGv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_audio_gv, "field 'mAudioGv'");
        target.mAudioGv = finder.castView(view, R.id.service_demand_item_audio_gv, "field 'mAudioGv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_video_gv, "field 'mVideoGv'");
        target.mVideoGv = finder.castView(view, R.id.service_demand_item_video_gv, "field 'mVideoGv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_demander_name_tv, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.service_demand_item_demander_name_tv, "field 'mNameTv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_demander_origin_tv, "field 'mOriginTv'");
        target.mOriginTv = finder.castView(view, R.id.service_demand_item_demander_origin_tv, "field 'mOriginTv'");
        // The phone row both fills mPhoneTv and forwards taps to clickPhone, which decides between
        // a toast and the call popup.
        view = finder.findRequiredView(source, R.id.service_demand_item_phone_tv, "field 'mPhoneTv' and method 'clickPhone'");
        target.mPhoneTv = finder.castView(view, R.id.service_demand_item_phone_tv, "field 'mPhoneTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickPhone();
            }
        });
        view = finder.findRequiredView(source, R.id.service_demand_item_location_ll, "field 'mLocationLl'");
        target.mLocationLl = finder.castView(view, R.id.service_demand_item_location_ll, "field 'mLocationLl'");
        view = finder.findRequiredView(source, R.id.service_demand_item_location_tv, "field 'mLocationTv'");
        target.mLocationTv = finder.castView(view, R.id.service_demand_item_location_tv, "field 'mLocationTv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_reserve_date_ll, "field 'mReserveDateLl'");
        target.mReserveDateLl = finder.castView(view, R.id.service_demand_item_reserve_date_ll, "field 'mReserveDateLl'");
        view = finder.findRequiredView(source, R.id.service_demand_item_reserve_date_tv, "field 'mReserveDateTv'");
        target.mReserveDateTv = finder.castView(view, R.id.service_demand_item_reserve_date_tv, "field 'mReserveDateTv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_content_ll, "field 'mHandleContentLl'");
        target.mHandleContentLl = finder.castView(view, R.id.service_demand_item_handle_content_ll, "field 'mHandleContentLl'");
        // Divider views keep the plain View type, so they are stored directly without castView.
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_content_line, "field 'mHandleContentLine'");
        target.mHandleContentLine = view;
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_content_tv, "field 'mHandleContentTv'");
        target.mHandleContentTv = finder.castView(view, R.id.service_demand_item_handle_content_tv, "field 'mHandleContentTv'");
        view = finder.findRequiredView(source, R.id.demand_detail_record_ll, "field 'mHandleRecordLl'");
        target.mHandleRecordLl = finder.castView(view, R.id.demand_detail_record_ll, "field 'mHandleRecordLl'");
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_record_lv, "field 'mHandleRecordLv'");
        target.mHandleRecordLv = finder.castView(view, R.id.service_demand_item_handle_record_lv, "field 'mHandleRecordLv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_record_line, "field 'mHandleRecordLine'");
        target.mHandleRecordLine = view;
        view = finder.findRequiredView(source, R.id.demand_detail_ralate_work_order_ll, "field 'mRelateWoLl'");
        target.mRelateWoLl = finder.castView(view, R.id.demand_detail_ralate_work_order_ll, "field 'mRelateWoLl'");
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_relate_wo_lv, "field 'mRelateWoLv'");
        target.mRelateWoLv = finder.castView(view, R.id.service_demand_item_handle_relate_wo_lv, "field 'mRelateWoLv'");
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_relate_wo_line, "field 'mRelateWoLine'");
        target.mRelateWoLine = view;
        // The attachment section container and its top line are plain Views whose visibility the
        // screen switches as a group.
        view = finder.findRequiredView(source, R.id.work_order_detail_work_attach_view, "field 'mAttachView'");
        target.mAttachView = view;
        view = finder.findRequiredView(source, R.id.work_order_detail_attach_top_line, "field 'AttachLine'");
        target.AttachLine = view;
        // The attachment list is cast to the type of the AttachGv field, a NoScrollListView in the
        // screen.
        view = finder.findRequiredView(source, R.id.work_order_detail_attach_gv, "field 'AttachGv'");
        target.AttachGv = finder.castView(view, R.id.work_order_detail_attach_gv, "field 'AttachGv'");
        // The whole signature section is stored so it can be hidden when neither signature row is
        // visible.
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_view, "field 'handWriteView'");
        target.handWriteView = view;
        // The customer signature row is a field and a click target; taps go to customerHandWrite.
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_custom_ll, "field 'customerLl' and method 'customerHandWrite'");
        target.customerLl = finder.castView(view, R.id.work_order_detail_hand_write_custom_ll, "field 'customerLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.customerHandWrite();
            }
        });
        // The divider between the two signature rows is a DotView and is shown only when both rows
        // are visible.
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_mid_line, "field 'midLine'");
        target.midLine = finder.castView(view, R.id.work_order_detail_hand_write_mid_line, "field 'midLine'");
        // The manager signature row is a field and a click target; taps go to managerHandWrite.
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_manager_ll, "field 'managerLl' and method 'managerHandWrite'");
        target.managerLl = finder.castView(view, R.id.work_order_detail_hand_write_manager_ll, "field 'managerLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.managerHandWrite();
            }
        });
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_custom_stat_tv, "field 'customerTv'");
        target.customerTv = finder.castView(view, R.id.work_order_detail_hand_write_custom_stat_tv, "field 'customerTv'");
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_manager_stat_tv, "field 'managerTv'");
        target.managerTv = finder.castView(view, R.id.work_order_detail_hand_write_manager_stat_tv, "field 'managerTv'");
        // The add icon for handle content is bound only for its click and has no field, so reset
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.service_demand_item_handle_content_add_iv, "method 'onEditHandleClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onEditHandleClick();
            }
        });
    }

    /**
     * Nulls every field that inject assigned. Click listeners stay attached to the views
     * themselves, because only the screen's references are cleared.
     */
    @Override public void reset(T target) {
        target.mScrollView = null;
        target.mTypeTv = null;
        target.mIdTv = null;
        target.mStatusTv = null;
        target.mDescribeTv = null;
        target.mTypeEditTv = null;
        target.mPhotoLl = null;
        target.mAudioLl = null;
        target.mVideoLl = null;
        target.mPhotoGv = null;
        target.mAudioGv = null;
        target.mVideoGv = null;
        target.mNameTv = null;
        target.mOriginTv = null;
        target.mPhoneTv = null;
        target.mLocationLl = null;
        target.mLocationTv = null;
        target.mReserveDateLl = null;
        target.mReserveDateTv = null;
        target.mHandleContentLl = null;
        target.mHandleContentLine = null;
        target.mHandleContentTv = null;
        target.mHandleRecordLl = null;
        target.mHandleRecordLv = null;
        target.mHandleRecordLine = null;
        target.mRelateWoLl = null;
        target.mRelateWoLv = null;
        target.mRelateWoLine = null;
        target.mAttachView = null;
        target.AttachLine = null;
        target.AttachGv = null;
        target.handWriteView = null;
        target.customerLl = null;
        target.midLine = null;
        target.managerLl = null;
        target.customerTv = null;
        target.managerTv = null;
    }
}
