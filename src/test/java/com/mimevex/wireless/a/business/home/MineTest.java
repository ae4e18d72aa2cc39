/*
 * Drives the Mine tab of the main screen under Robolectric, with every request answered by a stub
 * server. Before each test, the stub is installed, a signed-in project is set up and the main
 * screen is built with the tab opened. Setup then waits until the user info has been asked three
 * times, the masked phone is shown and the phone is saved. Tests tap a row, rebuild the screen it
 * started through `open`, drive that screen, then pass its result back through `returnResult`. The
 * `opened` field links those two steps, so `returnResult` must follow an `open` call in the same
 * test.
 */
package com.mimevex.wireless.a.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.my.BindPhoneActivity;
import com.mimevex.wireless.a.business.my.OutlineDataActivity;
import com.mimevex.wireless.a.business.my.ResetPasswordActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.LoginActivity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.others.basicdata.BasicDataService;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.photoselector.ui.PhotoSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import fm.server.StubServer;

/**
 * The Mine tab: change the avatar, change phone, change password, the offline data download, my
 * demands and my fault reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Answer for paged lists with no rows: a single page of size 100 with a total count of zero,
     * shared by every paged endpoint of the offline download.
     */
    private static final String EMPTY_PAGE = "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":100,"
            + "\"totalPage\":1,\"totalCount\":0},\"contents\":[]}}";

    /**
     * Every request the app makes goes to this stub once `useServer` has run: tests register
     * answers with `put` and read the request bodies back with `received`, one entry per request
     * in arrival order.
     */
    private StubServer server;
    private MainActivity main;
    /**
     * Intent of the screen the last `open` started; `returnResult` routes the result back under
     * this intent's request, so it holds a value only after `open`.
     */
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // The stub is installed before sign-in and before the main screen is built, so the
        // screen's first requests already reach it.
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.setProjectExpired(false);
        // The masked form shown on the tab keeps the first three and last three digits:
        // 13812345678 becomes 138*****678, which setup waits for.
        server.put("/m/v1/user/info", "{\"fmcode\":0,\"data\":{\"name\":\"演示用户\",\"phone\":\"13812345678\",\"emId\":1001}}");
        // `setup()` takes the activity through create, start and resume, so its views exist and
        // its start-up requests are sent.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_mine).performClick();
        // the main screen, and the Mine tab when made and when shown, each ask the user info (the tab
        // asks again when the permission answer comes after it showed): a test changes that answer only
        // once those three were asked, and the saved phone only once the main screen's answer saved it
        AppUnderTest.idleUntil(() -> server.received("/m/v1/user/info").size() >= 3
                && AppUnderTest.texts(main.findViewById(R.id.fragment_container)).contains("138*****678")
                && "13812345678".equals(UserPrefs.getPrefs(main).getGlobalString(UserPrefs.PRE_USER_PHONE)));
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    /** Taps a row of the Mine tab and returns the screen it starts. */
    private <T extends Activity> T open(int rowId, Class<T> screen) {
        // The row's click makes main start a screen; Robolectric records the intent rather than
        // running the screen, and `getNextStartedActivity` takes it off the queue, so a later call
        // sees only newer starts.
        main.findViewById(rowId).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        // Fails early if the row starts a different screen than the test drives next.
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // The screen is built with the recorded intent, so any extras main put on it reach the
        // screen.
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /** Hands a screen's result back to the main screen, as Android does when it finishes. */
    private void returnResult(Activity screen) {
        // The screen must have finished itself before its result code and data are read; otherwise
        // they would not be a final answer.
        assertTrue(screen.isFinishing());
        // Delivers the result to main's `onActivityResult`, matched to the request main made when
        // it started `opened`.
        shadowOf(main).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void avatarFromTheGallery() throws Exception {
        // Signs in through the REST helpers in addition to setup's sign-in, before the avatar flow
        // sends its requests.
        RestTests.signIn();
        // The image permission is granted on the shadow application before the tap, so any
        // permission check on the way to the picker finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The upload answers with id 81, and the refreshed user info carries that id as
        // `pictureId`, which is why the test later expects one fetch of that image.
        server.put("/m/v1/files/upload/picture", RestTests.data("[81]"));
        server.put("/m/v1/user/photo", RestTests.OK);
        server.put("/m/v1/user/info", RestTests.data("{\"name\":\"演示用户\",\"phone\":\"13812345678\",\"pictureId\":81}"));
        ImageView avatar = main.findViewById(R.id.user_photo_iv);
        RestTests.tap(avatar);
        // The popup option starts `PhotoSelectorActivity`, whose recorded intent the next lines
        // check and answer.
        RestTests.tap(RestTests.popup().findViewById(R.id.write_order_photo_tv));
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        File photo = new File(main.getCacheDir(), "me.jpg");
        // The file holds plain text so the multipart upload body can be searched for the same
        // bytes.
        Files.write(photo.toPath(), "my photo".getBytes("UTF-8"));
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra(PhotoSelectorActivity.KEY_PHOTOS, photos));
        // the crop screen writes the square it cut into the file it was given
        Intent crop = shadowOf(main).getNextStartedActivity();
        // The crop request names its output file by the `output` extra.
        Uri cropped = crop.getParcelableExtra("output");
        // `Files.copy` without a replace option throws if the target already exists, so this
        // relies on the crop output file not being there yet.
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue("the picked photo is shown", avatar.getDrawable() instanceof BitmapDrawable);

        // Waits for both the profile update and the follow-up image fetch, because the assertions
        // below read both from the stub.
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/user/photo").isEmpty()
                && !server.received("/common/files/id/81/img").isEmpty());
        assertTrue(server.received("/m/v1/files/upload/picture").get(0).contains("my photo"));
        assertEquals("{\"pictureId\":81}", server.received("/m/v1/user/photo").get(0));
        assertEquals(1, server.received("/common/files/id/81/img").size());
    }

    @Test
    public void changePhone() {
        // One endpoint serves both the code request and the binding, so its first received body
        // comes from the code tap and the second from the bind tap.
        server.put("/m/v1/user/bind", "{\"fmcode\":0}");
        BindPhoneActivity bind = open(R.id.user_phone_view, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.bind_phone_phone_cet)).setText("13900001111");
        bind.findViewById(R.id.bind_phone_time_tv).performClick();
        // The code entry is filled only after the code request has reached the stub, keeping the
        // two bodies in that order.
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/user/bind").isEmpty());
        ((EditText) bind.findViewById(R.id.bind_phone_verify_code_cet)).setText("1234");
        bind.findViewById(R.id.bind_phone_bind_btn).performClick();
        AppUnderTest.idleUntil(bind::isFinishing);

        assertTrue(server.received("/m/v1/user/bind").get(1).contains("\"code\":\"1234\""));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The new phone is already saved when the screen finishes, before main receives the
        // result.
        assertEquals("13900001111", UserPrefs.getPrefs(main).getGlobalString(UserPrefs.PRE_USER_PHONE));
        returnResult(bind);
        // 13900001111 masked to its first three and last three digits gives 139*****111.
        assertTrue(AppUnderTest.texts(main.findViewById(R.id.fragment_container)).contains("139*****111"));
    }

    @Test
    public void changePasswordSignsOut() {
        server.put("/m/v1/user/repwd", "{\"fmcode\":0}");
        ResetPasswordActivity reset = open(R.id.user_reset_password_view, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.reset_password_old_cet)).setText("demo1234");
        ((EditText) reset.findViewById(R.id.reset_password_new_cet)).setText("demo5678");
        ((EditText) reset.findViewById(R.id.reset_password_new2_cet)).setText("demo5678");
        reset.findViewById(R.id.reset_password_reset_btn).performClick();
        // The reset screen finishes on the server's success answer; the waiting loop lets that
        // answer arrive first.
        AppUnderTest.idleUntil(reset::isFinishing);

        assertTrue(server.received("/m/v1/user/repwd").get(0).contains("demo5678"));
        // Passing the result back is what makes main start the login screen and turn automatic
        // sign-in off, as the next two assertions check.
        returnResult(reset);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!UserPrefEntity.isAutoLogin());
    }

    @Test
    public void offlineDataDownload() {
        // Plain lists are answered with an empty array, paged lists with `EMPTY_PAGE`, and the
        // building tree with an empty object, so every download step gets a successful answer.
        for (String list : new String[]{"/m/v1/organizations/list", "/m/v1/priority", "/m/v1/servicetype",
                "/m/v1/requirementtype", "/m/v1/satisfactiondegree"}) {
            server.put(list, "{\"fmcode\":0,\"data\":[]}");
        }
        for (String paged : new String[]{"/m/v1/equipments/list", "/m/v1/equipments/systems", "/m/v1/place/floors",
                "/m/v1/place/rooms", "/m/v1/process/list", "/m/v1/repository/type"}) {
            server.put(paged, EMPTY_PAGE);
        }
        server.put("/m/v1/place/city/site/building", "{\"fmcode\":0,\"data\":{}}");

        OutlineDataActivity outline = open(R.id.user_outline_load_view, OutlineDataActivity.class);
        outline.findViewById(R.id.outline_data_download_btn).performClick();
        // The download tap only records a service start; Robolectric does not run it, so the test
        // builds the service from that intent and calls `onStartCommand` with flags 0 and start id
        // 1.
        Intent service = shadowOf(outline).getNextStartedService();
        assertEquals(BasicDataService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(BasicDataService.class, service).create().startCommand(0, 1);
        // The screen reports success once the service's downloads are done; each list is then
        // expected to have been asked exactly once.
        AppUnderTest.idleUntil(() -> shadowOf(outline).getResultCode() == Activity.RESULT_OK);

        assertEquals(Activity.RESULT_OK, shadowOf(outline).getResultCode());
        assertEquals(1, server.received("/m/v1/equipments/list").size());
        assertEquals(1, server.received("/m/v1/priority").size());
    }

    @Test
    public void myDemandsAndFaultReports() {
        // One demand row and one work order row are answered, each with a code and description the
        // list screens must show.
        server.put("/m/v1/servicecenter/list", "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":100,"
                + "\"totalPage\":1,\"totalCount\":1},\"contents\":[{\"reqId\":7,\"code\":\"REQ-007\",\"requester\":\"演示用户\","
                + "\"desc\":\"空调不制冷\",\"createDate\":1700000000000}]}}");
        server.put("/m/v2/workorder/hquery", "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"pageSize\":100,"
                + "\"totalPage\":1,\"totalCount\":1},\"contents\":[{\"woId\":9,\"code\":\"WO-009\","
                + "\"woDescription\":\"电梯异响\",\"createDateTime\":1700000000000}]}}");

        // The test does not fix the class of the screens these rows start, so `startNext` builds
        // whatever main started.
        main.findViewById(R.id.setting_my_demand_ll).performClick();
        Activity demands = startNext();
        View demandsView = demands.getWindow().getDecorView();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(demandsView).contains("REQ-007"));
        assertTrue(AppUnderTest.texts(demandsView).contains("空调不制冷"));

        main.findViewById(R.id.setting_my_report_fault_ll).performClick();
        Activity faults = startNext();
        View faultsView = faults.getWindow().getDecorView();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(faultsView).contains("WO-009"));
        assertTrue(AppUnderTest.texts(faultsView).contains("电梯异响"));
    }

    /**
     * Loads the started screen's class by name and checks it is an `Activity` through
     * `asSubclass`. If nothing was started, the intent is null and the call throws. A missing
     * class becomes an `AssertionError`, so the test fails instead of declaring a checked
     * exception.
     */
    private Activity startNext() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
