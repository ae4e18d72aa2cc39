/*
 * Opens an order's fault positions from its detail and taps the only position, which opens the
 * edit screen for that record. It types a repair description and saves it. The test checks the
 * save request, then returns the edit screen's result to the list and expects the new description
 * to appear there. The save path's reply is registered in setUp.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * Recording the repair at a fault position of an order in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultPositionShowActivityTest {
    private static final String SAVE = "/m/v1/workorder/update/location";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // The reply's data, 701, is the same id as the record being edited.
        server.put(SAVE, "{\"fmcode\":0,\"data\":701}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordsTheRepairAtAPosition() {
        // One location record, 701, whose location goes down to room 5. The save must carry that
        // location back.
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"category\":2,\"workOrderLocations\":[{\"recordId\":701,\"locationName\":\"A座3层301\","
                + "\"location\":{\"cityId\":1,\"siteId\":2,\"buildingId\":3,\"floorId\":4,\"roomId\":5}}]"));
        detail.findViewById(R.id.write_order_fault_position_title_fl).performClick();
        FaultPositionShowActivity positions = WoTests.follow(detail, FaultPositionShowActivity.class);
        ListView list = positions.findViewById(R.id.fault_position_show_home_lv);
        // Rows appear only after the list is bound, so the test waits for at least one row before
        // tapping.
        AppUnderTest.idleUntil(() -> list.getChildCount() > 0);
        assertTrue(AppUnderTest.texts(list).contains("A座3层301"));
        // Tapping the row opens the edit screen for that record.
        list.performItemClick(list.getChildAt(0), 0, 0);
        FaultPositionEditActivity edit = WoTests.follow(positions, FaultPositionEditActivity.class);

        ((EditText) edit.findViewById(R.id.fault_position_edit_describle_et)).setText("更换了灯管");
        WoTests.tapMenu(edit);

        JsonObject sent = WoTests.sent(server, SAVE, 1);
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals(701, sent.get("recordId").getAsLong());
        // Editing an existing record is sent with operateType 1 and its recordId.
        assertEquals(1, sent.get("operateType").getAsInt());
        assertEquals("更换了灯管", sent.get("repairDesc").getAsString());
        assertEquals(5, sent.getAsJsonObject("location").get("roomId").getAsLong());
        // The list shows the new description only after the edit screen's result is handed back to
        // it.
        WoTests.deliver(positions, edit);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("更换了灯管"));
        assertTrue(AppUnderTest.texts(list).contains("更换了灯管"));
    }
}
