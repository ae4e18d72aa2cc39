/*
 * Tests the fault report form by seeding its local database with one department, one site and
 * building, a two-level service type, two priorities and one process flow, then building the form
 * in new-report mode. Each form row starts the shared select screen, and pick() drives that screen
 * and hands its result back through a parcel. One test fills the form, uploads a photo and checks
 * the sent body, one checks that priority needs a place and that service type is required, and one
 * builds the form from a service demand and checks that it carries the demand's requester, place
 * and id.
 */
package com.mimevex.wireless.a.business.reportfault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.FlowEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.OrgEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.StypeEntity;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import fm.server.StubServer;

/**
 * Reporting a fault (a new work order): the form's pickers read the basic data in the local
 * database, the priority comes from the process flow for department, place, service type and
 * order type; the photo is uploaded and the report sent to /m/v2/servicecenter/submit.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFaultNewActivityTest {
    private static final String SUBMIT = "/m/v2/servicecenter/submit";
    private StubServer server;
    /**
     * Built at the end of setUp in new-report mode; the demand test replaces it with a form
     * started from the demand screen.
     */
    private ReportFaultNewActivity activity;

    /**
     * Parses a JSON array into entity lists for the database seeding; the TypeToken subclass keeps
     * the element type Gson needs, since List<T> alone is erased at run time.
     */
    private static <T> List<T> list(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // The signed-in user's real name and phone become the report's name and phone, as the
        // submit body asserted below shows.
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_REAL_NAME, "演示用户");
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_PHONE, "13812345678");
        // Storage permissions are granted up front; the photo step below answers no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReportDBHelper db = ReportDBHelper.getInstance(AppUnderTest.context());
        // Department id 131 is what the submit body's organizationId must carry.
        db.saveOrgs(list("[{\"orgId\":131,\"name\":\"维修部\",\"fullName\":\"维修部\"}]", new TypeToken<List<OrgEntity.Org>>() {}));
        db.saveSites(list("[{\"siteId\":141,\"name\":\"B区\",\"cityId\":1}]", new TypeToken<List<PositionPlaceEntity.Site>>() {}));
        db.saveBuildings(list("[{\"buildingId\":142,\"name\":\"2号楼\",\"fullName\":\"B区2号楼\",\"siteId\":141}]",
                new TypeToken<List<PositionPlaceEntity.Building>>() {}));
        // Type 152 is a child of 151 through parentId, so the picker first shows 暖通 and drilling
        // in shows 供暖; that is why pick taps both names.
        db.saveStypes(list("[{\"serviceTypeId\":151,\"name\":\"暖通\",\"fullName\":\"暖通\"},"
                + "{\"serviceTypeId\":152,\"parentId\":151,\"name\":\"供暖\",\"fullName\":\"暖通/供暖\"}]",
                new TypeToken<List<StypeEntity.Stype>>() {}));
        db.savePriority(list("[{\"priorityId\":161,\"name\":\"特急\"},{\"priorityId\":162,\"name\":\"一般\"}]",
                new TypeToken<List<PriorityEntity.Priority>>() {}));
        // The one flow ties department 131, building 142, service type 151, priority 161 and type
        // 1 to process 171; the submit body expects woType 1 and processId 171 even though the
        // picked service type is the child 152.
        db.saveFlow(list("[{\"wopId\":171,\"organizationId\":131,\"serviceTypeId\":151,\"priorityId\":161,\"type\":1,"
                + "\"position\":{\"buildingId\":142}}]", new TypeToken<List<FlowEntity.Flow>>() {}));
        // FROM_NEW selects the blank-form mode.
        activity = Robolectric.buildActivity(ReportFaultNewActivity.class,
                new Intent().putExtra(ReportFaultPresenter.FROM_TYPE, ReportFaultPresenter.FROM_NEW)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idling the main looper after each tap lets posted work, such as a picker launch or a popup,
     * run before the next lookup.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker of a form row, taps the named entries and hands its result back (parcelled, as Android does). */
    private void pick(int rowId, String... names) {
        click(activity.findViewById(rowId));
        Intent intent = AppUnderTest.nextStarted(activity);
        ReportInfoSelectActivity picker = Robolectric.buildActivity(ReportInfoSelectActivity.class, intent).setup().get();
        ListView list = picker.findViewById(R.id.infoListLv);
        for (String name : names) {
            // populateItems lays out the current rows; it is repeated for each name because
            // tapping a parent refills the list with its children.
            shadowOf(list).populateItems();
            shadowOf(list).clickFirstItemContainingText(name);
        }
        // After the last tap the picker must have finished; the failure message lists the rows it
        // still showed.
        assertTrue(AppUnderTest.texts(list).toString(), picker.isFinishing());
        // Writing the result intent to a Parcel and reading it back means the form receives extras
        // rebuilt from bytes, as from a real activity result, rather than the objects the picker
        // put in.
        Parcel parcel = Parcel.obtain();
        shadowOf(picker).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // receiveResult matches the result to the request by the intent the form started, so it
        // must be that same intent.
        shadowOf(activity).receiveResult(intent, shadowOf(picker).getResultCode(), result);
    }

    @Test
    public void reportWithPhoto() throws Exception {
        server.put("/m/v1/files/upload/picture", "{\"fmcode\":0,\"data\":[81]}");
        server.put(SUBMIT, "{\"fmcode\":0}");
        // the department and service-type lists are read from the database in the background
        long loaded = System.currentTimeMillis() + 300;
        // The background loads give no signal to wait on, so the looper is idled for a fixed 300
        // ms before any picker opens.
        AppUnderTest.idleUntil(() -> System.currentTimeMillis() > loaded);
        pick(R.id.report_department_ll, "维修部");
        pick(R.id.report_position_ll, "2号楼");
        pick(R.id.report_service_type_ll, "暖通", "供暖");
        // Priority is picked after place and service type; the second test shows the form refuses
        // the priority picker without a place.
        pick(R.id.report_priority_ll, "特急");

        // The photo icon opens a popup whose photo entry starts the gallery; the gallery's answer
        // is given below with a small file written to the cache dir.
        click(activity.findViewById(R.id.report_take_photo_iv));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.write_order_photo_tv));
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "fault.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("fault photo".getBytes("UTF-8"));
        }
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        // The gallery answer is a list of PhotoModel under the photos extra.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("photos", photos));

        // Menu text button 0 submits; the body's pictures list holds 81 from the upload answer, so
        // the upload completes before the report is sent, after which the form finishes.
        activity.getMenuTextBtnViewById(0).performClick();
        AppUnderTest.idleUntil(activity::isFinishing);

        // The upload is multipart, so the file name appears in the part header.
        assertTrue(server.received("/m/v1/files/upload/picture").get(0).contains("filename=\"fault.jpg\""));
        String body = server.received(SUBMIT).get(0);
        // name and phone come from the user prefs, organizationId from the department,
        // serviceTypeId is the picked child type, and woType and processId come from the seeded
        // flow.
        for (String part : new String[]{"\"name\":\"演示用户\"", "\"phone\":\"13812345678\"", "\"organizationId\":131",
                "\"serviceTypeId\":152", "\"woType\":1", "\"priorityId\":161", "\"processId\":171", "\"buildingId\":142",
                "\"pictures\":[81]"}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void priorityComesAfterPlaceAndServiceTypeAndIsRequired() {
        server.put(SUBMIT, "{\"fmcode\":0}");
        // With no place chosen, the priority row opens nothing and toasts a request for the
        // position.
        click(activity.findViewById(R.id.report_priority_ll));
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());

        // With only a place chosen, submit stops at the missing service type and no report is
        // sent.
        pick(R.id.report_position_ll, "2号楼");
        activity.getMenuTextBtnViewById(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(SUBMIT).isEmpty());
    }

    @Test
    public void workOrderFromADemandCarriesItsRequesterPlaceAndId() throws Exception {
        // The demand's answer carries a requester, telephone, description and a site and building
        // location for the work order to inherit.
        server.put("/m/v1/servicecenter/detail", "{\"fmcode\":0,\"data\":{\"reqId\":7,\"code\":\"REQ-007\",\"status\":1,"
                + "\"desc\":\"办公室暖气不热\",\"telephone\":\"13900001111\",\"requester\":{\"name\":\"李四\"},"
                + "\"currentRoles\":[1],\"location\":{\"siteId\":141,\"buildingId\":142}}}");
        server.put(SUBMIT, "{\"fmcode\":0}");
        // The demand screen opens in its unfinished mode; its action bar menu holds the create
        // work order button tapped below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DemandDetailActivity.class)
                .putExtra(DemandDetailActivity.DEMAND_ID, 7L).putExtra(DemandDetailActivity.FROM_TYPE, DemandDetailActivity.FROM_TYPE_UN_FINISH);
        DemandDetailActivity demand = Robolectric.buildActivity(DemandDetailActivity.class, open).setup().get();
        // The demand's code on screen shows its detail answer has arrived.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(demand.findViewById(R.id.root)).contains("REQ-007"));
        click(demand.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.demand_detail_operate_unfinish_wo_btn));
        // The form is rebuilt from the intent the demand screen started, replacing the one from
        // setUp.
        activity = Robolectric.buildActivity(ReportFaultNewActivity.class, shadowOf(demand).getNextStartedActivity()).setup().get();
        long loaded = System.currentTimeMillis() + 300;
        AppUnderTest.idleUntil(() -> System.currentTimeMillis() > loaded);

        // No place is picked here: building 142 comes from the demand's location, and the flow
        // still gives processId 171.
        pick(R.id.report_department_ll, "维修部");
        pick(R.id.report_service_type_ll, "暖通", "供暖");
        pick(R.id.report_priority_ll, "特急");
        activity.getMenuTextBtnViewById(0).performClick();
        AppUnderTest.idleUntil(activity::isFinishing);

        String body = server.received(SUBMIT).get(0);
        // reqId, name, phone and the description come from the demand rather than from the
        // signed-in user.
        for (String part : new String[]{"\"reqId\":7", "\"name\":\"李四\"", "\"phone\":\"13900001111\"",
                "\"scDescription\":\"办公室暖气不热\"", "\"buildingId\":142", "\"processId\":171"}) {
            assertTrue(body, body.contains(part));
        }
    }
}
