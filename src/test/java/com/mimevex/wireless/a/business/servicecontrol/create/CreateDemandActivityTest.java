/*
 * Tests the service demand form against a stub server, with a signed-in user whose name and phone
 * prefill the requester fields, camera and audio permissions granted, and one demand type stored
 * in the local database. Helpers answer the type picker with the stored type, tap views and idle
 * the looper, write small named files for the media steps, and press the submit menu button. The
 * first test adds a gallery photo after answering a storage permission request, a recording and a
 * video, then checks each upload and the ids in the created demand; the second checks the type
 * rule and a demand sent with no files.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cktim.camera2library.Camera2Config;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandTypeEntity;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fm.server.StubServer;

/**
 * Creating a service demand (4100): requester, phone, type, description, a photo, a recording and
 * a video; the files go to the upload paths and the demand to /m/v2/servicecenter/create.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateDemandActivityTest {
    private static final String CREATE = "/m/v2/servicecenter/create";
    private StubServer server;
    /**
     * Built last in setUp, after the demand type is saved to the database.
     */
    private CreateDemandActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_REAL_NAME, "演示用户");
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_PHONE, "13812345678");
        // Storage is not granted here, so the gallery step raises a permission request that the
        // first test answers itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // Type 21 is the id chooseType looks for in the picker's list and the typeId the created
        // demand must carry.
        DemandTypeEntity.Dtype type = new DemandTypeEntity.Dtype();
        type.typeId = 21L;
        type.name = "空调";
        type.fullName = "空调维修";
        DemandDBHelper.getInstance(AppUnderTest.context()).saveDtypes(Collections.singletonList(type));
        activity = Robolectric.buildActivity(CreateDemandActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Popups are not in the activity's view tree, so their buttons are found through the latest
     * popup window.
     */
    private View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Taps a view and lets the main looper run (ButterKnife's click debouncing re-enables there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Parent directories are made first because a path such as the video save directory may not
     * exist yet; the content names the file so an upload can be matched by its body.
     */
    private static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + file.getName()).getBytes("UTF-8"));
        }
        return file;
    }

    private void chooseType() {
        click(activity.findViewById(R.id.demand_create_operator_demand_type_et));
        // The type field starts the picker, and the node list it was given is read back from the
        // info_list extra.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        NodeList types = (NodeList) picker.getSerializableExtra("info_list");
        // The node with id 21 is the saved type; it is returned under key_node_item with result
        // code 16.
        NodeItem airCondition = types.list.stream().filter(type -> type.id == 21L).findFirst().get();
        shadowOf(activity).receiveResult(picker, 16, new Intent().putExtra("key_node_item", airCondition));
    }

    private void submit() {
        // Menu text button 0 is the form's submit action.
        activity.getMenuTextBtnViewById(0).performClick();
    }

    @Test
    public void createWithPhotoRecordingAndVideo() throws Exception {
        // Each upload path answers with one id, 11, 12 and 13, which must reappear as photoIds,
        // audioIds and videoIds in the create body.
        server.put("/m/v1/files/upload/picture", "{\"fmcode\":0,\"data\":[11]}");
        server.put("/m/v1/files/upload/voicemedia", "{\"fmcode\":0,\"data\":[12]}");
        server.put("/m/v1/files/upload/videomedia", "{\"fmcode\":0,\"data\":[13]}");
        server.put(CREATE, "{\"fmcode\":0}");
        // The requester field is filled from the stored real name before any input.
        assertEquals("演示用户", ((EditText) activity.findViewById(R.id.demand_create_operator_et)).getText().toString());
        chooseType();
        ((EditText) activity.findViewById(R.id.demand_create_describe_et)).setText("会议室空调不制冷");

        // a photo from the gallery
        click(activity.findViewById(R.id.material_edit_add_btn));
        click(popupView(R.id.function_service_demand_create_select_photo_btn));
        // the screen asks Android for the storage permission, and the user allows it
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The last request is answered by granting its permissions in the shadow and calling
        // onRequestPermissionsResult with a granted code for each, two in all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Idling lets the form act on the grant and start the gallery.
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File photo = write(new File(activity.getCacheDir(), "photo.jpg"));
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(photo.getPath()));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("photos", photos));

        // a recording (the microphone is a stand-in: the test gives the recorded file its content)
        click(activity.findViewById(R.id.material_edit_add_btn));
        click(popupView(R.id.function_service_demand_create_audio_btn));
        click(popupView(R.id.function_service_demand_record_audio_start_btn));
        click(popupView(R.id.function_service_demand_record_audio_during_btn));
        // The send label is tapped with a touch sequence through fingerTap rather than
        // performClick.
        RestTests.fingerTap(popupView(R.id.function_service_demand_record_audio_send_tv));
        // No audio is captured, so the cached media entry with type 0 is looked up in the media
        // database and its file is written, giving the upload content to carry.
        File recording = null;
        for (AudioEntity media : CacheMediaDBHelper.getInstance(activity).getAllCacheMedia()) {
            if (media.type == 0) {
                recording = write(new File(media.path));
            }
        }

        // a video from the recording screen
        click(activity.findViewById(R.id.material_edit_add_btn));
        click(popupView(R.id.function_service_demand_create_video_btn));
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // The video is written to Camera2Config's save directory and its path returned through the
        // camera library's intent extra.
        File video = write(new File(Camera2Config.PATH_SAVE_VIDEO, "video_1.mp4"));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO, video.getPath()));

        submit();
        // Submit uploads the three files, then creates the demand and finishes; the test waits for
        // the finish.
        AppUnderTest.idleUntil(activity::isFinishing);

        assertTrue(server.received("/m/v1/files/upload/picture").get(0).contains("filename=\"photo.jpg\""));
        assertTrue(server.received("/m/v1/files/upload/voicemedia").get(0).contains("content of " + recording.getName()));
        assertTrue(server.received("/m/v1/files/upload/videomedia").get(0).contains("content of video_1.mp4"));
        String body = server.received(CREATE).get(0);
        for (String part : new String[]{"\"typeId\":21", "\"requester\":\"演示用户\"", "\"contact\":\"13812345678\"",
                "\"desc\":\"会议室空调不制冷\"", "\"photoIds\":[11]", "\"audioIds\":[12]", "\"videoIds\":[13]"}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        final File recorded = recording;
        // Deletion of the recording is waited on rather than checked at once after the finish.
        AppUnderTest.idleUntil(() -> !recorded.exists());
        assertFalse("the local recordings are deleted after the demand is sent", recorded.exists());
    }

    @Test
    public void typeIsRequiredAndADemandWithoutFilesGoesStraightOut() throws Exception {
        server.put(CREATE, "{\"fmcode\":0}");
        ((EditText) activity.findViewById(R.id.demand_create_describe_et)).setText("走廊灯不亮");
        // Without a type, submit toasts the type request and nothing is posted.
        submit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择需求类型", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(CREATE).isEmpty());

        chooseType();
        Thread.sleep(1000); // the submit button ignores a second tap within a second
        submit();
        AppUnderTest.idleUntil(activity::isFinishing);
        String body = server.received(CREATE).get(0);
        // With no files the body has no photoIds and the picture upload is never called.
        assertTrue(body, body.contains("\"desc\":\"走廊灯不亮\"") && !body.contains("photoIds"));
        assertTrue(server.received("/m/v1/files/upload/picture").isEmpty());
    }
}
