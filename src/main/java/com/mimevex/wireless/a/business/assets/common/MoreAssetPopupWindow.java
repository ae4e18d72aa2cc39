/*
 * Shows a popup menu of option rows and reports the chosen row's option type to a listener. The
 * caller sets a listener, then calls refreshData with the current option type. refreshData hides
 * the toggled rows through hideAll and re-shows all but the one matching that type, so the current
 * option is not offered again. A tap on a row runs the matching on* handler, which passes that
 * row's OPT_TYPE_ constant to the listener and dismisses the popup.
 * MoreAssetPopupWindow$$ViewInjector fills the row fields, so they are null until injection and
 * again after its reset.
 */
package com.mimevex.wireless.a.business.assets.common;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class MoreAssetPopupWindow extends CustomPopWindow {

    /**
     * Option type codes 0 to 6, used both as the refreshData input and as the value handed to
     * OnSaveDataListener. Each clickable row maps to exactly one of them, and the two maintenance
     * record rows share OPT_TYPE_MAINTENANCE.
     */
    public static final int OPT_TYPE_DEVICE = 0;
    public static final int OPT_TYPE_FACTORY = 1;
    public static final int OPT_TYPE_CONTRACT = 2;
    public static final int OPT_TYPE_REPAIR = 3;
    public static final int OPT_TYPE_MAINTENANCE = 4;
    public static final int OPT_TYPE_REPAIR_STANDARD = 5;
    public static final int OPT_TYPE_MAINTENANCE_STANDARD = 6;

    /**
     * Package-private so the injector in the same package can assign them. Each row is a View
     * paired with its LinearLayout, and refreshData and hideAll always toggle a pair together.
     */
    View deviceView;
    LinearLayout deviceLl;
    View factoryView;
    LinearLayout factoryLl;
    View contractView;
    LinearLayout contractLl;
    View repairView;
    LinearLayout repairLl;
    View maintenanceView;
    LinearLayout maintenanceLl;
    View assetRepairStandardView;
    ImageView assetDeviceRepairStandardBtn;
    LinearLayout assetDeviceRepairStandardLl;
    View assetMaintenanceStandardView;
    ImageView assetMaintenanceStandardBtn;
    LinearLayout assetMaintenanceStandardLl;
    /**
     * Of the reserve groups, hideAll hides only assetReserveView and assetReserveLl; no code here
     * shows any reserve row or gives it a click.
     */
    LinearLayout assetReserveLl;
    View assetReserveView;
    ImageView assetReserveBtn;
    LinearLayout assetReserve1Ll;
    View assetReserve1View;
    ImageView assetReserve1Btn;
    LinearLayout assetReserve2Ll;
    View assetReserve2View;
    ImageView assetReserve2Btn;
    LinearLayout mLlAnimationShow;
    LinearLayout root;
    View assetMaintenanceRecord1View;
    ImageView assetMaintenanceBtn1;
    LinearLayout assetMaintenanceRecord1Ll;
    View assetMaintenanceRecord1EndView;

    /**
     * Receives the chosen option type; when null, a tap only dismisses.
     */
    private OnSaveDataListener mOnSaveDataListener;

    public MoreAssetPopupWindow(Activity context) {
        super(context);
    }

    /**
     * Every toggled row is hidden first, so the result depends only on type and not on the
     * previous call. Example: type OPT_TYPE_REPAIR (3) shows factory, device, contract,
     * maintenance, maintenance standard and repair standard. The repair row stays hidden from
     * hideAll, so the user cannot pick the type already shown. A type outside 0 to 6 hits default
     * and leaves all those rows hidden.
     */
    public void refreshData(int type) {

        hideAll();

        switch (type) {
            // For types 0 to 4 the second maintenance record row stays gone and the first
            // maintenance row is the one offered (except for type 4 itself).
            case OPT_TYPE_DEVICE:
                factoryView.setVisibility(View.VISIBLE);
                factoryLl.setVisibility(View.VISIBLE);
                contractView.setVisibility(View.VISIBLE);
                contractLl.setVisibility(View.VISIBLE);
                repairView.setVisibility(View.VISIBLE);
                repairLl.setVisibility(View.VISIBLE);
                maintenanceView.setVisibility(View.VISIBLE);
                maintenanceLl.setVisibility(View.VISIBLE);
                assetRepairStandardView.setVisibility(View.VISIBLE);
                assetDeviceRepairStandardLl.setVisibility(View.VISIBLE);
                assetMaintenanceStandardView.setVisibility(View.VISIBLE);
                assetMaintenanceStandardLl.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1View.setVisibility(View.GONE);
                assetMaintenanceRecord1Ll.setVisibility(View.GONE);
                break;
            case OPT_TYPE_FACTORY:
                deviceView.setVisibility(View.VISIBLE);
                deviceLl.setVisibility(View.VISIBLE);
                contractView.setVisibility(View.VISIBLE);
                contractLl.setVisibility(View.VISIBLE);
                repairView.setVisibility(View.VISIBLE);
                repairLl.setVisibility(View.VISIBLE);
                maintenanceView.setVisibility(View.VISIBLE);
                maintenanceLl.setVisibility(View.VISIBLE);
                assetMaintenanceStandardView.setVisibility(View.VISIBLE);
                assetMaintenanceStandardLl.setVisibility(View.VISIBLE);
                assetRepairStandardView.setVisibility(View.VISIBLE);
                assetDeviceRepairStandardLl.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1View.setVisibility(View.GONE);
                assetMaintenanceRecord1Ll.setVisibility(View.GONE);
                break;
            case OPT_TYPE_CONTRACT:
                factoryView.setVisibility(View.VISIBLE);
                factoryLl.setVisibility(View.VISIBLE);
                deviceView.setVisibility(View.VISIBLE);
                deviceLl.setVisibility(View.VISIBLE);
                repairView.setVisibility(View.VISIBLE);
                repairLl.setVisibility(View.VISIBLE);
                maintenanceView.setVisibility(View.VISIBLE);
                maintenanceLl.setVisibility(View.VISIBLE);
                assetMaintenanceStandardView.setVisibility(View.VISIBLE);
                assetMaintenanceStandardLl.setVisibility(View.VISIBLE);
                assetRepairStandardView.setVisibility(View.VISIBLE);
                assetDeviceRepairStandardLl.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1View.setVisibility(View.GONE);
                assetMaintenanceRecord1Ll.setVisibility(View.GONE);
                break;
            case OPT_TYPE_REPAIR:
                factoryView.setVisibility(View.VISIBLE);
                factoryLl.setVisibility(View.VISIBLE);
                deviceView.setVisibility(View.VISIBLE);
                deviceLl.setVisibility(View.VISIBLE);
                contractView.setVisibility(View.VISIBLE);
                contractLl.setVisibility(View.VISIBLE);
                maintenanceView.setVisibility(View.VISIBLE);
                maintenanceLl.setVisibility(View.VISIBLE);
                assetMaintenanceStandardView.setVisibility(View.VISIBLE);
                assetMaintenanceStandardLl.setVisibility(View.VISIBLE);
                assetRepairStandardView.setVisibility(View.VISIBLE);
                assetDeviceRepairStandardLl.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1View.setVisibility(View.GONE);
                assetMaintenanceRecord1Ll.setVisibility(View.GONE);
                break;
            case OPT_TYPE_MAINTENANCE:
                factoryView.setVisibility(View.VISIBLE);
                factoryLl.setVisibility(View.VISIBLE);
                deviceView.setVisibility(View.VISIBLE);
                deviceLl.setVisibility(View.VISIBLE);
                contractView.setVisibility(View.VISIBLE);
                contractLl.setVisibility(View.VISIBLE);
                repairView.setVisibility(View.VISIBLE);
                repairLl.setVisibility(View.VISIBLE);
                assetMaintenanceStandardView.setVisibility(View.VISIBLE);
                assetMaintenanceStandardLl.setVisibility(View.VISIBLE);
                assetRepairStandardView.setVisibility(View.VISIBLE);
                assetDeviceRepairStandardLl.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1View.setVisibility(View.GONE);
                assetMaintenanceRecord1Ll.setVisibility(View.GONE);
                break;
            // For the two standard types the first maintenance row stays hidden and the second
            // maintenance record row is shown in its place; its click still reports
            // OPT_TYPE_MAINTENANCE. The repair standard pair is set gone because it is the current
            // type.
            case OPT_TYPE_REPAIR_STANDARD:
                deviceView.setVisibility(View.VISIBLE);
                deviceLl.setVisibility(View.VISIBLE);
                factoryView.setVisibility(View.VISIBLE);
                factoryLl.setVisibility(View.VISIBLE);
                contractView.setVisibility(View.VISIBLE);
                contractLl.setVisibility(View.VISIBLE);
                repairView.setVisibility(View.VISIBLE);
                repairLl.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1View.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1Ll.setVisibility(View.VISIBLE);
                assetMaintenanceStandardView.setVisibility(View.VISIBLE);
                assetMaintenanceStandardLl.setVisibility(View.VISIBLE);
                assetRepairStandardView.setVisibility(View.GONE);
                assetDeviceRepairStandardLl.setVisibility(View.GONE);
                break;
            // Mirror of the case above: repair standard is shown, and maintenance standard, the
            // current type, is set gone.
            case OPT_TYPE_MAINTENANCE_STANDARD:
                deviceView.setVisibility(View.VISIBLE);
                deviceLl.setVisibility(View.VISIBLE);
                factoryView.setVisibility(View.VISIBLE);
                factoryLl.setVisibility(View.VISIBLE);
                contractView.setVisibility(View.VISIBLE);
                contractLl.setVisibility(View.VISIBLE);
                repairView.setVisibility(View.VISIBLE);
                repairLl.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1View.setVisibility(View.VISIBLE);
                assetMaintenanceRecord1Ll.setVisibility(View.VISIBLE);
                assetRepairStandardView.setVisibility(View.VISIBLE);
                assetDeviceRepairStandardLl.setVisibility(View.VISIBLE);
                assetMaintenanceStandardView.setVisibility(View.GONE);
                assetMaintenanceStandardLl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Resets every pair refreshData toggles to GONE, plus the first reserve pair. The other two
     * reserve pairs, all the icons and assetMaintenanceRecord1EndView keep whatever visibility
     * they already have.
     */
    private void hideAll() {
        factoryView.setVisibility(View.GONE);
        factoryLl.setVisibility(View.GONE);
        deviceView.setVisibility(View.GONE);
        deviceLl.setVisibility(View.GONE);
        contractView.setVisibility(View.GONE);
        contractLl.setVisibility(View.GONE);
        repairView.setVisibility(View.GONE);
        repairLl.setVisibility(View.GONE);
        maintenanceView.setVisibility(View.GONE);
        maintenanceLl.setVisibility(View.GONE);
        assetRepairStandardView.setVisibility(View.GONE);
        assetDeviceRepairStandardLl.setVisibility(View.GONE);
        assetMaintenanceStandardView.setVisibility(View.GONE);
        assetMaintenanceStandardLl.setVisibility(View.GONE);
        assetMaintenanceRecord1View.setVisibility(View.GONE);
        assetMaintenanceRecord1Ll.setVisibility(View.GONE);
        assetReserveView.setVisibility(View.GONE);
        assetReserveLl.setVisibility(View.GONE);
    }

    /**
     * Notifies the listener before dismissing, so the listener runs while the popup is still
     * showing; all seven handlers keep this order.
     */
    public void onFactory() {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(OPT_TYPE_FACTORY);
        }
        dismiss();
    }

    public void onDevice() {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(OPT_TYPE_DEVICE);
        }
        dismiss();
    }

    public void onContract() {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(OPT_TYPE_CONTRACT);
        }
        dismiss();
    }

    public void onRepairRecord() {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(OPT_TYPE_REPAIR);
        }
        dismiss();
    }

    /**
     * Reached from both maintenanceLl and assetMaintenanceRecord1Ll, so either row reports
     * OPT_TYPE_MAINTENANCE.
     */
    public void onMaintenanceRecord() {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(OPT_TYPE_MAINTENANCE);
        }
        dismiss();
    }

    public void onRepairStandard() {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(OPT_TYPE_REPAIR_STANDARD);
        }
        dismiss();
    }

    public void onMaintenanceStandard() {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(OPT_TYPE_MAINTENANCE_STANDARD);
        }
        dismiss();
    }

    /**
     * Hands the base class the menu layout resource id; that layout must contain every id the
     * injector requires.
     */
    @Override
    public int initView() {
        return R.layout.asset_more_menu;
    }

    /**
     * Returns root, so injection must have bound it before the base class calls this.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return root;
    }

    /**
     * Replaces any earlier listener; passing null makes taps dismiss-only.
     */
    public void setOnSaveDataListener(OnSaveDataListener l) {
        mOnSaveDataListener = l;
    }

    /**
     * When the finger lifts, a touch whose y lies above root's top edge dismisses the popup. For
     * example, with root.getTop() at 600, an ACTION_UP at y 400 dismisses, while an ACTION_UP at y
     * 700 or any down or move event does not. y is truncated to int before the compare. Returning
     * true consumes every event, including those that do not dismiss.
     */
    @Override
    protected boolean customOnTouch(View view, MotionEvent event) {
        int height = root.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                MoreAssetPopupWindow.this.dismiss();
            }
        }
        return true;
    }

    /**
     * Callback for a chosen row; optType is one of the OPT_TYPE_ constants 0 to 6, delivered
     * before the popup dismisses.
     */
    public interface OnSaveDataListener {
        void OnSaveDataListener(int optType);
    }
}
