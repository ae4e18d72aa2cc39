/*
 * Binds the views of an asset detail fragment's layout to that fragment's fields, and wires three
 * header rows to its toggle methods. inject runs once per inflated view. It looks up each required
 * view by id in source, casts the view to the field's type and stores it on target, then attaches
 * debounced click listeners that call back into target. reset later sets each stored field back to
 * null, but the listeners stay attached to the header views themselves.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Implements ButterKnife's Injector contract for the fragment type T by writing the fragment's
 * fields directly, so those fields must stay non-private and in this package, and renaming a field
 * means changing both sides.
 */
public class AssetsDetailBasicFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.assets.detail.AssetsDetailBasicFragment>
        implements ButterKnife.Injector<T> {
    /**
     * finder hides how a view is found in source, which is the inflated root the fragment passes
     * in. Every lookup is required: if an id is missing from the layout, the call throws with a
     * message that includes the quoted field or method text. Injection then stops at that view and
     * the later fields stay unset.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView returns the raw view and castView checks it against the field's
        // declared type, so if a widget's type changes in the layout, injection fails here rather
        // than at first use.
        target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
        target.mBasicTipIv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_title_tip_iv, "field 'mBasicTipIv'"), R.id.assets_detail_basic_title_tip_iv, "field 'mBasicTipIv'");
        target.mBasicInfoDetailRl = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_info_detail_rl, "field 'mBasicInfoDetailRl'"), R.id.assets_detail_info_detail_rl, "field 'mBasicInfoDetailRl'");
        // Fields declared as plain View need no cast, so only the lookup is done for them.
        target.mParamsView = (View) finder.findRequiredView(source, R.id.assets_detail_basic_params_view, "field 'mParamsView'");
        target.mParamsTipIv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_params_title_tip_iv, "field 'mParamsTipIv'"), R.id.assets_detail_params_title_tip_iv, "field 'mParamsTipIv'");
        target.mParamsLineView = (View) finder.findRequiredView(source, R.id.assets_detail_params_tv_line, "field 'mParamsLineView'");
        target.mParamsLv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_params_lv, "field 'mParamsLv'"), R.id.assets_detail_params_lv, "field 'mParamsLv'");
        target.mServerAreaView = (View) finder.findRequiredView(source, R.id.assets_detail_basic_server_area_view, "field 'mServerAreaView'");
        target.mServerAreaTipIv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_serve_area_title_tip_iv, "field 'mServerAreaTipIv'"), R.id.assets_detail_serve_area_title_tip_iv, "field 'mServerAreaTipIv'");
        target.mServerAreaLineView = (View) finder.findRequiredView(source, R.id.assets_detail_serve_area_tv_line, "field 'mServerAreaLineView'");
        target.mServerAreaLv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_serve_area_lv, "field 'mServerAreaLv'"), R.id.assets_detail_serve_area_lv, "field 'mServerAreaLv'");
        target.mPictureView = (View) finder.findRequiredView(source, R.id.assets_detail_basic_picture_view, "field 'mPictureView'");
        target.mPictureGv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_picture_tv_grid_view, "field 'mPictureGv'"), R.id.assets_detail_picture_tv_grid_view, "field 'mPictureGv'");
        target.mPictureLineView = (View) finder.findRequiredView(source, R.id.assets_detail_picture_tv_line, "field 'mPictureLineView'");
        // The code, name, position, status and type fields use ids with the assets_home_item
        // prefix; all of them must exist in the same inflated layout as the detail ids above.
        target.mDeviceCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_code_tv, "field 'mDeviceCodeTv'"), R.id.assets_home_item_code_tv, "field 'mDeviceCodeTv'");
        target.mDeviceNameTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_name_tv, "field 'mDeviceNameTv'"), R.id.assets_home_item_name_tv, "field 'mDeviceNameTv'");
        target.mDevicePositionTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_position_tv, "field 'mDevicePositionTv'"), R.id.assets_home_item_position_tv, "field 'mDevicePositionTv'");
        target.mDeviceStatus = finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_status_tv, "field 'mDeviceStatus'"), R.id.assets_home_item_status_tv, "field 'mDeviceStatus'");
        target.mDeviceTypeTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_type_tv, "field 'mDeviceTypeTv'"), R.id.assets_home_item_type_tv, "field 'mDeviceTypeTv'");
        target.mDevicePinPaiTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_brand_tv, "field 'mDevicePinPaiTv'"), R.id.assets_detail_basic_brand_tv, "field 'mDevicePinPaiTv'");
        target.mDeviceSizeTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_shape_tv, "field 'mDeviceSizeTv'"), R.id.assets_detail_basic_shape_tv, "field 'mDeviceSizeTv'");
        target.mDeviceSerialNumberTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_serial_number_tv, "field 'mDeviceSerialNumberTv'"), R.id.assets_detail_basic_serial_number_tv, "field 'mDeviceSerialNumberTv'");
        target.mDeviceReleaseDateTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_release_date_tv, "field 'mDeviceReleaseDateTv'"), R.id.assets_detail_basic_release_date_tv, "field 'mDeviceReleaseDateTv'");
        target.mDeviceInstallDateTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_install_date_tv, "field 'mDeviceInstallDateTv'"), R.id.assets_detail_basic_install_date_tv, "field 'mDeviceInstallDateTv'");
        target.mDeviceUseDateTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_use_date_tv, "field 'mDeviceUseDateTv'"), R.id.assets_detail_basic_use_date_tv, "field 'mDeviceUseDateTv'");
        target.mDeviceWeightTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_weight_tv, "field 'mDeviceWeightTv'"), R.id.assets_detail_basic_weight_tv, "field 'mDeviceWeightTv'");
        target.mDeviceLifeTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_life_tv, "field 'mDeviceLifeTv'"), R.id.assets_detail_basic_life_tv, "field 'mDeviceLifeTv'");
        target.mDeviceDescribeTv = finder.castView((View) finder.findRequiredView(source, R.id.assets_detail_basic_describe_tv, "field 'mDeviceDescribeTv'"), R.id.assets_detail_basic_describe_tv, "field 'mDeviceDescribeTv'");
        ((View) finder.findRequiredView(source, R.id.assets_detail_basic_title_ll, "method 'openBasicInformationDetail'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops further clicks on any view that uses it until the
            // current click has been handled and its guard is re-enabled. A fast double tap on a
            // header therefore toggles the section once instead of opening and immediately closing
            // it.
            public void doClick(View p0) {
                // The header row itself is not kept in a field, but this listener holds target, so
                // the fragment stays reachable from the view for as long as the view lives.
                target.openBasicInformationDetail();
            }
        });
        ((View) finder.findRequiredView(source, R.id.assets_detail_serve_area_title_ll, "method 'openCloseServerArea'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Same pattern for the service-area header: each accepted click flips that section
                // through openCloseServerArea.
                target.openCloseServerArea();
            }
        });
        ((View) finder.findRequiredView(source, R.id.assets_detail_params_title_ll, "method 'openCloseParams'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Same pattern for the parameters header, routed to openCloseParams.
                target.openCloseParams();
            }
        });
    }

    /**
     * Clears every field that inject assigned, in the same order; any field added to inject needs
     * a matching line here. The three header click listeners are not removed.
     */
    public void reset(T target) {
        target.mScrollView = null;
        target.mBasicTipIv = null;
        target.mBasicInfoDetailRl = null;
        target.mParamsView = null;
        target.mParamsTipIv = null;
        target.mParamsLineView = null;
        target.mParamsLv = null;
        target.mServerAreaView = null;
        target.mServerAreaTipIv = null;
        target.mServerAreaLineView = null;
        target.mServerAreaLv = null;
        target.mPictureView = null;
        target.mPictureGv = null;
        target.mPictureLineView = null;
        target.mDeviceCodeTv = null;
        target.mDeviceNameTv = null;
        target.mDevicePositionTv = null;
        target.mDeviceStatus = null;
        target.mDeviceTypeTv = null;
        target.mDevicePinPaiTv = null;
        target.mDeviceSizeTv = null;
        target.mDeviceSerialNumberTv = null;
        target.mDeviceReleaseDateTv = null;
        target.mDeviceInstallDateTv = null;
        target.mDeviceUseDateTv = null;
        target.mDeviceWeightTv = null;
        target.mDeviceLifeTv = null;
        target.mDeviceDescribeTv = null;
    }
}
