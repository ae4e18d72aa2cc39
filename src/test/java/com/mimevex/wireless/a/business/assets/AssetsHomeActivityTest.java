/*
 * Drives the asset dashboard under Robolectric against a StubServer that holds canned equipment
 * and summary answers. setUp points the app at the server and signs in with a project before the
 * activity is built, so the loads started during setup() find these fixtures. The server is
 * stopped after each test. One test waits for the counts and the device list to load, then checks
 * the survey text, the first row, the summary request body and the chart entries. The other test
 * follows a scan result to the detail screen and checks that a malformed code is refused.
 */
package com.mimevex.wireless.a.business.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/** The asset dashboard (two devices, counts, the state chart) and scanning an asset's code. */
@RunWith(RobolectricTestRunner.class)
public class AssetsHomeActivityTest {

    private StubServer server;
    private AssetsHomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Three devices are served but the dashboard is expected to list only two, so the third
        // fixture row checks that the list stops at two.
        server.put("/m/v3/equipments/query", ContractTests.page(
                "{\"eqId\":61,\"code\":\"SB-061\",\"name\":\"消防泵\",\"status\":2,\"equSysName\":\"消防系统\",\"location\":\"B1\"},"
                        + "{\"eqId\":62,\"code\":\"SB-062\",\"name\":\"喷淋泵\",\"status\":3,\"equSysName\":\"消防系统\",\"location\":\"B1\"},"
                        + "{\"eqId\":63,\"code\":\"SB-063\",\"name\":\"冷却塔\",\"status\":0,\"equSysName\":\"空调系统\",\"location\":\"屋面\"}"));
        // The six equipment counts feed the bar chart in this object's order. totalCount,
        // systemCount and maintainCount fill the survey line as 30, 4 and 2.
        server.put("/m/v2/equipments/summary", ContractTests.data("{\"totalCount\":30,\"systemCount\":4,\"maintainCount\":2,"
                + "\"equipment\":{\"idle\":3,\"stop\":1,\"working\":20,\"repairing\":2,\"scrap\":1,\"sleep\":3}}"));
        // The fixtures are registered before this line so that the requests the activity makes
        // while it is set up are answered from them.
        home = Robolectric.buildActivity(AssetsHomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dashboardShowsTwoDevicesTheCountsAndTheStateChart() {
        TextView survey = home.findViewById(R.id.assert_survey_tv);
        ListView devices = home.findViewById(R.id.assert_device_lv);
        // Loading is asynchronous, so this polls until the total has arrived and the adapter holds
        // two rows. Asserting earlier would see the empty initial views.
        AppUnderTest.idleUntil(() -> survey.getText().toString().contains("30") && devices.getAdapter().getCount() == 2);

        assertEquals(home.getString(R.string.asset_manager_total, 30, 4, 2), survey.getText().toString());
        List<String> first = AppUnderTest.texts(devices.getAdapter().getView(0, null, devices));
        // Status 2 of the first fixture is expected to render as 在用, and the name and code are
        // joined as "name (code)".
        assertTrue(first.toString(), first.containsAll(Arrays.asList("消防泵 (SB-061)", "消防系统", "B1", "在用")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.scan_all_list_ll).getVisibility());
        assertEquals(1001, ContractTests.json(server.received("/m/v2/equipments/summary").get(0)).get("postId").getAsLong());

        BarData data = ((BarChart) home.findViewById(R.id.asset_bar_chart)).getData();
        assertEquals(Arrays.asList(home.getResources().getStringArray(R.array.assets_net_get_device_label_stat)), data.getXVals());
        List<Float> bars = new ArrayList<>();
        for (BarEntry entry : data.getDataSets().get(0).getYVals()) {
            bars.add(entry.getVal());
        }
        // idle, stop, working, repairing, scrap, sleep
        assertEquals(Arrays.asList(3f, 1f, 20f, 2f, 1f, 3f), bars);
    }

    @Test
    public void scannedCodeOpensTheAssetByItsUuidAndAWrongCodeIsRefused() {
        ContractTests.tap(home.findViewById(R.id.actionbar_scan_fullscreen_ll));
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The payload is pipe-separated, and its first field, a1b2c3, is expected as the
        // DEVICE_UUID of the detail screen. The other fields are not checked.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "a1b2c3|11|4|null"));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AssetsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1b2c3", detail.getStringExtra(AssetsDetailActivity.DEVICE_UUID));

        // The same request is answered again, this time with a code that has no separators. It
        // must not open the detail screen; it must show the wrong-code toast instead.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "a1b2c3"));
        assertEquals(home.getString(R.string.asset_code_wrong_notice), ContractTests.toast());
    }
}
