package com.mimevex.wireless.a.business.clock.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.db.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import fm.server.StubServer;

/** J13: an administrator adds a scanned Wi-Fi as a clock-in Wi-Fi, then turns it off. */
@RunWith(RobolectricTestRunner.class)
public class ClockWifiActivityTest {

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
    public void addsAScannedWifiAndDisablesIt() throws Exception {
        ScanResult scanned = new ScanResult();
        scanned.SSID = "会议室WiFi";
        scanned.BSSID = "aa:bb:cc:00:11:22";
        WifiManager wifi = (WifiManager) AppUnderTest.context().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(scanned));
        server.put("/m/v1/clock/setting/wifi", RestTests.data("[302]"));
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ClockWifiActivity.startActivity(settings, true);
        ClockWifiActivity list = RestTests.start(ClockWifiActivity.class, RestTests.next(settings));

        RestTests.tapMenu(list, 0);
        ClockAddWifiActivity add = RestTests.start(ClockAddWifiActivity.class, RestTests.next(list));
        ListView nearby = add.findViewById(R.id.lv_possible_needed_wifi);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(nearby).contains("会议室WiFi"));
        RestTests.tap(nearby.getChildAt(0).findViewById(R.id.ll_select));
        RestTests.tapMenu(add, 0);
        AppUnderTest.idleUntil(add::isFinishing);
        JsonObject added = RestTests.sent(server, "/m/v1/clock/setting/wifi");
        assertEquals(1, added.get("type").getAsInt());
        assertEquals("aa:bb:cc:00:11:22", added.getAsJsonArray("wifi").get(0).getAsJsonObject().get("mac").getAsString());
        RestTests.returnResult(add, list);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list.findViewById(R.id.wifi_bluetooth_option_lv)).contains("会议室WiFi"));
        assertTrue(AppUnderTest.texts(list.findViewById(R.id.wifi_bluetooth_option_lv)).contains("已启用"));

        // the swipe menu's first button on the row
        server.put("/m/v1/clock/setting/wifi", RestTests.OK);
        list.onMenuItemClick(null, 0, null, 0);
        AppUnderTest.idleUntil(() -> server.received("/m/v1/clock/setting/wifi").size() == 2);
        JsonObject updated = RestTests.sent(server, "/m/v1/clock/setting/wifi");
        assertEquals(3, updated.get("type").getAsInt());
        assertEquals(302, updated.getAsJsonArray("wifi").get(0).getAsJsonObject().get("wifiId").getAsLong());
        assertFalse(updated.getAsJsonArray("wifi").get(0).getAsJsonObject().get("enable").getAsBoolean());
        // the row's status, not the swipe menu's "已停用" item that the enabled row showed all along
        AppUnderTest.idleUntil(() -> "已停用".equals(((TextView) list.findViewById(R.id.tv_status)).getText().toString()));
        assertFalse(DBHelper.getInstance(list).queryWifiById(302L, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId()).getEnable());
    }
}
