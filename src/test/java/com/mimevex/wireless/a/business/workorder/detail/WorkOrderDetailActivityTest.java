/*
 * Checks what the work-order detail screen shows from a stubbed detail answer, and what its taps
 * start. One test covers layout, row texts and the single detail request. Others cover the phone
 * popup that splits the requester's numbers and dials the chosen one, the link that opens the full
 * history screen, and the materials link that passes the order id on to the reservations screen.
 */
package com.mimevex.wireless.a.business.workorder.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.wobook.InventoryMultiShowActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.WoTests;
import com.mimevex.wireless.a.business.workorder.write.WoHistoryRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * The work-order detail screen: what it shows of the answer, and its calls.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = WoTests.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheOrderItsLaborersAndLatestHistory() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"workContent\":\"更换了密封圈\""
                + ",\"histories\":[{\"step\":0,\"handler\":\"王五\",\"content\":\"报修\",\"operationDate\":1700000000000},"
                + "{\"step\":2,\"handler\":\"张三\",\"content\":\"已接单\",\"operationDate\":1700000100000}]"));

        View basic = activity.findViewById(R.id.work_order_detail_basic_view);
        // Fails unless the screen has been laid out, with the scroll view sized and the basic
        // section at the top of its parent.
        assertTrue(activity.findViewById(R.id.scrollView).getHeight() > 0 && basic.getTop() == 0 && basic.getHeight() > 0);
        List<String> texts = AppUnderTest.texts(activity.findViewById(R.id.root));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("处理中", "空调漏水", "A座3层", "王五", "张三", "接单", "已接单",
                "更换了密封圈", "工具", "物料", "客户签字")));
        // Only the latest history entry is shown on the detail screen. The earlier entry's content
        // "报修" must be absent, while the latest one's "已接单" and its step name "接单" are shown.
        assertTrue(texts.toString(), !texts.contains("报修"));
        // The ternary gives -1 unless exactly one detail request arrived, so this one assertion
        // checks both that there was a single request and that it asked for WO_ID.
        assertEquals(WoTests.WO_ID, server.received(WoTests.DETAIL).size() == 1
                ? WoTests.sent(server, WoTests.DETAIL, 1).get("woId").getAsLong() : -1);
    }

    @Test
    public void callsOneOfTheRequestersNumbers() {
        // The applicant phone field holds two numbers separated by " / ", and each number is
        // expected as a separate row in the call popup.
        WorkOrderDetailActivity activity = WoTests.openDetail(server,
                WoTests.detail(2, "\"applicantPhone\":\"010-1234 / 13800000000\""));

        activity.findViewById(R.id.work_order_detail_phone_tv).performClick();
        ListView numbers = WoTests.popup().getContentView().findViewById(R.id.write_order_call_lv);
        // Rows are bound asynchronously, so the test waits until both numbers are present.
        AppUnderTest.idleUntil(() -> numbers.getChildCount() == 2);
        assertTrue(AppUnderTest.texts(numbers).containsAll(Arrays.asList("010-1234", "13800000000")));

        // Tapping the second row dials that number only, as a tel: URI.
        numbers.performItemClick(numbers.getChildAt(1), 1, 1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:13800000000", dial.getDataString());
    }
    @Test
    public void moreOpensTheFullHistory() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)
                + ",\"histories\":[{\"step\":0,\"handler\":\"王五\",\"content\":\"报修\",\"operationDate\":1700000000000},"
                + "{\"step\":1,\"handler\":\"李主管\",\"content\":\"派给张三\",\"operationDate\":1700000050000},"
                + "{\"step\":2,\"handler\":\"张三\",\"content\":\"已接单\",\"operationDate\":1700000100000}]"));
        activity.findViewById(R.id.work_order_detail_history_more_ll).performClick();
        // The history screen started by the tap is brought up, and the checks switch to its list.
        WoHistoryRecordActivity history = WoTests.follow(activity, WoHistoryRecordActivity.class);

        ListView list = history.findViewById(R.id.work_order_detail_history_lv);
        // All three history entries are listed here, each with its step name, handler and content.
        // For example, step 1 shows "派工" with "李主管" and "派给张三".
        AppUnderTest.idleUntil(() -> list.getChildCount() == 3);
        assertTrue(AppUnderTest.texts(list).toString(), AppUnderTest.texts(list).containsAll(Arrays.asList(
                "创建工单", "报修", "派工", "派给张三", "李主管", "接单", "已接单")));
    }

    @Test
    public void materialsOpenTheOrdersReservations() {
        WorkOrderDetailActivity activity = WoTests.openDetail(server, WoTests.detail(2, WoTests.meAsLaborer(1)));
        activity.findViewById(R.id.write_order_materials_fl).performClick();
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(InventoryMultiShowActivity.class.getName(), next.getComponent().getClassName());
        // The reservations screen receives the order id under its own WORK_ORDER_ID key.
        assertEquals(WoTests.WO_ID, next.getLongExtra(InventoryMultiShowActivity.WORK_ORDER_ID, -1));
    }
}
