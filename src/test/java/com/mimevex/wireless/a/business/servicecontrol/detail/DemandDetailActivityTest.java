/*
 * Runs the demand detail screen against stubbed detail and operation endpoints. Each test opens
 * one demand with a chosen status, role, linked orders and from-type. It then walks one action
 * through the action-bar menu and its popups, and checks the operation request's body, that the
 * activity finishes and, where set, its result code. Editors, pickers and the rating screen are
 * built as separate activities, and their results are passed back by hand with receiveResult.
 * Video and attachment cells are tapped with raw touch events, and the intents they start are
 * checked.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.servicecontrol.db.DemandDBHelper;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.DemandTypeEntity;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fm.server.StubServer;

/**
 * A demand's detail and the actions its status and the user's roles allow.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandDetailActivityTest {
    private static final String DETAIL = "/m/v1/servicecenter/detail";
    private static final String OPERATE = "/m/v1/servicecenter/operation";
    private StubServer server;
    private DemandDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Every test's operation call succeeds, so each test checks what was sent rather than the
        // reply.
        server.put(OPERATE, "{\"fmcode\":0}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the demand with no extra fields.
     */
    private void open(int status, int role, String orders, int fromType) {
        open(status, role, orders, fromType, "");
    }

    /**
     * Builds the detail answer for reqId 7 with the given status, a single current role and the
     * given orders, and puts more first inside the data object, so more must be empty or end in a
     * comma. It then starts the screen with DEMAND_ID 7 and the from-type and waits for the code
     * to show. A second call replaces both the answer and the activity field.
     */
    private void open(int status, int role, String orders, int fromType, String more) {
        server.put(DETAIL, "{\"fmcode\":0,\"data\":{" + more + "\"reqId\":7,\"code\":\"REQ-007\",\"type\":\"空调维修\","
                + "\"desc\":\"会议室空调不制冷\",\"telephone\":\"13812345678\",\"status\":" + status + ",\"origin\":1,"
                + "\"createDate\":1700000000000,\"requester\":{\"name\":\"演示用户\"},\"currentRoles\":[" + role + "],"
                + "\"records\":[{\"handler\":\"王工\",\"content\":\"已派人查看\",\"date\":1700000100000,\"recordType\":1}],"
                + "\"orders\":[" + orders + "]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandDetailActivity.class)
                .putExtra(DemandDetailActivity.DEMAND_ID, 7L).putExtra(DemandDetailActivity.FROM_TYPE, fromType);
        activity = Robolectric.buildActivity(DemandDetailActivity.class, intent).setup().get();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(activity.findViewById(R.id.root)).contains("REQ-007"));
        // Entry 0 is the test's first detail request, so after a second open this still checks the
        // first one.
        assertTrue(server.received(DETAIL).get(0).contains("\"reqId\":7"));
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as showing a popup, before the
        // next step looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View popupView(int id) {
        // Looks in the most recently shown popup, so after a menu button opens a confirm popup,
        // later lookups find views in that one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The action-bar handle opens the action menu; then one of its buttons. */
    private void action(int buttonId) {
        click(activity.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll));
        click(popupView(buttonId));
    }

    @Test
    public void showsDemandAndApprovesIt() {
        // Status 0 with role 2, opened from the approve list, offers approval; the one linked
        // order shows as WO-9.
        open(0, 2, "{\"woId\":9,\"code\":\"WO-9\",\"status\":1}", DemandDetailActivity.FROM_TYPE_UN_CHECK);
        List<String> texts = AppUnderTest.texts(activity.findViewById(R.id.root));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待审核", "空调维修", "会议室空调不制冷", "手机")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("演示用户")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("已派人查看")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("WO-9")));

        action(R.id.demand_detail_operate_approval_btn);
        // The verify popup's confirm button approves: the request carries operateType 0 and the
        // screen closes with RESULT_OK.
        click(popupView(R.id.work_order_verify_sure_btn));
        AppUnderTest.idleUntil(activity::isFinishing);

        String body = server.received(OPERATE).get(0);
        assertTrue(body, body.contains("\"reqId\":7") && body.contains("\"operateType\":0"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void playsTheDemandVideo() {
        // more adds video id 55 to the demand.
        open(2, 1, "", DemandDetailActivity.FROM_TYPE_FINISHED, "\"videos\":[55],");
        View cell = activity.findViewById(R.id.service_demand_item_video_gv).findViewById(R.id.audio_fl);
        // A down and then an up 60 ms later reach the video cell as a tap through the touch path.
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent play = shadowOf(activity).getNextStartedActivity();
        String path = play.getStringExtra("video_path");
        // The player is given the server's media address for id 55 with a device_id query.
        assertTrue(path, path.startsWith(server.url() + "/common/media/55?device_id="));

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(path, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Completing playback finishes the player.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void rejectNeedsAReason() {
        open(0, 2, "", DemandDetailActivity.FROM_TYPE_UN_CHECK);
        action(R.id.demand_detail_operate_approval_btn);
        // Rejecting with the reason box empty shows a toast and sends nothing; the same popup then
        // takes the reason.
        click(popupView(R.id.work_order_verify_cancel_btn));
        assertEquals("请填写驳回原因", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(OPERATE).isEmpty());

        ((EditText) popupView(R.id.work_order_verify_content_et)).setText("不属于物业范围");
        click(popupView(R.id.work_order_verify_cancel_btn));
        AppUnderTest.idleUntil(activity::isFinishing);
        String body = server.received(OPERATE).get(0);
        // Rejection is operateType 1, with the reason sent as desc.
        assertTrue(body, body.contains("\"operateType\":1") && body.contains("\"desc\":\"不属于物业范围\""));
    }

    @Test
    public void handlingContentIsWrittenAndSaved() {
        open(1, 1, "", DemandDetailActivity.FROM_TYPE_UN_FINISH);
        // The add icon starts the content editor, which is built here from the started intent.
        click(activity.findViewById(R.id.service_demand_item_handle_content_add_iv));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        HandleContentEditActivity editor = Robolectric.buildActivity(HandleContentEditActivity.class, edit).setup().get();
        ((MultiInputView) editor.findViewById(R.id.work_content_describe_et)).setContentText("已更换压缩机");
        // Menu button 0 in the editor sets its result, and receiveResult passes that back so the
        // text shows on the detail screen.
        editor.getMenuTextBtnViewById(0).performClick();
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(AppUnderTest.texts(activity.findViewById(R.id.root)).contains("已更换压缩机"));

        action(R.id.demand_detail_operate_unfinish_save_btn);
        AppUnderTest.idleUntil(activity::isFinishing);
        String body = server.received(OPERATE).get(0);
        // Saving handling content is operateType 2, with the written text sent as desc.
        assertTrue(body, body.contains("\"operateType\":2") && body.contains("\"desc\":\"已更换压缩机\""));
    }

    @Test
    public void completeOnlyWhenEveryRelatedOrderIsDone() {
        // A linked order with status 2 blocks completion: a toast shows and no operation request
        // is sent.
        open(1, 1, "{\"woId\":9,\"code\":\"WO-9\",\"status\":2}", DemandDetailActivity.FROM_TYPE_UN_FINISH);
        action(R.id.demand_detail_operate_unfinish_finish_btn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关联工单尚未全部完成，不能完成需求", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(OPERATE).isEmpty());

        // With the live order at status 6 and the status-2 order marked deleted, completion goes
        // through as operateType 3, so deleted orders are not counted.
        open(1, 1, "{\"woId\":9,\"code\":\"WO-9\",\"status\":6},{\"woId\":10,\"code\":\"WO-10\",\"status\":2,\"deleted\":true}",
                DemandDetailActivity.FROM_TYPE_UN_FINISH);
        action(R.id.demand_detail_operate_unfinish_finish_btn);
        AppUnderTest.idleUntil(activity::isFinishing);
        assertTrue(server.received(OPERATE).get(0).contains("\"operateType\":3"));
    }

    @Test
    public void approverChangesTheTypeAndSavesIt() {
        DemandTypeEntity.Dtype lift = new DemandTypeEntity.Dtype();
        lift.typeId = 22L;
        lift.name = "电梯";
        lift.fullName = "电梯维保";
        // Saving a type with id 22 to the local store first makes it one of the picker's choices.
        DemandDBHelper.getInstance(AppUnderTest.context()).saveDtypes(Collections.singletonList(lift));
        open(0, 2, "", DemandDetailActivity.FROM_TYPE_UN_CHECK);
        click(activity.findViewById(R.id.service_type_edit_tv));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportInfoSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The picker receives the type list as a serialized NodeList; the test returns the node
        // with id 22 as the chosen one.
        NodeList types = (NodeList) picker.getSerializableExtra(ReportInfoSelectActivity.INFO_LIST);
        NodeItem picked = types.list.stream().filter(type -> type.id == 22L).findFirst().get();
        shadowOf(activity).receiveResult(picker, ReportInfoSelectActivity.RESULT_ITEM, new Intent()
                .putExtra(ReportInfoSelectActivity.KEY_NODE_ITEM, picked));
        // The picked type's fullName, not its name, is shown.
        assertTrue(AppUnderTest.texts(activity.findViewById(R.id.root)).contains("电梯维保"));

        action(R.id.demand_detail_operate_stype_save_btn);
        AppUnderTest.idleUntil(activity::isFinishing);
        String body = server.received(OPERATE).get(0);
        // The type change is saved as operateType 2 carrying reqTypeId 22.
        assertTrue(body, body.contains("\"operateType\":2") && body.contains("\"reqTypeId\":22"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void evaluationFromTheDetailRatesThisDemandThenReloadsIt() {
        // The rating screen posts to its own evaluate endpoint.
        server.put("/m/v1/servicecenter/evaluate", "{\"fmcode\":0}");
        open(2, 1, "", DemandDetailActivity.FROM_TYPE_FINISHED);
        action(R.id.demand_detail_operate_evaluate_btn);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        SetSatisfactionActivity rating = Robolectric.buildActivity(SetSatisfactionActivity.class, rate).setup().get();
        // Menu button 0 submits the rating for reqId 7 and closes the rating screen.
        rating.getMenuTextBtnViewById(0).performClick();
        AppUnderTest.idleUntil(rating::isFinishing);
        assertTrue(server.received("/m/v1/servicecenter/evaluate").get(0).contains("\"reqId\":7"));

        shadowOf(activity).receiveResult(rate, shadowOf(rating).getResultCode(), shadowOf(rating).getResultIntent());
        // Passing the rating result back makes the detail screen ask for the demand again, so a
        // second detail request arrives.
        AppUnderTest.idleUntil(() -> server.received(DETAIL).size() == 2);
        assertEquals(2, server.received(DETAIL).size());
    }

    @Test
    public void anAttachmentIsDownloadedAndOpenedInAViewer() {
        // The file body is plain text; only the download count and the viewer intent are checked.
        server.put("/common/files/id/31", "维保说明 第1页");
        // more adds one attachment with fileId 31 and a .pdf file name.
        open(1, 1, "", DemandDetailActivity.FROM_TYPE_UN_FINISH, "\"attachment\":[{\"fileId\":31,\"fileName\":\"维保说明.pdf\"}],");
        View row = activity.findViewById(R.id.work_order_detail_attach_gv).findViewById(R.id.relate_attachment_rl);
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 0, 0, 0));

        Intent viewer = AppUnderTest.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The MIME type follows the .pdf file name.
        assertEquals("application/pdf", viewer.getType());
        // handed to the viewer app through the app's file provider (a file:// address is refused)
        assertEquals(activity.getPackageName() + ".fileprovider", viewer.getData().getAuthority());
        assertEquals("维保说明.pdf", viewer.getData().getLastPathSegment());
        // The attachment is fetched exactly once before it is handed on.
        assertEquals(1, server.received("/common/files/id/31").size());
    }
}
