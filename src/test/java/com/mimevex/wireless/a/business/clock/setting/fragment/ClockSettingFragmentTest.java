/*
 * Opens the attendance screen for a signed-in administrator against a stub server and checks two
 * things in order. First, the clock-in page it opens on is laid out fully above the bottom tab
 * bar. Second, tapping the settings tab shows the overview built from the server's settings list.
 * A Wi-Fi row stored in the phone beforehand under id 301, with another name, checks that the
 * server's copy replaces the local name.
 */
package com.mimevex.wireless.a.business.clock.setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.clock.ClockTests;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockSettingActivity;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.db.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * An administrator's attendance screen opens on the clock-in page; a finger on the settings tab
 * shows the settings overview: people, locations, Wi-Fi and Bluetooth, mirrored from the server
 * into the phone's tables (an entry kept from an earlier visit takes the server's name).
 */
@RunWith(RobolectricTestRunner.class)
public class ClockSettingFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        ClockTests.grantLocation();
        // The clock-in page's history request gets an empty list, so every test can open the
        // screen.
        server.put("/m/v1/clock/history", RestTests.data("[]"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheSettingsKeptInThePhone() {
        // This row has the same id and MAC as the server's Wi-Fi but a different name; the
        // overview must show the server's name.
        ClockWayListEntity.WifiBean kept = new ClockWayListEntity.WifiBean();
        kept.wifiId = 301L;
        kept.name = "旧名称";
        kept.mac = "aa:bb:cc:dd:ee:ff";
        kept.enable = true;
        DBHelper.getInstance(AppUnderTest.context()).insertWifi(ClockTransformUtil.wifiBean2DBClockWifi(kept));
        // The server lists three people, one location, one Wi-Fi and one disabled beacon; the
        // people heading counts all three, as "考勤人员(3)".
        server.put("/m/v1/clock/setting/list", RestTests.data("{\"type\":2,\"status\":0,"
                + "\"wifi\":[{\"wifiId\":301,\"name\":\"办公室WiFi\",\"mac\":\"aa:bb:cc:dd:ee:ff\",\"enable\":true}],"
                + "\"bluetooth\":[{\"bluetoothId\":511,\"name\":\"前台信标\",\"mac\":\"11:22:33:44:55:77\",\"enable\":false}],"
                + "\"gps\":{\"accuracy\":300,\"locations\":[" + ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON) + "]},"
                + "\"person\":[{\"emId\":1001,\"name\":\"张三\",\"org\":\"工程部\"},{\"emId\":1002,\"name\":\"李四\",\"org\":\"工程部\"},"
                + "{\"emId\":1003,\"name\":\"王五\",\"org\":\"客服部\"}]}"));
        ClockSettingActivity clock = RestTests.start(ClockSettingActivity.class, new Intent(AppUnderTest.context(), ClockSettingActivity.class));
        // Waits for the clock-in button to exist and the tab bar to be visible before measuring.
        AppUnderTest.idleUntil(() -> clock.findViewById(R.id.rl_sign) != null && clock.findViewById(R.id.ll_bottom_menu).getVisibility() == View.VISIBLE);
        // the clock-in page shows above the tab bar: its clock-in button lies whole on the screen
        View signButton = clock.findViewById(R.id.rl_sign);
        Rect onScreen = new Rect();
        // A visible rect whose height equals the view's own height means no part of the button is
        // clipped, for example by the tab bar.
        AppUnderTest.idleUntil(() -> signButton.getGlobalVisibleRect(onScreen) && onScreen.height() == signButton.getHeight());
        assertTrue(signButton.getGlobalVisibleRect(onScreen) && onScreen.height() == signButton.getHeight());
        RestTests.fingerTap(clock.findViewById(R.id.btn_setting));
        // The settings content loads after the tap, so the test waits for the people heading.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(clock.findViewById(R.id.fl_clock_content)).contains("考勤人员(3)"));

        List<String> shown = AppUnderTest.texts(clock.findViewById(R.id.fl_clock_content));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "李四", "一号楼", "办公室WiFi", "前台信标")));
        // 王五 is counted in the heading but not listed, and the old Wi-Fi name no longer appears.
        assertTrue(shown.toString(), !shown.contains("王五") && !shown.contains("旧名称"));
        assertEquals("考勤设置", clock.getActionBarTitle());
    }
}
