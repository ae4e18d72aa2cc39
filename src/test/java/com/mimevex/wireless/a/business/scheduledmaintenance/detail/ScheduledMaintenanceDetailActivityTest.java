package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import fm.server.StubServer;

/** A maintenance task's detail in its tabs: content, objects (devices and positions), work orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ScheduledMaintenanceDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsContentThenObjectsThenWorkOrders() {
        // startTime 3 and endTime 2 are expected back as a range running into the next year, ahead
        // 2 as a count of days, and autoGenerateOrder true as a yes.
        server.put("/m/v2/preventive/info", RestTests.data("{\"pmId\":101,\"name\":\"冷水机组保养\",\"influence\":\"停机两小时\","
                + "\"startTime\":3,\"endTime\":2,\"ahead\":2,\"autoGenerateOrder\":true,"
                + "\"equipments\":[{\"eqId\":7,\"code\":\"EQ007\",\"name\":\"一号冷水机组\",\"eqSystemName\":\"暖通\"}],"
                + "\"spaces\":[{\"site\":\"一号园区\",\"location\":\"一号楼/B1/机房\"}],"
                + "\"workOrders\":[{\"woId\":900,\"code\":\"GD0900\",\"woDescription\":\"冷水机组季度保养\",\"status\":0}]}"));
        ScheduledMaintenanceDetailActivity detail = RestTests.start(ScheduledMaintenanceDetailActivity.class,
                new Intent(AppUnderTest.context(), ScheduledMaintenanceDetailActivity.class)
                        .putExtra(ScheduledMaintenanceDetailActivity.PM_ID, 101L).putExtra(ScheduledMaintenanceDetailActivity.TODO_ID, 1L));
        View content = detail.findViewById(R.id.id_content);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(content).contains("冷水机组保养"));
        JsonObject asked = RestTests.sent(server, "/m/v2/preventive/info");
        // The PM_ID extra is sent under the key postId.
        assertEquals(101, asked.get("postId").getAsLong());
        assertEquals(1, asked.get("todoId").getAsLong());
        List<String> shown = AppUnderTest.texts(content);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("冷水机组保养", "停机两小时", "3月至次年2月", "2天", "是")));

        RestTests.tap(detail.findViewById(R.id.maintenance_more_btn));
        // The popup leaves out the tab already shown.
        assertFalse(AppUnderTest.texts(RestTests.popup()).contains("维护内容"));
        RestTests.tapText(RestTests.popup(), "维护对象");
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(content).contains("一号冷水机组"));
        shown = AppUnderTest.texts(content);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("设备", "EQ007", "一号冷水机组", "暖通", "位置", "一号楼/B1/机房")));
        // Switching tabs removes the content tab's texts rather than adding the objects below
        // them.
        assertFalse(shown.contains("冷水机组保养"));

        RestTests.tap(detail.findViewById(R.id.maintenance_more_btn));
        RestTests.tapText(RestTests.popup(), "维护工单");
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(content).contains("GD0900"));
        assertTrue(AppUnderTest.texts(content).contains("冷水机组季度保养"));
        // The work-order tab likewise replaces the objects tab.
        assertFalse(AppUnderTest.texts(content).contains("一号冷水机组"));
    }
}
