/*
 * Covers the Wi-Fi clock-in settings by finger against a stub server. Two faked scan results fill
 * the add screen's nearby list, and both are selected and saved. The list screen then has one
 * network disabled through its swipe menu and the other deleted. The server's reply to the add
 * supplies ids 302 and 303 in row order, and the later update and delete requests, the phone's
 * table and the on-screen rows are all checked against those ids, so the steps depend on running
 * in order.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import java.util.Arrays;

import fm.server.StubServer;

/** An administrator adds two scanned Wi-Fis as clock-in Wi-Fis, turns one off and deletes the other, by finger. */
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
    public void addsTwoScannedWifisDisablesOneAndDeletesTheOther() throws Exception {
        ScanResult meetingRoom = new ScanResult();
        meetingRoom.SSID = "会议室WiFi";
        meetingRoom.BSSID = "aa:bb:cc:00:11:22";
        ScanResult hall = new ScanResult();
        hall.SSID = "大厅WiFi";
        hall.BSSID = "aa:bb:cc:00:11:33";
        WifiManager wifi = (WifiManager) AppUnderTest.context().getSystemService(Context.WIFI_SERVICE);
        // The WifiManager shadow returns these two results to whatever scan the add screen reads.
        shadowOf(wifi).setScanResults(Arrays.asList(meetingRoom, hall));
        // These are the ids for the add, matched to the sent networks in order: 302 for 会议室WiFi
        // and 303 for 大厅WiFi.
        server.put("/m/v1/clock/setting/wifi", RestTests.data("[302,303]"));
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ClockWifiActivity.startActivity(settings, true);
        ClockWifiActivity list = RestTests.start(ClockWifiActivity.class, RestTests.next(settings));

        RestTests.tapMenu(list, 0);
        ClockAddWifiActivity add = RestTests.start(ClockAddWifiActivity.class, RestTests.next(list));
        ListView nearby = add.findViewById(R.id.lv_possible_needed_wifi);
        // Two rows means both scan results have been laid out.
        AppUnderTest.idleUntil(() -> nearby.getChildCount() == 2);
        RestTests.fingerTap(nearby.getChildAt(0).findViewById(R.id.ll_select));
        RestTests.fingerTap(nearby.getChildAt(1).findViewById(R.id.ll_select));
        RestTests.fingerTapMenu(add, 0);
        AppUnderTest.idleUntil(add::isFinishing);
        JsonObject added = RestTests.sent(server, "/m/v1/clock/setting/wifi");
        assertEquals(1, added.get("type").getAsInt());
        // Both networks go in one add request, in list order.
        assertEquals("aa:bb:cc:00:11:22", added.getAsJsonArray("wifi").get(0).getAsJsonObject().get("mac").getAsString());
        assertEquals("aa:bb:cc:00:11:33", added.getAsJsonArray("wifi").get(1).getAsJsonObject().get("mac").getAsString());
        RestTests.returnResult(add, list);
        ListView wifis = list.findViewById(R.id.wifi_bluetooth_option_lv);
        AppUnderTest.idleUntil(() -> wifis.getChildCount() == 2);

        // a finger swipes the first row to the left and taps its menu's disable button
        server.put("/m/v1/clock/setting/wifi", RestTests.OK);
        RestTests.fingerSwipe(wifis.getChildAt(0), -150);
        RestTests.fingerTapText(wifis.getChildAt(0), "已停用");
        // There are two requests on this path so far, the add and the update; waiting on the count
        // makes sure the body read next is the update's.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/clock/setting/wifi").size() == 2);
        JsonObject updated = RestTests.sent(server, "/m/v1/clock/setting/wifi");
        // Type 3 carries an enable change here, with enable false for id 302.
        assertEquals(3, updated.get("type").getAsInt());
        assertEquals(302, updated.getAsJsonArray("wifi").get(0).getAsJsonObject().get("wifiId").getAsLong());
        assertFalse(updated.getAsJsonArray("wifi").get(0).getAsJsonObject().get("enable").getAsBoolean());
        // the row's status, not the swipe menu's "已停用" item that the enabled row showed all along
        AppUnderTest.idleUntil(() -> "已停用".equals(((TextView) wifis.getChildAt(0).findViewById(R.id.tv_status)).getText().toString()));
        // The phone's row for 302 is turned off as well.
        assertFalse(DBHelper.getInstance(list).queryWifiById(302L, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId()).getEnable());

        // and the second row's delete button
        RestTests.fingerSwipe(wifis.getChildAt(1), -150);
        RestTests.fingerTapText(wifis.getChildAt(1), "删除");
        // The third request is the delete: type 2 for id 303.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/clock/setting/wifi").size() == 3);
        JsonObject deleted = RestTests.sent(server, "/m/v1/clock/setting/wifi");
        assertEquals(2, deleted.get("type").getAsInt());
        assertEquals(303, deleted.getAsJsonArray("wifi").get(0).getAsJsonObject().get("wifiId").getAsLong());
        AppUnderTest.idleUntil(() -> !AppUnderTest.texts(wifis).contains("大厅WiFi"));
        // The deleted network leaves both the list and the phone's table.
        assertNull(DBHelper.getInstance(list).queryWifiById(303L, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId()));
    }
}
