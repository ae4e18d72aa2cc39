/*
 * Opens an order's tool list from its detail and uses the menu to open the edit screen for a new
 * tool. It fills in the name, count, unit and unit cost, then saves. The test checks the save
 * request, the rows of the list, and the total cost the detail shows once the list's result is
 * handed back. The save path's reply is registered in setUp.
 */
package com.mimevex.wireless.a.business.workorder.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Arrays;

import fm.server.StubServer;

/**
 * Recording the tools used on an order in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsShowActivityTest {
    private static final String SAVE = "/m/v1/workorder/save/tool";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
        // The reply's data, 301, is the new tool's id.
        server.put(SAVE, "{\"fmcode\":0,\"data\":301}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsAToolAndTheDetailShowsTheToolsCost() {
        // One existing tool: 梯子, amount 1, cost 20.0.
        WorkOrderDetailActivity detail = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"workOrderTools\":[{\"toolId\":300,\"name\":\"梯子\",\"unit\":\"把\",\"amount\":1,\"cost\":20.0}]"));
        detail.findViewById(R.id.write_order_tool_title_fl).performClick();
        ToolsShowActivity tools = WoTests.follow(detail, ToolsShowActivity.class);
        WoTests.tapMenu(tools);
        ToolEditActivity edit = WoTests.follow(tools, ToolEditActivity.class);

        ((EditText) edit.findViewById(R.id.tool_edit_describe_et)).setText("万用表");
        ((EditText) edit.findViewById(R.id.tool_edit_number_et)).setText("2");
        ((EditText) edit.findViewById(R.id.tool_edit_unit_et)).setText("个");
        ((EditText) edit.findViewById(R.id.tool_edit_charge_et)).setText("15.5");
        WoTests.tapMenu(edit);

        JsonObject sent = WoTests.sent(server, SAVE, 1);
        // A new tool is sent with operateType 0.
        assertEquals(0, sent.get("operateType").getAsInt());
        assertEquals(WoTests.WO_ID, sent.get("woId").getAsLong());
        assertEquals("万用表", sent.get("name").getAsString());
        assertEquals(2, sent.get("amount").getAsInt());
        assertEquals(15.5, sent.get("cost").getAsDouble(), 0);
        WoTests.deliver(tools, edit);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(tools.findViewById(R.id.tools_show_home_lv)).contains("万用表(个)"));
        // Each row shows the name with its unit in brackets, and the count as "x" followed by the
        // number.
        assertTrue(AppUnderTest.texts(tools.findViewById(R.id.tools_show_home_lv)).containsAll(Arrays.asList("梯子(把)", "万用表(个)", "x2")));

        // Going back finishes the tool list. Its result is then delivered to the detail, which
        // recomputes the total.
        tools.onBackPressed();
        WoTests.deliver(detail, tools);
        // The total is cost × amount summed over the tools: 20.0 × 1 + 15.5 × 2 = 51, formatted
        // with two decimals.
        assertEquals("￥51.00", ((TextView) detail.findViewById(R.id.write_order_tool_total_cost_tv)).getText().toString());
    }
}
