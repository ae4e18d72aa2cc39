/*
 * Drives the contract query screen against a StubServer that answers every query with the same
 * one-contract page, then reads back the JSON bodies the screen posted. Three requests are checked
 * in order: the first on launch for the current month, the second after the next-month arrow, and
 * the third after the filter drawer is confirmed. Before each check the test waits until the
 * server has counted one more body, so condition(n) always reads the nth request. It ends by
 * tapping the row and reading the recorded detail Intent.
 */
package com.mimevex.wireless.a.business.contract.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.contract.detail.ContractDetailsActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import fm.server.StubServer;

/** The contract query goes month by month, sends the drawer's filters and opens a contract read-only. */
@RunWith(RobolectricTestRunner.class)
public class ContractQueryActivityTest {

    /**
     * Every query goes to this one path, so its list of received bodies grows by one per request
     * and condition indexes into it.
     */
    private static final String QUERY = "/m/v1/contract/query";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, stopped in tearDown, so one test's requests never show up in
        // another's list.
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Registered before the activity is built because the screen queries during setup; this
        // page answers the filtered request as well.
        server.put(QUERY, ContractTests.page("{\"contractId\":41,\"code\":\"HT-041\",\"name\":\"空调维保\",\"status\":4,\"payment\":false}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nextMonthAndFiltersAreSentAndARowOpensReadOnly() {
        ContractQueryActivity query = Robolectric.buildActivity(ContractQueryActivity.class).setup().get();
        ListView list = query.findViewById(R.id.history_lv);
        // Waits for the first answer to show as exactly one row, which also means body 0 has been
        // received.
        ContractTests.rows(list, 1);
        Calendar month = Calendar.getInstance();
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        // Calendar.set with year to second leaves the milliseconds from getInstance, so they are
        // cleared separately; any day in a month gives the 1st at 00:00:00.000 local time.
        month.set(Calendar.MILLISECOND, 0);
        assertEquals(month.getTimeInMillis(), condition(0).get("timeStart").getAsLong());

        ContractTests.tap(query.findViewById(R.id.history_next_iv));
        // Without this wait condition(1) could run before the second body arrives and throw on the
        // list index.
        AppUnderTest.idleUntil(() -> server.received(QUERY).size() > 1);
        // Calendar.add rolls December into January of the next year, so the expected value also
        // holds across a year end.
        month.add(Calendar.MONTH, 1);
        assertEquals(month.getTimeInMillis(), condition(1).get("timeStart").getAsLong());
        // Calendar.MONTH is 0-based, so index 2 is shown as 3月.
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月",
                ((TextView) query.findViewById(R.id.history_time_sep)).getText().toString());

        ContractTests.tap(query.findViewById(R.id.history_contract_fliter_btn));
        ViewGroup status = query.findViewById(R.id.contract_query_menu_filter_status_fl);
        status.getChildAt(2).performClick(); // 执行中 (status 1)
        status.getChildAt(5).performClick(); // 审核通过 (status 4, sent as operation status 1)
        ((ViewGroup) query.findViewById(R.id.contract_query_menu_filter_cost_type)).getChildAt(2).performClick(); // 现金
        ((EditText) query.findViewById(R.id.contract_query_filter_code_tv)).setText("HT-0");
        ContractTests.tap(query.findViewById(R.id.contract_task_query_menu_fliter_sure_btn));
        // The confirm button sends a third body, read below as condition(2).
        AppUnderTest.idleUntil(() -> server.received(QUERY).size() > 2);
        JsonObject filtered = condition(2);
        assertEquals("HT-0", filtered.get("code").getAsString());
        // A one-element JsonArray prints as [1]; the two status chips end up in separate arrays.
        assertEquals("[1]", filtered.get("status").toString());
        assertEquals("[1]", filtered.get("opStatus").toString());
        assertEquals("[1]", filtered.get("costType").toString());
        // Filtering keeps the month chosen with the arrow instead of going back to the current
        // month.
        assertEquals(month.getTimeInMillis(), filtered.get("timeStart").getAsLong());

        // The filtered answer is the same page, so the list again holds one row before it is
        // tapped.
        ContractTests.rows(list, 1);
        ContractTests.tapRow(list, 0);
        // Robolectric records the Intent instead of launching the detail screen, so its extras can
        // be read here.
        Intent detail = shadowOf(query).getNextStartedActivity();
        // The default 0 makes a missing id extra fail the comparison with 41.
        assertEquals(41L, detail.getLongExtra(ContractDetailsActivity.CONTRACT_ID, 0));
        // The default true makes the check fail if the flag is missing, so the screen must pass
        // false explicitly.
        assertFalse(detail.getBooleanExtra("contract_editable", true));
    }

    /**
     * Returns the condition object of the 0-based request-th body sent to QUERY; callers must
     * first wait until at least request+1 bodies have arrived.
     */
    private JsonObject condition(int request) {
        List<String> sent = server.received(QUERY);
        return ContractTests.json(sent.get(request)).getAsJsonObject("condition");
    }
}
