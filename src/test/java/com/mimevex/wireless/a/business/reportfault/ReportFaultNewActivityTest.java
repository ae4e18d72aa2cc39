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
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    private ReportFaultNewActivity activity;

    private static <T> List<T> list(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_REAL_NAME, "演示用户");
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_PHONE, "13812345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReportDBHelper db = ReportDBHelper.getInstance(AppUnderTest.context());
        db.saveOrgs(list("[{\"orgId\":31,\"name\":\"工程部\",\"fullName\":\"工程部\"}]", new TypeToken<List<OrgEntity.Org>>() {}));
        db.saveSites(list("[{\"siteId\":41,\"name\":\"A区\",\"cityId\":1}]", new TypeToken<List<PositionPlaceEntity.Site>>() {}));
        db.saveBuildings(list("[{\"buildingId\":42,\"name\":\"1号楼\",\"fullName\":\"A区1号楼\",\"siteId\":41}]",
                new TypeToken<List<PositionPlaceEntity.Building>>() {}));
        db.saveStypes(list("[{\"serviceTypeId\":51,\"name\":\"空调\",\"fullName\":\"空调\"},"
                + "{\"serviceTypeId\":52,\"parentId\":51,\"name\":\"制冷\",\"fullName\":\"空调/制冷\"}]",
                new TypeToken<List<StypeEntity.Stype>>() {}));
        db.savePriority(list("[{\"priorityId\":61,\"name\":\"紧急\"},{\"priorityId\":62,\"name\":\"一般\"}]",
                new TypeToken<List<PriorityEntity.Priority>>() {}));
        db.saveFlow(list("[{\"wopId\":71,\"organizationId\":31,\"serviceTypeId\":51,\"priorityId\":61,\"type\":1,"
                + "\"position\":{\"buildingId\":42}}]", new TypeToken<List<FlowEntity.Flow>>() {}));
        activity = Robolectric.buildActivity(ReportFaultNewActivity.class,
                new Intent().putExtra(ReportFaultPresenter.FROM_TYPE, ReportFaultPresenter.FROM_NEW)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
            shadowOf(list).populateItems();
            shadowOf(list).clickFirstItemContainingText(name);
        }
        assertTrue(picker.isFinishing());
        Parcel parcel = Parcel.obtain();
        shadowOf(picker).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        shadowOf(activity).receiveResult(intent, shadowOf(picker).getResultCode(), result);
    }

    @Test
    public void reportWithPhoto() throws Exception {
        server.put("/m/v1/files/upload/picture", "{\"fmcode\":0,\"data\":[81]}");
        server.put(SUBMIT, "{\"fmcode\":0}");
        // the department and service-type lists are read from the database in the background
        long loaded = System.currentTimeMillis() + 300;
        AppUnderTest.idleUntil(() -> System.currentTimeMillis() > loaded);
        pick(R.id.report_department_ll, "工程部");
        pick(R.id.report_position_ll, "1号楼");
        pick(R.id.report_service_type_ll, "空调", "制冷");
        pick(R.id.report_priority_ll, "紧急");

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
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("photos", photos));

        activity.getMenuTextBtnViewById(0).performClick();
        AppUnderTest.idleUntil(activity::isFinishing);

        assertTrue(server.received("/m/v1/files/upload/picture").get(0).contains("filename=\"fault.jpg\""));
        String body = server.received(SUBMIT).get(0);
        for (String part : new String[]{"\"name\":\"演示用户\"", "\"phone\":\"13812345678\"", "\"organizationId\":31",
                "\"serviceTypeId\":52", "\"woType\":1", "\"priorityId\":61", "\"processId\":71", "\"buildingId\":42",
                "\"pictures\":[81]"}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
