/*
 * Checks the asset detail screen against a StubServer that holds one device's info and an empty
 * QR-code lookup. open() starts the screen with DEVICE_ID 61 and waits for the loaded detail.
 * tab() finds a tab's view by fragment class, and choose() reaches a tab through the overflow
 * popup. The tests check what the basic tab shows and which extras the fault report is started
 * with. They also check that each other tab queries its own endpoint for this device and lists the
 * answer. Finally, a DEVICE_UUID that matches nothing must end the screen with a notice.
 */
package com.mimevex.wireless.a.business.assets.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/** An asset's detail in its tabs, and reporting a fault from it; a scanned code that matches nothing. */
@RunWith(RobolectricTestRunner.class)
public class AssetsDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // status is sent as ready-made text and life as a bare number, to which the basic tab is
        // expected to add the year suffix. locationId is later carried into the fault report.
        String device = ContractTests.data("{\"eqId\":61,\"code\":\"SB-061\",\"name\":\"消防泵\",\"status\":\"在用\","
                + "\"equipmentSystemName\":\"消防系统\",\"location\":\"B1泵房\",\"brand\":\"格兰富\",\"life\":\"10\","
                + "\"params\":[{\"name\":\"流量\",\"value\":\"50m³/h\"}],\"serviceZones\":[{\"zone\":\"B1\",\"target\":\"喷淋\"}],"
                + "\"locationId\":{\"cityId\":1,\"siteId\":41,\"buildingId\":42}}");
        server.put("/m/v1/equipments/info", device);
        // A null data payload is the no-match answer that the scan test relies on.
        server.put("/m/v1/equipments/qrcodeinfo", ContractTests.data("null"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AssetsDetailActivity open() {
        Intent intent = new Intent(AppUnderTest.context(), AssetsDetailActivity.class).putExtra(AssetsDetailActivity.DEVICE_ID, 61L);
        AssetsDetailActivity detail = Robolectric.buildActivity(AssetsDetailActivity.class, intent).setup().get();
        // Waits until the detail request has been parsed into the field. It then drains the main
        // looper so that work posted once the detail arrived has run before any assertion.
        AppUnderTest.idleUntil(() -> detail.mAssetDeviceDetail != null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static View tab(AssetsDetailActivity detail, Class<? extends Fragment> type) {
        // Only fragments currently held by the manager are searched, so a tab that has not been
        // shown yet fails here.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Throwing here names the missing tab, instead of returning null and failing later without
        // a message.
        throw new AssertionError("no tab " + type);
    }

    private static void choose(AssetsDetailActivity detail, int item) {
        ContractTests.tap(detail.findViewById(R.id.maintenance_more_btn));
        // The popup exists only after the button tap, so the two taps must stay in this order.
        ContractTests.tap(ContractTests.popup().getContentView().findViewById(item));
    }

    @Test
    public void basicInfoShowsAndAFaultIsReportedAgainstTheDevice() {
        AssetsDetailActivity detail = open();
        List<String> shown = AppUnderTest.texts(tab(detail, AssetsDetailBasicFragment.class));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("SB-061", "消防泵", "在用", "消防系统", "B1泵房", "格兰富", "10年")));
        // The info request identifies the device by postId, which is set from the DEVICE_ID extra
        // 61.
        assertEquals(61, ContractTests.json(server.received("/m/v1/equipments/info").get(0)).get("postId").getAsLong());

        // Item 0 of the action menu starts the fault report.
        ContractTests.tapMenu(detail, 0);
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportFaultNewActivity.class.getName(), report.getComponent().getClassName());
        // The report is expected with from_type 6, the device id and the info's locationId object,
        // whose buildingId 42 is checked below.
        assertEquals(6, report.getIntExtra("from_type", 0));
        assertEquals(61L, report.getLongExtra("assets_equipment", 0));
        assertEquals(Long.valueOf(42), ((AssetDeviceDetailEntity.LocationId) report.getSerializableExtra("assets_location")).buildingId);
    }

    @Test
    public void tabsLoadTheDevicesContractsRepairOrdersAndStandards() {
        server.put("/m/v1/contract/query", ContractTests.page("{\"contractId\":51,\"code\":\"HT-051\",\"name\":\"消防维保\",\"status\":1}"));
        server.put("/m/v1/workorder/query", ContractTests.page("{\"woId\":71,\"code\":\"WO-071\",\"status\":5,"
                + "\"woDescription\":\"水泵漏水\",\"applicantName\":\"张三\",\"location\":\"B1泵房\"}"));
        server.put("/m/v1/equipments/standards", ContractTests.page("{\"documentId\":81,\"title\":\"水泵保养规程\",\"category\":\"保养\"}"));
        AssetsDetailActivity detail = open();

        ContractTests.tap(detail.findViewById(R.id.maintenance_more_btn));
        View menu = ContractTests.popup().getContentView();
        // The overflow offers six entries in this order, and choose() reaches them by their ids.
        assertEquals(Arrays.asList("厂商信息", "合同信息", "维修记录", "保养记录", "维修标准", "保养标准"), AppUnderTest.texts(menu));
        ContractTests.tap(menu.findViewById(R.id.asset_contract_info_ll));
        ListView contracts = tab(detail, AssetsContractListFragment.class).findViewById(R.id.assets_contract_list_ptf);
        ContractTests.rows(contracts, 1);
        // The contract query nests the device id under condition, whereas the repair query below
        // puts eqId at the top level.
        JsonObject condition = ContractTests.json(server.received("/m/v1/contract/query").get(0)).getAsJsonObject("condition");
        assertEquals(61, condition.get("equipmentId").getAsLong());
        assertTrue(AppUnderTest.texts(contracts.getAdapter().getView(contracts.getHeaderViewsCount(), null, contracts)).contains("HT-051"));

        choose(detail, R.id.asset_repair_record_ll);
        ListView repairs = tab(detail, AssetsDetailRepairFragment.class).findViewById(R.id.assets_detail_repair_lv);
        ContractTests.rows(repairs, 1);
        JsonObject asked = ContractTests.json(server.received("/m/v1/workorder/query").get(0));
        assertEquals(61, asked.get("eqId").getAsLong());
        // type 1 is sent for the repair records, and the standards query below sends type 2 for
        // the maintenance standards.
        assertEquals(1, asked.get("type").getAsInt());
        List<String> order = AppUnderTest.texts(repairs.getAdapter().getView(repairs.getHeaderViewsCount(), null, repairs));
        assertTrue(order.toString(), order.containsAll(Arrays.asList("WO-071", "水泵漏水", "张三", "B1泵房")));

        choose(detail, R.id.asset_maintenance_standard_ll);
        ListView standards = tab(detail, AssetsMaintainStandardFragment.class).findViewById(R.id.assets_contract_list_ptf);
        ContractTests.rows(standards, 1);
        assertEquals(2, ContractTests.json(server.received("/m/v1/equipments/standards").get(0)).get("type").getAsInt());
        // Tapping the standard's row must open AssetsStandardActivity with documentId 81 as
        // asset_standard_id.
        ContractTests.tapRow(standards, 0);
        Intent standard = shadowOf(detail).getNextStartedActivity();
        assertEquals(AssetsStandardActivity.class.getName(), standard.getComponent().getClassName());
        assertEquals(81L, standard.getLongExtra("asset_standard_id", 0));
    }

    @Test
    public void aScannedCodeThatMatchesNoDeviceClosesTheDetail() {
        Intent intent = new Intent(AppUnderTest.context(), AssetsDetailActivity.class).putExtra(AssetsDetailActivity.DEVICE_UUID, "nope");
        AssetsDetailActivity detail = Robolectric.buildActivity(AssetsDetailActivity.class, intent).setup().get();
        // The uuid lookup answers null, so the screen is expected to finish by itself. Polling
        // isFinishing waits for that instead of racing it.
        AppUnderTest.idleUntil(detail::isFinishing);
        assertEquals("nope", ContractTests.json(server.received("/m/v1/equipments/qrcodeinfo").get(0)).get("uuid").getAsString());
        assertEquals(detail.getString(R.string.asset_no_match_notice), ContractTests.toast());
        assertTrue(detail.isFinishing());
    }
}
