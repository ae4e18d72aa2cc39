/*
 * Exercises the clock-in location settings against a stub server, with a Geocoder shadow that
 * always answers with one fixed place. The first test changes the radius through a wheel popup,
 * then uses the map screen to add the phone's current fix as a location. The second starts the map
 * screen alone, runs a place search and adds the place the search screen hands back. The third
 * disables a location already kept in the phone's database and checks that its stored distance
 * survives. All three read the request bodies the server received and, where a screen lists the
 * result, the rows it shows.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.clock.ClockTests;
import com.mimevex.wireless.a.business.clock.map.MapActivity;
import com.mimevex.wireless.a.business.clock.map.MapselectActivity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.db.DBClockLocation;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.fm_library.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import fm.server.StubServer;

/** An administrator sets the clock-in radius and adds the current place, or one found by the map's place search, as a clock-in location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClockPositionActivityTest.PlaceGeocoder.class)
public class ClockPositionActivityTest {

    /** The address service answers every fix with the test's place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Answering true tells any caller that checks Geocoder.isPresent that an address service
         * exists.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * The coordinates and maxResults are ignored, so any fix maps to one address. The map list
         * shows its feature name as the place's name, and its first address line becomes the
         * place's desc, as the first test asserts.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "上海市黄浦区人民大道1号");
            address.setFeatureName("一号楼");
            return Collections.singletonList(address);
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Location permission lets the map screen take the fix that the first test sets.
        ClockTests.grantLocation();
        // the map view's own calls to its maker's servers stay off: no network here
        com.amap.api.maps2d.MapsInitializer.setNetworkEnable(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void setsTheRadiusAndAddsTheCurrentPlace() {
        server.put("/m/v1/clock/setting/location", RestTests.OK);
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // 200 is the starting radius in metres, shown as "200米".
        ClockPositionActivity.startActivity(settings, true, 200);
        ClockPositionActivity positions = RestTests.start(ClockPositionActivity.class, RestTests.next(settings));
        TextView radius = positions.findViewById(R.id.location_accuracy_tv);
        assertEquals("200米", radius.getText().toString());

        RestTests.tap(positions.findViewById(R.id.location_accuracy_ll));
        ((WheelView) RestTests.popup().findViewById(R.id.accuary_select_compelete_wv)).setSeletion(3);
        RestTests.tap(RestTests.popup().findViewById(R.id.accuary_select_compelete_tv));
        // The radius request is sent on confirm, so the test waits for the label to change before
        // reading the body.
        AppUnderTest.idleUntil(() -> "300米".equals(radius.getText().toString()));
        JsonObject range = RestTests.sent(server, "/m/v1/clock/setting/location");
        assertEquals(3, range.get("type").getAsInt());
        assertEquals(300, range.get("accuracy").getAsInt());

        // the map screen: the phone's fix and its address
        ClockTests.locateNorthOf(30);
        // A new reply for the coming add, carrying one new id.
        server.put("/m/v1/clock/setting/location", RestTests.data("[402]"));
        RestTests.tapMenu(positions, 0);
        MapActivity map = RestTests.start(MapActivity.class, RestTests.next(positions));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(map.findViewById(R.id.map_lv)).contains("一号楼"));
        assertTrue(AppUnderTest.texts(map.findViewById(R.id.map_lv)).toString(), AppUnderTest.texts(map.findViewById(R.id.map_lv)).contains("一号楼"));
        RestTests.tapMenu(map, 0);
        AppUnderTest.idleUntil(map::isFinishing);
        JsonObject added = RestTests.sent(server, "/m/v1/clock/setting/location");
        assertEquals(1, added.get("type").getAsInt());
        JsonObject place = added.getAsJsonArray("location").get(0).getAsJsonObject();
        assertEquals("一号楼", place.get("name").getAsString());
        assertEquals("上海市黄浦区人民大道1号", place.get("desc").getAsString());
        // Moving 30 metres north adds 30 / 111320 degrees of latitude, about 0.00027; the 1e-6
        // tolerance is roughly a tenth of a metre.
        assertEquals(ClockTests.LAT + 30 / 111320.0, place.get("lat").getAsDouble(), 1e-6);

        // Handing the map's result back makes the list show the new place as enabled.
        RestTests.returnResult(map, positions);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(positions.findViewById(R.id.location_option_lv)).contains("一号楼"));
        assertTrue(AppUnderTest.texts(positions.findViewById(R.id.location_option_lv)).contains("已启用"));
    }

    @Test
    public void thePlaceSearchedFromTheMapIsAdded() {
        server.put("/m/v1/clock/setting/location", RestTests.data("[403]"));
        Activity positions = Robolectric.buildActivity(Activity.class).setup().get();
        // The map screen is started for a result with request code 1 from a bare activity, so no
        // positions screen is involved.
        MapActivity.startActivityForResult(positions, 1);
        MapActivity map = RestTests.start(MapActivity.class, RestTests.next(positions));
        EditText search = ((SearchBox) map.findViewById(R.id.map_search_box)).getSearchEt();
        search.setText("人民广场");
        // Firing the search action opens the search screen, with the typed text passed as
        // search_key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent asked = RestTests.next(map);
        assertEquals(MapselectActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("人民广场", asked.getStringExtra("search_key"));

        // the search screen gives back the place picked from its results
        ClockWayListEntity.LocationsRequest place = new ClockWayListEntity.LocationsRequest();
        place.name = "人民广场";
        place.desc = "上海市黄浦区人民大道120号";
        place.lat = 31.2317;
        place.lon = 121.4726;
        Bundle picked = new Bundle();
        picked.putSerializable(MapselectActivity.SELECT_DATA, place);
        // The place travels inside a Bundle under SELECT_DATA, nested in an intent extra of the
        // same key, which is the shape the map screen reads back.
        RestTests.answer(map, Activity.RESULT_OK, new Intent().putExtra(MapselectActivity.SELECT_DATA, picked));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(map.findViewById(R.id.map_lv)).contains("人民广场"));
        RestTests.tapMenu(map, 0);
        AppUnderTest.idleUntil(map::isFinishing);

        JsonObject added = RestTests.sent(server, "/m/v1/clock/setting/location").getAsJsonArray("location").get(0).getAsJsonObject();
        assertEquals("人民广场", added.get("name").getAsString());
        // The longitude comes from the picked place, not from any location fix.
        assertEquals(121.4726, added.get("lon").getAsDouble(), 1e-9);
    }

    @Test
    public void switchingAPlaceOffKeepsItsDistance() {
        // This location is kept in the phone before the screen opens, enabled, with a distance of
        // 80.
        ClockWayListEntity.LocationsRequest kept = new ClockWayListEntity.LocationsRequest();
        kept.locationId = 401L;
        kept.name = "一号楼";
        kept.lat = ClockTests.LAT;
        kept.lon = ClockTests.LON;
        kept.enable = true;
        kept.distance = 80f;
        DBHelper.getInstance(AppUnderTest.context()).insertLocation(ClockTransformUtil.locations2DBClockLocation(kept));
        server.put("/m/v1/clock/setting/location", RestTests.OK);
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ClockPositionActivity.startActivity(settings, true, 200);
        ClockPositionActivity positions = RestTests.start(ClockPositionActivity.class, RestTests.next(settings));

        // The swipe-menu handler is called directly for row 0 with the stop action, with no view
        // or menu objects passed.
        positions.onMenuItemClick(null, 0, null, ClockPositionActivity.SWIPE_MENU_TYPE_STOP);
        // The success toast shows only after the server answers, so waiting for it comes before
        // reading the request and the phone's table.
        AppUnderTest.idleUntil(() -> positions.getString(R.string.work_order_operate_ok).equals(RestTests.toast()));
        assertEquals(false, RestTests.sent(server, "/m/v1/clock/setting/location").getAsJsonArray("location").get(0).getAsJsonObject().get("enable").getAsBoolean());
        DBClockLocation stored = DBHelper.getInstance(AppUnderTest.context()).queryLocationAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId()).get(0);
        assertEquals(Boolean.FALSE, stored.getEnable());
        // Turning the place off must leave its distance of 80 in the stored row.
        assertEquals(Float.valueOf(80f), stored.getDistance());
    }
}
