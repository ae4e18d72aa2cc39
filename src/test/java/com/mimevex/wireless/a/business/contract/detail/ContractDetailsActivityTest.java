/*
 * Opens a contract's detail against a stub server and checks what it shows, the intents its taps
 * start, and the operate calls made by closing, archiving and recovering. open() seeds the detail
 * with a chosen status and editable flag, then waits for both the detail and the device list.
 * Whether the handle shows and which buttons the menu holds depend on those two.
 */
package com.mimevex.wireless.a.business.contract.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/** A contract's detail (its attachment opened from the attachment route), and closing, recovering or archiving it. */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailsActivityTest {

    private static final String OPERATE = "/m/v1/contract/operate";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Two devices are answered, but the detail test expects only the first to be shown.
        server.put("/m/v1/contract/equipment", ContractTests.page(
                "{\"equipmentId\":61,\"code\":\"SB-061\",\"name\":\"消防泵\",\"systemName\":\"消防系统\",\"location\":\"B1\"},"
                        + "{\"equipmentId\":62,\"code\":\"SB-062\",\"name\":\"喷淋泵\",\"systemName\":\"消防系统\",\"location\":\"B1\"}"));
        server.put(OPERATE, ContractTests.OK);
        // The attachment route answers file 8 with a PDF header, enough for the open to go
        // through.
        server.put("/common/files/id/8", "%PDF-1.4");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the detail answer for contract 51 with the given status. The second history entry has
     * no handler, and one attachment sits under dynamic and one at the top level.
     */
    private static String contract(int status) {
        return ContractTests.data("{\"contractId\":51,\"code\":\"HT-051\",\"name\":\"消防维保\",\"type\":\"维保\",\"status\":" + status
                + ",\"payment\":true,\"cost\":12000.5,\"moneyType\":0,\"costType\":1,\"org\":\"工程部\",\"contact\":\"王工\","
                + "\"partyA\":{\"name\":\"甲方物业\",\"contact\":\"李经理\",\"telno\":\"13800000001\"},"
                + "\"partyB\":{\"name\":\"乙方消防\",\"contact\":\"赵工\",\"telno\":\"13900000002\"},"
                + "\"dynamic\":{\"text\":[{\"name\":\"备注\",\"value\":\"含配件\"}],\"attachment\":[{\"fileId\":7,\"fileName\":\"附录.pdf\"}]},"
                + "\"attachment\":[{\"fileId\":8,\"fileName\":\"合同.pdf\"}],"
                + "\"history\":[{\"time\":1700000000000,\"handler\":\"张三\",\"type\":0,\"operation\":\"创建合同\"},"
                + "{\"time\":1700100000000,\"type\":4,\"operation\":\"验收合格\"}]}");
    }

    /**
     * The detail and the device list come from separate requests, so the wait needs text from both
     * before the screen is used.
     */
    private ContractDetailsActivity open(int status, boolean editable) {
        server.put("/m/v1/contract/detail", contract(status));
        Intent intent = new Intent(AppUnderTest.context(), ContractDetailsActivity.class)
                .putExtra(ContractDetailsActivity.CONTRACT_ID, 51L).putExtra("contract_editable", editable);
        ContractDetailsActivity detail = Robolectric.buildActivity(ContractDetailsActivity.class, intent).setup().get();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(detail.findViewById(R.id.related_device_lv)).contains("消防泵")
                && AppUnderTest.texts(detail.findViewById(R.id.tv_contract_code)).contains("HT-051"));
        return detail;
    }

    @Test
    public void detailShowsPartiesAttachmentsLastHistoryAndFirstDevice() {
        ContractDetailsActivity detail = open(1, false);
        ContractTests.tap(detail.findViewById(R.id.contract_iv_show));
        View root = detail.findViewById(R.id.root);
        List<String> shown = AppUnderTest.texts(root);
        // Cost shows with its unit, moneyType 0 shows as 现金 and status 1 as 执行中. Only the latest
        // history entry is listed, and it has no handler, so the fixed handler text shows in its
        // place.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("HT-051", "消防维保", "12000.5 元", "现金", "执行中", "付款",
                "甲方物业", "李经理", "乙方消防", "附录.pdf", "合同.pdf", "系统管理员", "通过", "验收合格", "消防泵")));
        // The first history entry isn't shown, only the last.
        assertFalse(shown.contains("创建合同"));
        // Only the first related device is listed.
        assertFalse(shown.contains("喷淋泵"));
        // Opened with editable false, the handle is hidden.
        assertEquals(View.GONE, ContractTests.handle(detail).getVisibility());

        detail.findViewById(R.id.contract_party_A_contact_phone_iv).performClick();
        // The phone icon dials partyA's telno.
        assertEquals("tel:13800000001", shadowOf(detail).getNextStartedActivity().getDataString());
        ListView attachments = detail.findViewById(R.id.attachment_lv);
        // Row 1 is the top-level attachment (file 8), after the dynamic one at row 0.
        attachments.getAdapter().getView(1, null, attachments).findViewById(R.id.attachment_value_tv).performClick();
        assertEquals("合同.pdf", AppUnderTest.nextStarted(detail).getData().getLastPathSegment());
        // Opening it downloads file 8 once through the attachment route.
        assertEquals(1, server.received("/common/files/id/8").size());
        ListView devices = detail.findViewById(R.id.related_device_lv);
        ContractTests.tapRow(devices, 0);
        Intent asset = shadowOf(detail).getNextStartedActivity();
        assertEquals(AssetsDetailActivity.class.getName(), asset.getComponent().getClassName());
        // A device row opens the asset screen with its equipmentId.
        assertEquals(61L, asset.getLongExtra(AssetsDetailActivity.DEVICE_ID, 0));
    }

    @Test
    public void closeSendsTheReasonAndReturnsOk() {
        ContractDetailsActivity detail = open(1, true);
        // Status 1 with editable true shows the handle, and tapping it opens the menu popup.
        RestTests.fingerTap(ContractTests.handle(detail));
        View menu = ContractTests.popup().getContentView();
        // At status 1 the menu offers close and hides the archive row.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_contract_close).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.contract_detail_operate_save_ll).getVisibility());
        ContractTests.tap(menu.findViewById(R.id.btn_contract_close));

        PopupWindow reason = ContractTests.popup();
        ((EditText) reason.getContentView().findViewById(R.id.adjust_inventory_batch_num_et)).setText("甲方提前终止");
        ContractTests.tap(reason.getContentView().findViewById(R.id.inventory_pass_btn));
        AppUnderTest.idleUntil(detail::isFinishing);

        JsonObject sent = ContractTests.json(server.received(OPERATE).get(0));
        assertEquals(51, sent.get("contractId").getAsLong());
        // Type 0 is close.
        assertEquals(0, sent.get("type").getAsInt());
        assertEquals("甲方提前终止", sent.get("desc").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void archiveAndRecoverSendTheirOperation() {
        // Status 4 offers archive, which sends at once with no reason popup.
        ContractDetailsActivity accepted = open(4, true);
        RestTests.fingerTap(ContractTests.handle(accepted));
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(R.id.btn_contract_save));
        AppUnderTest.idleUntil(accepted::isFinishing);
        JsonObject archived = ContractTests.json(server.received(OPERATE).get(0));
        assertEquals(4, archived.get("type").getAsInt());
        // Archive sends an empty desc rather than leaving it out.
        assertEquals("", archived.get("desc").getAsString());

        // Both screens share one server, so recover's body is the second operate request received.
        ContractDetailsActivity finished = open(5, true);
        RestTests.fingerTap(ContractTests.handle(finished));
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(R.id.btn_contract_recover));
        // Recover asks for confirmation in a second popup before sending type 1.
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(R.id.inventory_pass_btn));
        AppUnderTest.idleUntil(finished::isFinishing);
        assertEquals(1, ContractTests.json(server.received(OPERATE).get(1)).get("type").getAsInt());
    }
}
