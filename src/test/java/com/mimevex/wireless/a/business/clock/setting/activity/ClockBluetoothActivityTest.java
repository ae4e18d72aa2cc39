/*
 * Walks an administrator's Bluetooth beacon settings end to end against a stub server. The list
 * screen opens the add screen, a simulated discovery puts a beacon in its nearby list, and saving
 * posts it. The result then returns to the list, where a swipe menu deletes the beacon. The
 * server's answer to the add supplies the id 501 that the later delete request and the local
 * database lookup both use, so the delete half depends on the add half having run first.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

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
import org.robolectric.RuntimeEnvironment;

import fm.server.StubServer;

/** An administrator adds a discovered Bluetooth beacon as a clock-in beacon, then deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ClockBluetoothActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Scan and connect permissions plus an enabled adapter let the add screen start discovery,
        // which the test asserts right after the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsADiscoveredBeaconAndDeletesIt() {
        // This is the reply to the add request; its one id becomes the saved beacon's bluetoothId.
        server.put("/m/v1/clock/setting/bluetooth", RestTests.data("[501]"));
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ClockBluetoothActivity.startActivity(settings, true);
        ClockBluetoothActivity list = RestTests.start(ClockBluetoothActivity.class, RestTests.next(settings));

        RestTests.tapMenu(list, 0);
        ClockAddBluetoothActivity add = RestTests.start(ClockAddBluetoothActivity.class, RestTests.next(list));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice beacon = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        shadowOf(beacon).setName("前台信标");
        // An ACTION_FOUND broadcast carrying the named device plays the part of the scan finding
        // it; the name set on its shadow is what the nearby list shows.
        add.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, beacon));
        ListView nearby = add.findViewById(R.id.lv_possible_needed_bluetooth);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(nearby).contains("前台信标"));
        RestTests.fingerTap(nearby.getChildAt(0).findViewById(R.id.ll_select));
        RestTests.tapMenu(add, 0);
        AppUnderTest.idleUntil(add::isFinishing);
        JsonObject added = RestTests.sent(server, "/m/v1/clock/setting/bluetooth");
        // Type 1 marks an add in this request; the delete below uses type 2 on the same path.
        assertEquals(1, added.get("type").getAsInt());
        assertEquals("11:22:33:44:55:66", added.getAsJsonArray("bluetooth").get(0).getAsJsonObject().get("mac").getAsString());
        // The list refreshes only once the add screen's result is handed back to it.
        RestTests.returnResult(add, list);
        ListView beacons = list.findViewById(R.id.wifi_bluetooth_option_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(beacons).contains("前台信标"));

        // a finger swipes the row to the left and taps its menu's delete button
        server.put("/m/v1/clock/setting/bluetooth", RestTests.OK);
        // A negative offset moves the row left, which opens its menu so the delete text can be
        // tapped.
        RestTests.fingerSwipe(beacons.getChildAt(0), -150);
        RestTests.fingerTapText(beacons.getChildAt(0), "删除");
        // The path has now received two requests, the add and the delete; waiting on the count
        // means the body read next is the delete's.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/clock/setting/bluetooth").size() == 2);
        JsonObject deleted = RestTests.sent(server, "/m/v1/clock/setting/bluetooth");
        assertEquals(2, deleted.get("type").getAsInt());
        assertEquals(501, deleted.getAsJsonArray("bluetooth").get(0).getAsJsonObject().get("bluetoothId").getAsLong());
        // The phone's copy, looked up by id, project and user, goes away after the server accepts
        // the delete.
        AppUnderTest.idleUntil(() -> DBHelper.getInstance(list).queryBluetoothById(501L, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId()) == null);
        assertNull(DBHelper.getInstance(list).queryBluetoothById(501L, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId()));
    }
}
