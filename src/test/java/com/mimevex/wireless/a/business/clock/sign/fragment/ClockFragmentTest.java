/*
 * Drives the clock-in screen under Robolectric against a stub server that answers the ways list,
 * the history and the sign call, then checks the tip text and the JSON body the tap sends. setUp
 * grants location and answers history with an empty list and sign with OK, so each test only
 * overrides the ways, and sometimes the history. It then seeds the phone's Wi-Fi, Bluetooth or
 * location. open() starts the screen and idles until the tip has settled and the location listener
 * is gone, and clockIn() taps and waits for the sign request. tearDown stops the server, so no
 * answers carry over into the next test.
 */
package com.mimevex.wireless.a.business.clock.sign.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.clock.ClockTests;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockSettingActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import fm.server.StubServer;

/**
 * Clocking in (grid 11000) by the way the code tries first: the connected Wi-Fi, else a found
 * Bluetooth beacon, else a location within the radius; a phone outside the radius can't clock in;
 * after today's clock-in the same button clocks out.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockFragmentTest {

    /**
     * A new server is made in setUp and stopped in tearDown. Every request the screen makes goes
     * to it, and received(path) lists what it got on that path.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Must run before any screen starts, or the screen's first requests would not reach this
        // stub.
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // The name checked in the Wi-Fi test comes from this preference, not from any server
        // answer.
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_REAL_NAME, "演示用户");
        // Location is granted up front so the screen doesn't stop at a permission request;
        // aFreshPhoneClocksInOnceLocationIsAllowed denies it again itself.
        ClockTests.grantLocation();
        // An empty history means no clock-in today, so the button starts as clock-in;
        // clocksOutAfterTodaysClockIn replaces this answer.
        server.put("/m/v1/clock/history", RestTests.data("[]"));
        server.put("/m/v1/clock/sign", RestTests.OK);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Tests that must act before the tip settles (the beacon, the permission answer) start the
     * screen themselves instead of calling this.
     */
    private ClockSettingActivity open() {
        ClockSettingActivity clock = RestTests.start(ClockSettingActivity.class, new Intent(AppUnderTest.context(), ClockSettingActivity.class));
        LocationManager locations = (LocationManager) AppUnderTest.context().getSystemService(Context.LOCATION_SERVICE);
        // today's records came and so did the phone's fix, which may come after them: till then the
        // tip reads "不在考勤范围内，无法打卡" and a clock-out is sent with no way (the screen stops
        // listening at its first fix)
        AppUnderTest.idleUntil(() -> clock.findViewById(R.id.tv_sign_tip) != null && !tip(clock).isEmpty()
                && !tip(clock).equals("当前无法打卡") && !tip(clock).equals("正在查找打卡方式…")
                && shadowOf(locations).getLocationUpdateListeners().isEmpty());
        return clock;
    }

    /**
     * Reads the tip view, which is null until the layout is inflated; that is why open() checks
     * findViewById before calling this.
     */
    private static String tip(ClockSettingActivity clock) {
        return ((TextView) clock.findViewById(R.id.tv_sign_tip)).getText().toString();
    }

    /**
     * The wait is needed because the tap may first ask for the ways again, so the sign request is
     * not sent at once. The returned object is the sign body the stub recorded.
     */
    private JsonObject clockIn(ClockSettingActivity clock) {
        RestTests.tap(clock.findViewById(R.id.rl_sign));
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/clock/sign").isEmpty());
        return RestTests.sent(server, "/m/v1/clock/sign");
    }

    @Test
    public void clocksInByTheConnectedWifi() {
        // The ways list names both a Wi-Fi and a location, and the last argument is the radius,
        // judging by the 150-inside and 260-outside cases below. At 10 north both match, and the
        // tip names the Wi-Fi because Wi-Fi is tried first.
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "{\"wifiId\":301,\"name\":\"办公室WiFi\",\"mac\":\"aa:bb:cc:dd:ee:ff\",\"enable\":true}",
                "", ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON), 500));
        ClockTests.connectWifi("aa:bb:cc:dd:ee:ff");
        ClockTests.locateNorthOf(10);
        ClockSettingActivity clock = open();
        // The trailing space is part of the tip text as the screen builds it, so the comparison
        // keeps it.
        assertEquals("已连接考勤Wi-Fi：办公室WiFi ", tip(clock));
        assertEquals("演示用户", ((TextView) clock.findViewById(R.id.user_name_tv)).getText().toString());

        JsonObject sent = clockIn(clock);
        // signin true marks a clock-in. Type 1 goes with the Wi-Fi way and typeId with its wifiId;
        // the Bluetooth and location tests below expect 2 and 3.
        assertTrue(sent.get("signin").getAsBoolean());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(301, sent.get("typeId").getAsLong());
        assertEquals(AppUnderTest.USER_ID, sent.get("emId").getAsLong());
    }

    @Test
    public void clocksInByALocationInsideTheRadius() {
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "", "", ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON), 200));
        // 150 north against a radius of 200 falls inside; cannotClockInOutsideTheRadius uses 260
        // against the same 200.
        ClockTests.locateNorthOf(150);
        ClockSettingActivity clock = open();
        assertEquals("已进入考勤范围：一号楼", tip(clock));

        JsonObject sent = clockIn(clock);
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals(401, sent.get("typeId").getAsLong());
    }

    @Test
    public void cannotClockInOutsideTheRadius() {
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "", "", ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON), 200));
        ClockTests.locateNorthOf(260);
        ClockSettingActivity clock = open();
        assertEquals("不在考勤范围内，无法打卡", tip(clock));
        // Outside the radius the sign row is made unclickable, so the test asserts that rather
        // than tapping.
        assertFalse(clock.findViewById(R.id.rl_sign).isClickable());
    }

    @Test
    public void clocksInByAFoundBluetoothBeacon() {
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "",
                "{\"bluetoothId\":601,\"name\":\"前台信标\",\"mac\":\"11:22:33:44:55:66\",\"enable\":true}", "", 200));
        // Scan and connect permissions are granted before start, because the wait below needs the
        // screen to have begun discovery.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Started directly rather than through open(), whose settled-tip wait would only be met
        // once the beacon is reported.
        ClockSettingActivity clock = RestTests.start(ClockSettingActivity.class, new Intent(AppUnderTest.context(), ClockSettingActivity.class));
        // The found broadcast is sent only once discovery runs, so the screen is already listening
        // when it arrives.
        AppUnderTest.idleUntil(() -> BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice beacon = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        // Fakes the system reporting a device whose MAC equals the beacon's in the ways list.
        clock.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, beacon));
        AppUnderTest.idleUntil(() -> tip(clock).startsWith("已在考勤蓝牙范围内"));
        assertEquals("已在考勤蓝牙范围内：前台信标 ", tip(clock));

        JsonObject sent = clockIn(clock);
        assertTrue(sent.get("signin").getAsBoolean());
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals(601, sent.get("typeId").getAsLong());
    }

    @Test
    public void clocksOutAfterTodaysClockIn() {
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "", "", ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON), 200));
        // A record stamped with the current time and signin true makes today already clocked in,
        // so the same button turns into clock-out.
        server.put("/m/v1/clock/history", RestTests.data("[{\"recordId\":9,\"signId\":401,\"name\":\"一号楼\",\"signin\":true,\"type\":3,\"time\":"
                + System.currentTimeMillis() + "}]"));
        ClockTests.locateNorthOf(10);
        ClockSettingActivity clock = open();
        assertEquals("可以下班打卡", tip(clock));
        assertEquals("下班打卡", ((TextView) clock.findViewById(R.id.tv_sign_in_or_out)).getText().toString());

        JsonObject sent = clockIn(clock);
        // signin false marks the clock-out. type and typeId still name the way used, here location
        // 401.
        assertFalse(sent.get("signin").getAsBoolean());
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals(401, sent.get("typeId").getAsLong());
    }

    /** The Wi-Fi matched on opening is left before the tap, outside the radius: no clock-in goes out. */
    @Test
    public void noClockInByAWifiLeftBeforeTheTap() {
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "{\"wifiId\":301,\"name\":\"办公室WiFi\",\"mac\":\"aa:bb:cc:dd:ee:ff\",\"enable\":true}",
                "", ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON), 200));
        // The Wi-Fi matches on opening but the phone is 260 north, outside the radius of 200. Once
        // the Wi-Fi is gone, no way is left.
        ClockTests.connectWifi("aa:bb:cc:dd:ee:ff");
        ClockTests.locateNorthOf(260);
        ClockSettingActivity clock = open();
        assertEquals("已连接考勤Wi-Fi：办公室WiFi ", tip(clock));

        // Joins another access point, whose MAC matches no Wi-Fi way, before tapping.
        ClockTests.connectWifi("00:11:22:33:44:55");
        RestTests.tap(clock.findViewById(R.id.rl_sign));
        // the tap asks for the ways again; a clock-in would go out at once with their answer
        AppUnderTest.idleUntil(() -> "不在考勤范围内，无法打卡".equals(tip(clock)));
        // The message prints whatever sign bodies arrived, should one go out.
        assertTrue(server.received("/m/v1/clock/sign").toString(), server.received("/m/v1/clock/sign").isEmpty());
    }

    /** On a fresh phone the screen asks for location; today's records may come in before the answer. */
    @Test
    public void aFreshPhoneClocksInOnceLocationIsAllowed() {
        // Location starts denied, so the screen has to ask for it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "", "", ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON), 200));
        ClockTests.locateNorthOf(150);
        ClockSettingActivity clock = RestTests.start(ClockSettingActivity.class, new Intent(AppUnderTest.context(), ClockSettingActivity.class));
        // Waits until the screen has actually made its permission request, so there is a request
        // code to answer.
        AppUnderTest.idleUntil(() -> shadowOf(clock).getLastRequestedPermission() != null);
        // the user takes a moment to answer; what the screen asked of the server meanwhile mustn't break it
        long answered = System.currentTimeMillis() + 1000;
        // Idles a second of wall-clock time, so the ways and history answers land while the
        // permission request is still open.
        AppUnderTest.idleUntil(() -> System.currentTimeMillis() > answered);

        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(clock).getLastRequestedPermission();
        // The shadow grant comes first, so checks made while handling the result see the
        // permission. The result is then delivered by hand with both entries granted, matching the
        // fine and coarse pair.
        ClockTests.grantLocation();
        clock.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        // 150 north is inside the radius of 200, so the tip turns to the in-range text once the
        // fix arrives.
        AppUnderTest.idleUntil(() -> tip(clock).equals("已进入考勤范围：一号楼"));
        assertEquals(3, clockIn(clock).get("type").getAsInt());
    }

    /** Another day's sign records, read only. */
    @Test
    public void showsAnotherDaysRecords() {
        server.put("/m/v1/clock/setting/list", ClockTests.way(1, "", "", ClockTests.location(401, "一号楼", ClockTests.LAT, ClockTests.LON), 200));
        ClockTests.locateNorthOf(10);
        // Picks the 1st of this month, or the 2nd when today is the 1st. The day is then never
        // today, and only the day wheel has to change. At 08:55 it gives the sign time the list is
        // expected to show.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 55);
        String record = RestTests.data("[{\"recordId\":9,\"signId\":401,\"name\":\"一号楼\",\"signin\":true,\"type\":3,\"time\":"
                + day.getTimeInMillis() + "}]");
        // today has none, so the screen asks for the latest record: that day's open sign-in. Its
        // answer is awaited, so that it can't land after the picked day's.
        server.put("/m/v1/clock/history", "\"type\":1", record);
        ClockSettingActivity clock = open();
        // Waiting for the latest record to show means its answer is in before any request for the
        // picked day is sent.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(clock.findViewById(R.id.lv_sign_history)).contains("一号楼"));
        // From here every history request gets the record, including the one for the picked day.
        server.put("/m/v1/clock/history", record);

        RestTests.tap(clock.findViewById(R.id.ll_date_select));
        // The date dialog is the latest dialog; its wheels are found by walking its views.
        android.view.View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        RestTests.collectWheels(picker, wheels);
        // The third wheel is taken as the day; month and year stay, which is why the day was kept
        // in this month.
        wheels.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        RestTests.tapDialog("确定");
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(clock.findViewById(R.id.lv_sign_history)).contains("签到时间：08:55"));

        Calendar asked = Calendar.getInstance();
        // Reads the history request the stub holds for the picked day: its time must fall on that
        // day and its type must be 0.
        asked.setTimeInMillis(RestTests.sent(server, "/m/v1/clock/history").get("time").getAsLong());
        assertEquals(day.get(Calendar.DAY_OF_MONTH), asked.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, RestTests.sent(server, "/m/v1/clock/history").get("type").getAsInt());
        assertTrue(AppUnderTest.texts(clock.findViewById(R.id.lv_sign_history)).toString(),
                AppUnderTest.texts(clock.findViewById(R.id.lv_sign_history)).contains("签到时间：08:55"));
        // Viewing another day hides the sign area, so only the records are shown.
        assertEquals(android.view.View.GONE, clock.findViewById(R.id.ll_sign_pot).getVisibility());
    }
}
