/*
 * Binds the asset more-menu layout, whose top element is a ScrollView, to 38 typed child
 * references plus the root. inflate builds the tree and hands it to bind. bind searches for each
 * id in a fixed order and builds the binding only when every search succeeds. Otherwise it throws
 * on the first id not found. Many sections follow a pattern of an ImageView, a LinearLayout and a
 * plain View sharing one name prefix, but several sections omit or add a member.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * getRoot returns the ScrollView. The separate root field is a LinearLayout found by id inside
 * that tree, so the two must not be confused when attaching or measuring.
 */
public final class AssetMoreMenuBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView assetContractInfoBtn;

    @NonNull
    public final LinearLayout assetContractInfoLl;

    /**
     * This is typed as plain View, so the layout may put any View subclass under this id without
     * breaking bind. Callers needing a narrower type must cast it themselves.
     */
    @NonNull
    public final View assetContractInfoView;

    @NonNull
    public final ImageView assetDeviceInfoBtn;

    @NonNull
    public final LinearLayout assetDeviceInfoLl;

    @NonNull
    public final View assetDeviceInfoView;

    /**
     * This section has a button and a container but no View of the same prefix.
     * assetRepairStandardView, further down, is bound from its own id asset_repair_standard_view.
     */
    @NonNull
    public final ImageView assetDeviceRepairStandardBtn;

    @NonNull
    public final LinearLayout assetDeviceRepairStandardLl;

    @NonNull
    public final ImageView assetFactoryInfoBtn;

    @NonNull
    public final LinearLayout assetFactoryInfoLl;

    @NonNull
    public final View assetFactoryInfoView;

    @NonNull
    public final ImageView assetMaintenanceBtn;

    /**
     * This is bound from asset_maintenance_btn1, an id separate from asset_maintenance_btn, so the
     * two fields are distinct views.
     */
    @NonNull
    public final ImageView assetMaintenanceBtn1;

    /**
     * The Record1 and Reserve2 sections each carry an extra end view besides their regular View.
     * Removing either id from the layout makes bind throw.
     */
    @NonNull
    public final View assetMaintenanceRecord1EndView;

    @NonNull
    public final LinearLayout assetMaintenanceRecord1Ll;

    @NonNull
    public final View assetMaintenanceRecord1View;

    /**
     * The maintenance record and repair record containers have no ImageView companion in this
     * binding, unlike the info and reserve sections.
     */
    @NonNull
    public final LinearLayout assetMaintenanceRecordLl;

    @NonNull
    public final View assetMaintenanceRecordView;

    @NonNull
    public final ImageView assetMaintenanceStandardBtn;

    @NonNull
    public final LinearLayout assetMaintenanceStandardLl;

    @NonNull
    public final View assetMaintenanceStandardView;

    @NonNull
    public final LinearLayout assetRepairRecordLl;

    @NonNull
    public final View assetRepairRecordView;

    @NonNull
    public final View assetRepairStandardView;

    /**
     * The ids behind the reserve fields are spelled with a capital R, as in asset_Reserve1_btn.
     * Any code or layout referring to these ids must use that exact case.
     */
    @NonNull
    public final ImageView assetReserve1Btn;

    @NonNull
    public final LinearLayout assetReserve1Ll;

    @NonNull
    public final View assetReserve1View;

    @NonNull
    public final ImageView assetReserve2Btn;

    @NonNull
    public final View assetReserve2EndView;

    @NonNull
    public final LinearLayout assetReserve2Ll;

    @NonNull
    public final View assetReserve2View;

    @NonNull
    public final ImageView assetReserveBtn;

    @NonNull
    public final LinearLayout assetReserveLl;

    @NonNull
    public final View assetReserveView;

    @NonNull
    public final LinearLayout llAnimationDownShow;

    @NonNull
    public final LinearLayout llAnimationShow;

    @NonNull
    public final ImageView maintenanceObjectBtn;

    /**
     * This is a LinearLayout found under R.id.root. It is not the ScrollView returned by getRoot,
     * although both sit in the same tree.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Many parameters share a type (ImageView, LinearLayout or View). Swapping two of the same
     * type here or in bind's call still compiles but wires a field to the wrong view, so the order
     * must match bind's argument list exactly.
     */
    private AssetMoreMenuBinding(@NonNull ScrollView rootView,
            @NonNull ImageView assetContractInfoBtn, @NonNull LinearLayout assetContractInfoLl,
            @NonNull View assetContractInfoView, @NonNull ImageView assetDeviceInfoBtn,
            @NonNull LinearLayout assetDeviceInfoLl, @NonNull View assetDeviceInfoView,
            @NonNull ImageView assetDeviceRepairStandardBtn,
            @NonNull LinearLayout assetDeviceRepairStandardLl,
            @NonNull ImageView assetFactoryInfoBtn, @NonNull LinearLayout assetFactoryInfoLl,
            @NonNull View assetFactoryInfoView, @NonNull ImageView assetMaintenanceBtn,
            @NonNull ImageView assetMaintenanceBtn1,
            @NonNull View assetMaintenanceRecord1EndView,
            @NonNull LinearLayout assetMaintenanceRecord1Ll,
            @NonNull View assetMaintenanceRecord1View,
            @NonNull LinearLayout assetMaintenanceRecordLl, @NonNull View assetMaintenanceRecordView,
            @NonNull ImageView assetMaintenanceStandardBtn,
            @NonNull LinearLayout assetMaintenanceStandardLl,
            @NonNull View assetMaintenanceStandardView, @NonNull LinearLayout assetRepairRecordLl,
            @NonNull View assetRepairRecordView, @NonNull View assetRepairStandardView,
            @NonNull ImageView assetReserve1Btn, @NonNull LinearLayout assetReserve1Ll,
            @NonNull View assetReserve1View, @NonNull ImageView assetReserve2Btn,
            @NonNull View assetReserve2EndView, @NonNull LinearLayout assetReserve2Ll,
            @NonNull View assetReserve2View, @NonNull ImageView assetReserveBtn,
            @NonNull LinearLayout assetReserveLl, @NonNull View assetReserveView,
            @NonNull LinearLayout llAnimationDownShow, @NonNull LinearLayout llAnimationShow,
            @NonNull ImageView maintenanceObjectBtn, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.assetContractInfoBtn = assetContractInfoBtn;
        this.assetContractInfoLl = assetContractInfoLl;
        this.assetContractInfoView = assetContractInfoView;
        this.assetDeviceInfoBtn = assetDeviceInfoBtn;
        this.assetDeviceInfoLl = assetDeviceInfoLl;
        this.assetDeviceInfoView = assetDeviceInfoView;
        this.assetDeviceRepairStandardBtn = assetDeviceRepairStandardBtn;
        this.assetDeviceRepairStandardLl = assetDeviceRepairStandardLl;
        this.assetFactoryInfoBtn = assetFactoryInfoBtn;
        this.assetFactoryInfoLl = assetFactoryInfoLl;
        this.assetFactoryInfoView = assetFactoryInfoView;
        this.assetMaintenanceBtn = assetMaintenanceBtn;
        this.assetMaintenanceBtn1 = assetMaintenanceBtn1;
        this.assetMaintenanceRecord1EndView = assetMaintenanceRecord1EndView;
        this.assetMaintenanceRecord1Ll = assetMaintenanceRecord1Ll;
        this.assetMaintenanceRecord1View = assetMaintenanceRecord1View;
        this.assetMaintenanceRecordLl = assetMaintenanceRecordLl;
        this.assetMaintenanceRecordView = assetMaintenanceRecordView;
        this.assetMaintenanceStandardBtn = assetMaintenanceStandardBtn;
        this.assetMaintenanceStandardLl = assetMaintenanceStandardLl;
        this.assetMaintenanceStandardView = assetMaintenanceStandardView;
        this.assetRepairRecordLl = assetRepairRecordLl;
        this.assetRepairRecordView = assetRepairRecordView;
        this.assetRepairStandardView = assetRepairStandardView;
        this.assetReserve1Btn = assetReserve1Btn;
        this.assetReserve1Ll = assetReserve1Ll;
        this.assetReserve1View = assetReserve1View;
        this.assetReserve2Btn = assetReserve2Btn;
        this.assetReserve2EndView = assetReserve2EndView;
        this.assetReserve2Ll = assetReserve2Ll;
        this.assetReserve2View = assetReserve2View;
        this.assetReserveBtn = assetReserveBtn;
        this.assetReserveLl = assetReserveLl;
        this.assetReserveView = assetReserveView;
        this.llAnimationDownShow = llAnimationDownShow;
        this.llAnimationShow = llAnimationShow;
        this.maintenanceObjectBtn = maintenanceObjectBtn;
        this.root = root;
    }

    /**
     * Use this ScrollView, not the root field, when the whole menu must be added to a parent or
     * set as content.
     */
    @Override
    @NonNull public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false. The view is added below only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.asset_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetMoreMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run top to bottom, from contract info through to root. When several ids are
        // absent, only the earliest in this order is reported, and later ones surface one at a
        // time after each is restored.
        missingId: {
            id = R.id.asset_contract_info_btn;
            // findViewById is generic, so its result is cast to the local's declared type. A view
            // of another class under this id throws ClassCastException here instead of reaching
            // the missing-view path.
            ImageView assetContractInfoBtn = rootView.findViewById(id);
            if (assetContractInfoBtn == null) {
                break missingId;
            }

            id = R.id.asset_contract_info_ll;
            LinearLayout assetContractInfoLl = rootView.findViewById(id);
            if (assetContractInfoLl == null) {
                break missingId;
            }

            // A View-typed lookup cannot fail on class, only when the id is absent from the tree.
            id = R.id.asset_contract_info_view;
            View assetContractInfoView = rootView.findViewById(id);
            if (assetContractInfoView == null) {
                break missingId;
            }

            id = R.id.asset_device_info_btn;
            ImageView assetDeviceInfoBtn = rootView.findViewById(id);
            if (assetDeviceInfoBtn == null) {
                break missingId;
            }

            id = R.id.asset_device_info_ll;
            LinearLayout assetDeviceInfoLl = rootView.findViewById(id);
            if (assetDeviceInfoLl == null) {
                break missingId;
            }

            id = R.id.asset_device_info_view;
            View assetDeviceInfoView = rootView.findViewById(id);
            if (assetDeviceInfoView == null) {
                break missingId;
            }

            id = R.id.asset_device_repair_standard_btn;
            ImageView assetDeviceRepairStandardBtn = rootView.findViewById(id);
            if (assetDeviceRepairStandardBtn == null) {
                break missingId;
            }

            id = R.id.asset_device_repair_standard_ll;
            LinearLayout assetDeviceRepairStandardLl = rootView.findViewById(id);
            if (assetDeviceRepairStandardLl == null) {
                break missingId;
            }

            id = R.id.asset_factory_info_btn;
            ImageView assetFactoryInfoBtn = rootView.findViewById(id);
            if (assetFactoryInfoBtn == null) {
                break missingId;
            }

            id = R.id.asset_factory_info_ll;
            LinearLayout assetFactoryInfoLl = rootView.findViewById(id);
            if (assetFactoryInfoLl == null) {
                break missingId;
            }

            id = R.id.asset_factory_info_view;
            View assetFactoryInfoView = rootView.findViewById(id);
            if (assetFactoryInfoView == null) {
                break missingId;
            }

            // Each assignment to id comes before its search, so at the break id names the view
            // that was not found.
            id = R.id.asset_maintenance_btn;
            ImageView assetMaintenanceBtn = rootView.findViewById(id);
            if (assetMaintenanceBtn == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_btn1;
            ImageView assetMaintenanceBtn1 = rootView.findViewById(id);
            if (assetMaintenanceBtn1 == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_record1_end_view;
            View assetMaintenanceRecord1EndView = rootView.findViewById(id);
            if (assetMaintenanceRecord1EndView == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_record1_ll;
            LinearLayout assetMaintenanceRecord1Ll = rootView.findViewById(id);
            if (assetMaintenanceRecord1Ll == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_record1_view;
            View assetMaintenanceRecord1View = rootView.findViewById(id);
            if (assetMaintenanceRecord1View == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_record_ll;
            LinearLayout assetMaintenanceRecordLl = rootView.findViewById(id);
            if (assetMaintenanceRecordLl == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_record_view;
            View assetMaintenanceRecordView = rootView.findViewById(id);
            if (assetMaintenanceRecordView == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_standard_btn;
            ImageView assetMaintenanceStandardBtn = rootView.findViewById(id);
            if (assetMaintenanceStandardBtn == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_standard_ll;
            LinearLayout assetMaintenanceStandardLl = rootView.findViewById(id);
            if (assetMaintenanceStandardLl == null) {
                break missingId;
            }

            id = R.id.asset_maintenance_standard_view;
            View assetMaintenanceStandardView = rootView.findViewById(id);
            if (assetMaintenanceStandardView == null) {
                break missingId;
            }

            id = R.id.asset_repair_record_ll;
            LinearLayout assetRepairRecordLl = rootView.findViewById(id);
            if (assetRepairRecordLl == null) {
                break missingId;
            }

            id = R.id.asset_repair_record_view;
            View assetRepairRecordView = rootView.findViewById(id);
            if (assetRepairRecordView == null) {
                break missingId;
            }

            id = R.id.asset_repair_standard_view;
            View assetRepairStandardView = rootView.findViewById(id);
            if (assetRepairStandardView == null) {
                break missingId;
            }

            // This searches for asset_Reserve1_btn with its capital R. An id spelled differently
            // in the layout counts as missing.
            id = R.id.asset_Reserve1_btn;
            ImageView assetReserve1Btn = rootView.findViewById(id);
            if (assetReserve1Btn == null) {
                break missingId;
            }

            id = R.id.asset_Reserve1_ll;
            LinearLayout assetReserve1Ll = rootView.findViewById(id);
            if (assetReserve1Ll == null) {
                break missingId;
            }

            id = R.id.asset_Reserve1_view;
            View assetReserve1View = rootView.findViewById(id);
            if (assetReserve1View == null) {
                break missingId;
            }

            id = R.id.asset_Reserve2_btn;
            ImageView assetReserve2Btn = rootView.findViewById(id);
            if (assetReserve2Btn == null) {
                break missingId;
            }

            id = R.id.asset_Reserve2_end_view;
            View assetReserve2EndView = rootView.findViewById(id);
            if (assetReserve2EndView == null) {
                break missingId;
            }

            id = R.id.asset_Reserve2_ll;
            LinearLayout assetReserve2Ll = rootView.findViewById(id);
            if (assetReserve2Ll == null) {
                break missingId;
            }

            id = R.id.asset_Reserve2_view;
            View assetReserve2View = rootView.findViewById(id);
            if (assetReserve2View == null) {
                break missingId;
            }

            id = R.id.asset_Reserve_btn;
            ImageView assetReserveBtn = rootView.findViewById(id);
            if (assetReserveBtn == null) {
                break missingId;
            }

            id = R.id.asset_Reserve_ll;
            LinearLayout assetReserveLl = rootView.findViewById(id);
            if (assetReserveLl == null) {
                break missingId;
            }

            id = R.id.asset_Reserve_view;
            View assetReserveView = rootView.findViewById(id);
            if (assetReserveView == null) {
                break missingId;
            }

            // The two animation containers are plain LinearLayout lookups with no companion button
            // or view.
            id = R.id.ll_animation_down_show;
            LinearLayout llAnimationDownShow = rootView.findViewById(id);
            if (llAnimationDownShow == null) {
                break missingId;
            }

            id = R.id.ll_animation_show;
            LinearLayout llAnimationShow = rootView.findViewById(id);
            if (llAnimationShow == null) {
                break missingId;
            }

            id = R.id.maintenance_object_btn;
            ImageView maintenanceObjectBtn = rootView.findViewById(id);
            if (maintenanceObjectBtn == null) {
                break missingId;
            }

            // findViewById checks rootView itself before its children. If the ScrollView carried
            // this id, it would be returned, and the LinearLayout assignment would throw
            // ClassCastException.
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            // The ScrollView cast comes after all 38 lookups. A layout whose top element is not a
            // ScrollView therefore fails with ClassCastException only when every id has been
            // found.
            return new AssetMoreMenuBinding((ScrollView) rootView, assetContractInfoBtn,
                    assetContractInfoLl, assetContractInfoView, assetDeviceInfoBtn,
                    assetDeviceInfoLl, assetDeviceInfoView, assetDeviceRepairStandardBtn,
                    assetDeviceRepairStandardLl, assetFactoryInfoBtn, assetFactoryInfoLl,
                    assetFactoryInfoView, assetMaintenanceBtn, assetMaintenanceBtn1,
                    assetMaintenanceRecord1EndView, assetMaintenanceRecord1Ll,
                    assetMaintenanceRecord1View, assetMaintenanceRecordLl, assetMaintenanceRecordView,
                    assetMaintenanceStandardBtn, assetMaintenanceStandardLl,
                    assetMaintenanceStandardView, assetRepairRecordLl, assetRepairRecordView,
                    assetRepairStandardView, assetReserve1Btn, assetReserve1Ll, assetReserve1View,
                    assetReserve2Btn, assetReserve2EndView, assetReserve2Ll, assetReserve2View,
                    assetReserveBtn, assetReserveLl, assetReserveView, llAnimationDownShow,
                    llAnimationShow, maintenanceObjectBtn, root);
        }
        // The resource name is resolved only on failure, so a successful bind does no string work.
        // The message carries the package:type/entry form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
