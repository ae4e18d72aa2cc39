/*
 * Drives the fault-device screens of an in-progress work order under Robolectric against a stub
 * server. Each test opens the order detail and taps the fault-device title to reach the device
 * list. It then moves into the device editor and saves through the editor's menu. The tests check
 * the JSON posted to the save-equipment path, the text the list shows afterwards, that a scanned
 * code selects a locally stored device, and that a failed save leaves the editor open.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceBasicEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import fm.server.StubServer;

/**
 * Recording what was wrong with a fault device of an order in progress and how it was repaired.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultDevicesShowActivityTest {
    private static final String SAVE = "/m/v1/workorder/save/equipment";
    /**
     * The leading comma lets this fragment be appended after the laborer entry inside the detail
     * JSON that openDevices builds. Passing an empty string instead gives an order with no listed
     * devices.
     */
    private static final String ONE_DEVICE = ",\"workOrderEquipments\":[{\"equipmentId\":601,\"equipmentName\":\"空调机组1\",\"equipmentCode\":\"EQ-601\",\"finished\":0}]";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // Every test starts with a reply whose fmcode is 0, which the tests treat as a successful
        // save. The failure test replaces it before saving.
        server.put(SAVE, "{\"fmcode\":0,\"data\":\"A座3层机房\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordsTheFailureAndRepairOfADevice() {
        FaultDevicesShowActivity devices = openDevices(ONE_DEVICE);
        FaultDeviceEditActivity edit = editFirstDevice(devices);

        ((EditText) edit.findViewById(R.id.fault_device_edit_describle_et)).setText("滤网堵塞");
        ((EditText) edit.findViewById(R.id.fault_device_edit_repair_et)).setText("更换滤网");
        WoTests.tapMenu(edit);

        // Only what was posted to SAVE is inspected. The operateType of 1 is what the tests expect
        // when an already listed device is edited.
        JsonObject sent = WoTests.sent(server, SAVE, 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals(601, sent.get("equipmentId").getAsLong());
        assertEquals(1, sent.get("operateType").getAsInt());
        assertEquals("滤网堵塞", sent.get("failureDesc").getAsString());
        assertEquals("更换滤网", sent.get("repairDesc").getAsString());
        // The editor's outcome is handed back to the list screen, which must then show the saved
        // texts.
        WoTests.deliver(devices, edit);
        ListView list = devices.findViewById(R.id.fault_device_show_home_lv);
        // Polls until the repair text appears, since the list may refresh only after pending work
        // has run. The message argument on the next assertion prints every shown text if any
        // expected one is missing.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("更换滤网"));
        assertTrue(AppUnderTest.texts(list).toString(), AppUnderTest.texts(list).containsAll(Arrays.asList("空调机组1(EQ-601)", "滤网堵塞", "更换滤网")));
    }

    @Test
    public void scanningADeviceCodeSelectsThatDevice() {
        AssetDeviceBasicEntity.AssetDeviceBasic device = new AssetDeviceBasicEntity.AssetDeviceBasic();
        device.eqId = 602L;
        device.code = "EQ-602";
        device.name = "冷却塔2";
        device.position = new AssetDeviceBasicEntity.Location();
        // Stores the device locally so that the scan can be resolved without the server. Only this
        // record carries the code EQ-602.
        ReportDBHelper.getInstance(AppUnderTest.context()).saveDevices(Collections.singletonList(device));
        // The order lists no devices, so the menu on the list screen opens an editor for a new
        // device instead of an existing one.
        FaultDevicesShowActivity devices = openDevices("");
        WoTests.tapMenu(devices);
        FaultDeviceEditActivity edit = WoTests.follow(devices, FaultDeviceEditActivity.class);

        // Delivers the scan result directly rather than launching the scanner. The scanned content
        // contains the code EQ-602 between slashes, and the editor must match it to the stored
        // device and fill in its name.
        edit.onActivityResult(FaultDeviceEditActivity.SCANNIN_GREQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "FM/EQ-602/1"));
        assertEquals("冷却塔2", ((EditText) edit.findViewById(R.id.fault_device_edit_name_et)).getText().toString());
        WoTests.tapMenu(edit);

        JsonObject sent = WoTests.sent(server, SAVE, 1);
        assertEquals(602, sent.get("equipmentId").getAsLong());
        // A device added through a scan is expected to be saved with operateType 0, where an
        // edited listed device uses 1.
        assertEquals(0, sent.get("operateType").getAsInt());
    }

    @Test
    public void aFailedSaveKeepsTheScreenOpenWithTheEdits() {
        FaultDeviceEditActivity edit = editFirstDevice(openDevices(ONE_DEVICE));
        EditText repair = edit.findViewById(R.id.fault_device_edit_repair_et);
        repair.setText("更换滤网");
        String fail = edit.getString(R.string.work_order_operate_fail);

        // Overrides the successful reply from setUp, so this save gets a nonzero fmcode.
        server.put(SAVE, "{\"fmcode\":1}");
        WoTests.tapMenu(edit);
        AppUnderTest.idleUntil(() -> ShadowToast.showedToast(fail));
        assertFalse(edit.isFinishing());
        // RESULT_CANCELED is the activity default, so this checks that no success result was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        // The typed repair text must survive the failed save so the user can retry without
        // retyping it.
        assertEquals("更换滤网", repair.getText().toString());
    }

    /** Opens the fault devices of an order in progress whose detail also holds orderFields. */
    private FaultDevicesShowActivity openDevices(String orderFields) {
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1) + orderFields));
        // Opening the fault devices goes through the detail screen's title row, the same path a
        // user takes.
        detail.findViewById(R.id.write_order_fault_device_title_fl).performClick();
        return WoTests.follow(detail, FaultDevicesShowActivity.class);
    }

    private FaultDeviceEditActivity editFirstDevice(FaultDevicesShowActivity devices) {
        ListView list = devices.findViewById(R.id.fault_device_show_home_lv);
        // Rows exist only once the list has been laid out, so clicking before this wait would find
        // no child at index 0.
        AppUnderTest.idleUntil(() -> list.getChildCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        return WoTests.follow(devices, FaultDeviceEditActivity.class);
    }
}
