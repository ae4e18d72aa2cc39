/*
 * Tests the meter-reading task list against a stub server. The first test lists a one-page reply,
 * checks the cycle labels and the first request, then taps a task and inspects the intent built
 * for its meters. The second answers only the first of two pages, lets the next page fail, and
 * checks that a later retry asks for the same page and appends it to the rows.
 */
package com.mimevex.wireless.a.business.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/** The meter-reading tasks (grid 8000); a task opens its meters. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTaskActivityTest {

    /**
     * Two tasks in one page. Task 51 has readingCycle 1 and two meters, one with a last record and
     * unit and one without. Task 52 has readingCycle 0 and no meters. The list shows cycle 1 as 每月
     * and 0 as 其他周期.
     */
    static final String TASKS = RestTests.page("{\"meterReadingId\":51,\"meterReadingName\":\"一号楼电表\",\"readingCycle\":1,"
            + "\"meters\":[{\"meterId\":1,\"meterName\":\"总表\",\"location\":\"一号楼/配电室\",\"lastRecord\":\"1200.00\",\"unit\":\"kWh\",\"multiple\":1},"
            + "{\"meterId\":2,\"meterName\":\"照明分表\",\"location\":\"一号楼/B1\",\"multiple\":1}]},"
            + "{\"meterReadingId\":52,\"meterReadingName\":\"水表巡抄\",\"readingCycle\":0}");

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
    @SuppressWarnings("unchecked")
    public void listsTasksAndOpensTheMetersOfOne() {
        server.put("/m/v3/meterreadings/list", TASKS);
        EnergyTaskActivity list = RestTests.start(EnergyTaskActivity.class, new Intent(AppUnderTest.context(), EnergyTaskActivity.class));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list.findViewById(R.id.patrol_task_lv)).contains("水表巡抄"));

        List<String> rows = AppUnderTest.texts(list.findViewById(R.id.patrol_task_lv));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("一号楼电表", "每月", "水表巡抄", "其他周期")));
        // The first load sends preRequestDate 0.
        assertEquals(0, RestTests.sent(server, "/m/v3/meterreadings/list").get("preRequestDate").getAsLong());

        // Tapping row 0 must start the detail screen with the task id 51 and its meters, read back
        // below.
        RestTests.tapRow(list.findViewById(R.id.patrol_task_lv), 0);
        Intent detail = RestTests.next(list);
        assertEquals(EnergyTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(51L, detail.getLongExtra(EnergyTaskDetailActivity.ENERGY_TASK_ID, -1));
        // The meters travel as a serializable ArrayList under "energy_task_data"; both meters of
        // task 51 must arrive.
        ArrayList<GetEnergyTaskEntity.SubEnergyTask> meters =
                (ArrayList<GetEnergyTaskEntity.SubEnergyTask>) detail.getSerializableExtra("energy_task_data");
        assertEquals(2, meters.size());
    }

    @Test
    public void aNextPageThatFailedLoadsOnTheNextPullUp() {
        // A page template: %d task id, %s name, %d pageNumber. totalPage 2 tells the list that one
        // more page exists.
        String page = RestTests.data("{\"contents\":[{\"meterReadingId\":%d,\"meterReadingName\":\"%s\",\"readingCycle\":0}],"
                + "\"page\":{\"pageNumber\":%d,\"pageSize\":100,\"totalPage\":2,\"totalCount\":2}}");
        // only the first page is answered: the second one fails (404)
        server.put("/m/v3/meterreadings/list", "\"pageNumber\":0", String.format(page, 51, "一号楼电表", 0));
        EnergyTaskActivity list = RestTests.start(EnergyTaskActivity.class, new Intent(AppUnderTest.context(), EnergyTaskActivity.class));
        View rows = list.findViewById(R.id.patrol_task_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(rows).contains("一号楼电表"));
        // The call with 2 requests the following page, as the pageNumber check at the end shows.
        list.onRefresh(2);
        View error = list.findViewById(R.id.net_request_loading_error_tips);
        // The failed page shows the network error tips.
        AppUnderTest.idleUntil(() -> error.getVisibility() == View.VISIBLE);

        // Registered without a body filter, so the retried request for page 1 now gets an answer.
        server.put("/m/v3/meterreadings/list", String.format(page, 52, "水表巡抄", 1));
        list.onRefresh(2);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(rows).contains("水表巡抄"));
        // The first page's row is kept and the new row is added to it.
        assertTrue(AppUnderTest.texts(rows).toString(), AppUnderTest.texts(rows).containsAll(Arrays.asList("一号楼电表", "水表巡抄")));
        // The retry asks for page 1 again, so the failed request did not advance the page counter.
        assertEquals(1, RestTests.sent(server, "/m/v3/meterreadings/list").getAsJsonObject("page").get("pageNumber").getAsInt());
    }
}
