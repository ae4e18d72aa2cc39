/*
 * Exercises the asset search screen against a StubServer whose query endpoint answers with one
 * device in repair status. Each test builds the activity itself and keeps its controller in the
 * screen field, so tearDown can destroy it. tearDown first waits for DataHolder to hold data, then
 * destroys the screen and stops the server. The first test fills the filter drawer, checks the
 * search condition of the second query and checks the detail screen that a row opens. The second
 * test makes the next page fail and checks that the error view's reload asks for page 0 again.
 */
package com.mimevex.wireless.a.business.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.outline.DataHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/** The asset search sends the drawer's code, text and states, lists the devices and opens one. */
@RunWith(RobolectricTestRunner.class)
public class AssetsQueryActivityTest {

    /**
     * received(QUERY) lists the request bodies in arrival order, so in these tests index 0 is the
     * load done during setup().
     */
    private static final String QUERY = "/m/v3/equipments/query";
    private StubServer server;
    private ActivityController<AssetsQueryActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.put(QUERY, ContractTests.page(
                "{\"eqId\":62,\"code\":\"SB-062\",\"name\":\"喷淋泵\",\"status\":3,\"equSysName\":\"消防系统\",\"location\":\"B1\",\"repairNumber\":1}"));
    }

    @After
    public void tearDown() {
        // leaving the screen clears the places it loaded for the drawer (once they have loaded)
        AppUnderTest.idleUntil(DataHolder::hasData);
        screen.destroy();
        server.stop();
    }

    @Test
    public void filtersAreSentAndADeviceOpens() {
        screen = Robolectric.buildActivity(AssetsQueryActivity.class).setup();
        AssetsQueryActivity query = screen.get();
        ListView list = query.findViewById(R.id.assets_home_lv);
        // Waits for the initial load to show its single row before the drawer is used, so that the
        // filtered request is the second body.
        ContractTests.rows(list, 1);

        ContractTests.tap(query.findViewById(R.id.assets_home_filter_btn));
        ((ViewGroup) query.findViewById(R.id.asset_query_menu_filter_status_fl)).getChildAt(4).performClick(); // 维修 (3)
        ((EditText) query.findViewById(R.id.assets_home_menu_reset_edit_sv)).setText("SB");
        ((EditText) query.findViewById(R.id.assets_home_menu_reset_edit_Basic)).setText("泵");
        ContractTests.tap(query.findViewById(R.id.assets_home_menu_filter_sure_btn));
        // The confirm tap only starts the request, so this polls until a second body has arrived.
        AppUnderTest.idleUntil(() -> server.received(QUERY).size() > 1);

        JsonObject condition = ContractTests.json(server.received(QUERY).get(1)).getAsJsonObject("searchCondition");
        assertEquals("SB", condition.get("equipmentCode").getAsString());
        assertEquals("泵", condition.get("basicinformation").getAsString());
        // The states are sent as a JSON array, here holding only 3 for the one chip that was
        // clicked.
        assertEquals("[3]", condition.get("status").toString());

        ContractTests.rows(list, 1);
        // Position getHeaderViewsCount() is the first data row, past any header the list carries.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        List<String> shown = AppUnderTest.texts(row);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("喷淋泵 (SB-062)", "维修")));
        row.findViewById(R.id.assets_home_item_rl).performClick();
        Intent detail = shadowOf(query).getNextStartedActivity();
        assertEquals(AssetsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(62L, detail.getLongExtra(AssetsDetailActivity.DEVICE_ID, 0));
    }

    @Test
    public void aReloadAfterAFailedNextPageShowsTheFirstPage() {
        String device = "{\"eqId\":62,\"code\":\"SB-062\",\"name\":\"喷淋泵\",\"status\":3,\"equSysName\":\"消防系统\",\"location\":\"B1\",\"repairNumber\":1}";
        // totalPage 2 with totalCount 21 tells the screen that a second page exists, so a
        // next-page load is possible.
        server.put(QUERY, ContractTests.data("{\"contents\":[" + device + "],\"page\":{\"pageNumber\":0,\"pageSize\":20,\"totalPage\":2,\"totalCount\":21}}"));
        // Requests whose body contains pageNumber 1 get an answer carrying only fmcode 1 and no
        // data. The first page still loads, but the second page fails.
        server.put(QUERY, "\"pageNumber\":1", "{\"fmcode\":1}");
        screen = Robolectric.buildActivity(AssetsQueryActivity.class).setup();
        AssetsQueryActivity query = screen.get();
        ListView list = query.findViewById(R.id.assets_home_lv);
        ContractTests.rows(list, 1);

        // the next page fails: the list gives way to the error view, whose tap reloads
        query.onRefresh(2);
        View error = query.findViewById(R.id.net_request_loading_error_tips);
        // The failure is expected to empty the data rows as well, counting only the rows that are
        // neither header nor footer.
        AppUnderTest.idleUntil(() -> error.getVisibility() == View.VISIBLE && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 0);
        error.performClick();
        AppUnderTest.idleUntil(() -> server.received(QUERY).size() > 2);
        // The third body is the reload. It must restart from page 0 rather than retry page 1,
        // which would fail again.
        assertEquals(0, ContractTests.json(server.received(QUERY).get(2)).getAsJsonObject("page").get("pageNumber").getAsInt());
        assertEquals(1, ContractTests.rows(list, 1));
    }
}
