/*
 * Checks the background download of the reference data that forms pick from. Each test registers
 * canned JSON for the endpoints the download calls, clicks the download button on
 * OutlineDataActivity, then takes the service intent it queued and runs BasicDataService in the
 * test's process. The test waits until the activity's result code becomes RESULT_OK, which marks
 * the end of the download, then reads rows back through ReportDBHelper and DemandDBHelper for
 * project 1. Answers come in two shapes: list puts the rows in a plain data array, page wraps them
 * in one page object.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.OutlineDataActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Function;

import fm.server.StubServer;

/**
 * The basic data the forms pick from, downloaded in the background into the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicDataServiceTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        // Signs the app in with a project chosen before any download; every lookup below asks for
        // project 1.
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        // Only the server is stopped; the rows the download wrote stay in the database, which is
        // why has looks for a match instead of counting rows.
        server.stop();
    }

    /**
     * rows is zero or more JSON objects joined by commas; an empty string gives an empty data
     * array, still with fmcode 0.
     */
    private void list(String path, String rows) {
        server.put(path, "{\"fmcode\":0,\"data\":[" + rows + "]}");
    }

    /**
     * One page of up to 1000 rows with totalPage 1, so there is no further page to ask for;
     * totalCount stays 1 even when rows is empty.
     */
    private void page(String path, String rows) {
        server.put(path, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":1000,\"totalPage\":1,"
                + "\"totalCount\":1},\"contents\":[" + rows + "]}}");
    }

    /** Some row of the table has the value (rows other tests left in the database may be there too). */
    private static <T> void has(List<T> rows, Function<T, Object> field, Object value) {
        // Matching uses equals on the extracted field, so the value's boxed type must match: a
        // Long field matches 71L but never the Integer that 71 would box to. The value's text is
        // the failure message.
        assertTrue(value.toString(), rows.stream().anyMatch(row -> value.equals(field.apply(row))));
    }

    @Test
    public void downloadFillsTheLocalDatabase() {
        // One answer carries cities, sites and buildings linked by id: site 41 lies in city 1 and
        // building 42 in site 41. Floor 43 then points to building 42 and room 44 to floor 43.
        server.put("/m/v1/place/city/site/building", "{\"fmcode\":0,\"data\":{\"city\":[{\"cityId\":1,\"name\":\"上海\"}],"
                + "\"site\":[{\"siteId\":41,\"name\":\"A区\",\"cityId\":1}],"
                + "\"building\":[{\"buildingId\":42,\"name\":\"1号楼\",\"siteId\":41}]}}");
        page("/m/v1/place/floors", "{\"floorId\":43,\"name\":\"3层\",\"buildingId\":42}");
        page("/m/v1/place/rooms", "{\"roomId\":44,\"name\":\"301\",\"floorId\":43}");
        // The equipment is tied to building 42 only through its nested position object.
        page("/m/v1/equipments/list", "{\"eqId\":91,\"code\":\"AC-01\",\"name\":\"空调机组\",\"position\":{\"buildingId\":42}}");
        // Systems and repository types answer with empty pages; nothing is asserted about them.
        page("/m/v1/equipments/systems", "");
        page("/m/v1/process/list", "{\"wopId\":71,\"organizationId\":31,\"serviceTypeId\":51,\"priorityId\":61,\"type\":1,"
                + "\"position\":{\"buildingId\":42}}");
        page("/m/v1/repository/type", "");
        list("/m/v1/organizations/list", "{\"orgId\":31,\"name\":\"工程部\",\"fullName\":\"工程部\"}");
        list("/m/v1/priority", "{\"priorityId\":61,\"name\":\"紧急\"}");
        list("/m/v1/servicetype", "{\"serviceTypeId\":51,\"name\":\"空调\",\"fullName\":\"空调\"}");
        list("/m/v1/requirementtype", "{\"typeId\":22,\"name\":\"电梯\",\"fullName\":\"电梯维保\"}");
        list("/m/v1/satisfactiondegree", "{\"sdId\":5,\"degree\":\"满意\",\"sdValue\":10,\"projectId\":1}");

        OutlineDataActivity outline = Robolectric.buildActivity(OutlineDataActivity.class).setup().get();
        // The click only queues the service start. The test fetches that intent and runs create
        // and startCommand with flags 0 and start id 1, so the download runs inside the test.
        outline.findViewById(R.id.outline_data_download_btn).performClick();
        Intent service = shadowOf(outline).getNextStartedService();
        Robolectric.buildService(BasicDataService.class, service).create().startCommand(0, 1);
        AppUnderTest.idleUntil(() -> shadowOf(outline).getResultCode() == Activity.RESULT_OK);

        ReportDBHelper report = ReportDBHelper.getInstance(outline);
        // Some entities expose public fields and others getters, hence the differing extractors.
        has(report.getOrgByProject(1L), r -> r.name, "工程部");
        has(report.getSiteByProject(1L), r -> r.name, "A区");
        has(report.getBuildingByProject(1L), r -> r.name, "1号楼");
        has(report.queryFloorByProject(1L), r -> r.getName(), "3层");
        has(report.queryRoomByProject(1L), r -> r.getName(), "301");
        has(report.getDeviceByProject(1L), r -> r.deviceCode, "AC-01");
        has(report.getPriorityByProject(1L), r -> r.name, "紧急");
        // 71L keeps the boxed type a Long, as the stored wopId is compared with equals.
        has(report.getFlowByProject(1L), r -> r.wopId, 71L);
        has(report.getStypeByProject(1L), r -> r.name, "空调");
        DemandDBHelper demand = DemandDBHelper.getInstance(outline);
        has(demand.getDtypeByProject(1L), r -> r.fullName, "电梯维保");
        has(demand.getEInfoByProject(1L), r -> r.degree, "满意");
    }

    @Test
    public void downloadEndsWhenAPagedListAnswersNoData() {
        // The place answer's data is an empty object with no city, site or building arrays.
        server.put("/m/v1/place/city/site/building", "{\"fmcode\":0,\"data\":{}}");
        // These four paged endpoints answer fmcode 0 with no data field at all; the download must
        // still reach RESULT_OK.
        for (String noData : new String[]{"/m/v1/place/floors", "/m/v1/place/rooms", "/m/v1/process/list", "/m/v1/repository/type"}) {
            server.put(noData, "{\"fmcode\":0}");
        }
        page("/m/v1/equipments/list", "");
        page("/m/v1/equipments/systems", "");
        list("/m/v1/organizations/list", "");
        // Priority alone carries a row, id 62; finding it shows the lists were still stored
        // despite the no-data answers above.
        list("/m/v1/priority", "{\"priorityId\":62,\"name\":\"一般\"}");
        list("/m/v1/servicetype", "");
        list("/m/v1/requirementtype", "");
        list("/m/v1/satisfactiondegree", "");

        OutlineDataActivity outline = Robolectric.buildActivity(OutlineDataActivity.class).setup().get();
        outline.findViewById(R.id.outline_data_download_btn).performClick();
        Intent service = shadowOf(outline).getNextStartedService();
        Robolectric.buildService(BasicDataService.class, service).create().startCommand(0, 1);
        AppUnderTest.idleUntil(() -> shadowOf(outline).getResultCode() == Activity.RESULT_OK);

        assertEquals(Activity.RESULT_OK, shadowOf(outline).getResultCode());
        has(ReportDBHelper.getInstance(outline).getPriorityByProject(1L), r -> r.name, "一般");
    }
}
