/*
 * Runs the main screen's message tab against a stub server that answers a summary with one work
 * order message and one notice. setUp starts MainActivity and waits for the notice title, so every
 * test begins with both category lists filled. The helpers build a list's first row in two ways:
 * through the adapter, for reading current data, or as the laid-out child scrolled into view, for
 * finger input. swipeAndTap adds a left swipe that uncovers the row buttons. The tests cover reads
 * and deletes sent by id, project switching through the picker's result, a category's two tabs,
 * the empty state, and the screens opened by a row and by the plus button.
 */
package com.mimevex.wireless.a.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.message.MessageActivity;
import com.mimevex.wireless.a.business.multiprojects.ProjectSelectChartActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.reportfault.ReportFaultPresenter;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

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

/**
 * The message tab: the latest messages per category, open one, mark one read, delete one, a
 * category's full list, switching the project from its header, and its "+" fault report.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Unread work order message 11 about work order 77, with type 1; the tests match its id in
     * read and delete bodies and its woId in the opened detail.
     */
    private static final String WO_MSG = "{\"id\":11,\"msgId\":11,\"woId\":77,\"title\":\"新工单\",\"content\":\"3号楼漏水\","
            + "\"time\":1700000000000,\"read\":false,\"type\":1,\"projectId\":1}";
    /**
     * Unread notice 12 with type 100, the second category of the summary.
     */
    private static final String AFFICHE_MSG = "{\"id\":12,\"msgId\":12,\"title\":\"停水通知\",\"content\":\"周六停水\","
            + "\"time\":1700000100000,\"read\":false,\"type\":100,\"projectId\":1}";
    /**
     * Already read work order message 13, used only by the category list to tell the all tab from
     * the unread tab.
     */
    private static final String READ_WO_MSG = "{\"id\":13,\"msgId\":13,\"woId\":78,\"title\":\"工单已完成\",\"content\":\"5号楼灯已修好\","
            + "\"time\":1699990000000,\"read\":true,\"type\":1,\"projectId\":1}";

    private StubServer server;
    /**
     * Kept so the project test can pause and resume the main screen after handing it the picker's
     * result.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        server.setProjectExpired(false);
        // The summary groups messages by type, one group for each category list on the tab.
        server.put("/m/v1/message/summary", "{\"fmcode\":0,\"data\":[{\"type\":1,\"contents\":[" + WO_MSG + "]},"
                + "{\"type\":100,\"contents\":[" + AFFICHE_MSG + "]}]}");
        server.put("/m/v1/message/read", "{\"fmcode\":0}");
        server.put("/m/v1/message/delete", "{\"fmcode\":0}");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Waiting for the notice title makes sure the summary answer is on screen before any test
        // starts.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(main.findViewById(R.id.fragment_container)).contains("停水通知"));
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    /**
     * getView with a null convertView builds a fresh row from the adapter's data at call time,
     * rather than reading the last laid-out child.
     */
    private View row(int listId) {
        ListView list = main.findViewById(listId);
        return list.getAdapter().getView(0, null, list);
    }

    /** The first row of a list as the screen shows it, scrolled into view by finger. */
    private View shownRow(int listId) {
        View row = ((ListView) main.findViewById(listId)).getChildAt(0);
        // The row is scrolled into view by finger within the parent of msg_ll, so finger input
        // lands on a shown view.
        AppUnderTest.fingerScrollTo(main, (View) main.findViewById(R.id.msg_ll).getParent(), row);
        return row;
    }

    /** A finger swipes the row left to reveal its menu and taps the menu button. */
    private void swipeAndTap(int listId, int buttonId) {
        View row = shownRow(listId);
        // A 200 pixel swipe to the left on the row's root uncovers the row's buttons.
        RestTests.fingerSwipe(row.findViewById(R.id.my_push_item_root_rl), -200);
        RestTests.fingerTap(row.findViewById(buttonId));
    }

    @Test
    public void latestMessagesOpenReadAndDelete() {
        assertTrue(AppUnderTest.texts(main.findViewById(R.id.fragment_container)).containsAll(Arrays.asList("新工单", "3号楼漏水")));

        // Tapping a work order message sends a read request for it; the same tap opens its work
        // order, as aMessageOpensWhatItTellsOf checks.
        RestTests.fingerTap(shownRow(R.id.my_push_wo_lv).findViewById(R.id.my_push_item_root_rl));
        // the answer marks the row read; until then a late answer would mark the row of the next read
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(row(R.id.my_push_wo_lv)).contains("已读"));
        // The first read body must name message 11.
        assertTrue(server.received("/m/v1/message/read").get(0).contains("11"));

        // The notice is marked read through its swipe button instead of a row tap.
        swipeAndTap(R.id.my_push_affiche_lv, R.id.btn_read);
        // The second read request, for message 12, is awaited before the row's state is checked.
        AppUnderTest.idleUntil(() -> server.received("/m/v1/message/read").size() == 2);
        assertTrue(server.received("/m/v1/message/read").get(1).contains("12"));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(row(R.id.my_push_affiche_lv)).contains("已读"));
        assertTrue(AppUnderTest.texts(row(R.id.my_push_affiche_lv)).contains("已读"));

        // Deleting message 11, the only work order message, must hide the whole work order
        // section.
        swipeAndTap(R.id.my_push_wo_lv, R.id.btn_delete);
        AppUnderTest.idleUntil(() -> !server.received("/m/v1/message/delete").isEmpty());
        assertTrue(server.received("/m/v1/message/delete").get(0).contains("11"));
        AppUnderTest.idleUntil(() -> main.findViewById(R.id.msg_wo_ll).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.msg_wo_ll).getVisibility());
    }

    @Test
    public void headerSwitchesTheProject() {
        // The picker's answer lists two projects under one region; the header must end up showing
        // project 2.
        server.put("/m/v1/project/list", "{\"fmcode\":0,\"data\":[{\"name\":\"华东区\",\"projects\":["
                + "{\"projectId\":1,\"name\":\"示例项目\"},{\"projectId\":2,\"name\":\"第二项目\"}]}]}");
        // The header title starts the project picker for a result.
        main.findViewById(R.id.msg_fm_header_title_ll).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectSelectChartActivity.class.getName(), pick.getComponent().getClassName());

        ProjectSelectChartActivity picker = Robolectric.buildActivity(ProjectSelectChartActivity.class, pick).setup().get();
        ListView projects = picker.findViewById(R.id.project_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(projects).contains("第二项目"));
        // Position 2 past the list's header views is the row that the assertions below require to
        // be 第二项目 with project id 2.
        projects.performItemClick(null, projects.getHeaderViewsCount() + 2, 0);
        // The picker was built as a separate activity, so its result code and intent are handed to
        // the main screen by hand.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Pausing and resuming gives the main screen its resume pass before the header title is
        // read.
        controller.pause().resume();

        assertEquals("第二项目", ((TextView) main.findViewById(R.id.msg_fm_header_title_tv)).getText().toString());
        // The choice must also be stored as the project id in UserPrefEntity.
        assertEquals(Long.valueOf(2), UserPrefEntity.getProjectId());
    }

    @Test
    public void categoryShowsItsFullList() {
        // the unread tab asks for read 0 and gets the unread message only; the all tab gets both
        server.put("/m/v3/message/query", "\"read\":0", RestTests.page(WO_MSG));
        // Bodies without read 0 get this answer with both messages, which the all tab shows.
        server.put("/m/v3/message/query", RestTests.page(WO_MSG + "," + READ_WO_MSG));
        // Tapping the work order section opens MessageActivity for that category.
        main.findViewById(R.id.msg_wo_ll).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());

        // the two tabs' answers come in either order, so the screen is opened a few times
        for (int opening = 0; opening < 5; opening++) {
            MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
            List<Fragment> tabs = messages.getSupportFragmentManager().getFragments();
            AppUnderTest.idleUntil(() -> AppUnderTest.texts(tabs.get(0).getView()).contains("3号楼漏水")
                    && AppUnderTest.texts(tabs.get(1).getView()).contains("3号楼漏水"));
            // The category title 工单消息 must show somewhere in the window.
            assertTrue(AppUnderTest.texts(messages.getWindow().getDecorView()).contains("工单消息"));
            // Tab 0 is the all tab, which holds read message 13; tab 1 is the unread tab, which
            // must not.
            assertTrue(AppUnderTest.texts(tabs.get(0).getView()).contains("5号楼灯已修好"));
            assertFalse(AppUnderTest.texts(tabs.get(1).getView()).contains("5号楼灯已修好"));
        }

        // the unread answer held back lands last; 全部标为已读 then keeps the read message in the all tab
        server.hold("\"read\":0");
        // readall answers OK, so marking all as read succeeds.
        server.put("/m/v1/message/readall", RestTests.OK);
        List<Fragment> tabs = Robolectric.buildActivity(MessageActivity.class, intent).setup().get().getSupportFragmentManager().getFragments();
        // With the unread answer held, only the all tab can fill before the release.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(tabs.get(0).getView()).contains("5号楼灯已修好"));
        server.release();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(tabs.get(1).getView()).contains("3号楼漏水"));
        // the window never draws here, so the test draws the frames that end the list's scroll to its top
        AppUnderTest.drawFrames(tabs.get(0).getView());
        // The row is taken as the laid-out child, so the finger swipe hits real coordinates.
        View row = ((ListView) tabs.get(0).getView().findViewById(R.id.my_push_wo_lv)).getChildAt(0);
        RestTests.fingerSwipe(row.findViewById(R.id.my_push_item_root_rl), -200);
        // More opens a popup that holds the mark-all button.
        RestTests.fingerTap(row.findViewById(R.id.btn_more));
        RestTests.fingerTap(RestTests.popup().findViewById(R.id.btn_all_mark));
        // Success means no 未读 label is left in the all tab while both messages stay listed.
        AppUnderTest.idleUntil(() -> !AppUnderTest.texts(tabs.get(0).getView()).contains("未读"));
        List<String> all = AppUnderTest.texts(tabs.get(0).getView());
        assertTrue(all.containsAll(Arrays.asList("新工单", "工单已完成")) && !all.contains("未读"));
        // The category's query carries type 1, the type of work order messages.
        assertTrue(server.received("/m/v3/message/query").get(0).contains("\"type\":1"));
    }

    @Test
    public void noMessagesShowsTheEmptyView() {
        // Empty summary and amount answers replace the ones used in setUp.
        server.put("/m/v1/message/summary", "{\"fmcode\":0,\"data\":[]}");
        server.put("/m/v1/message/amount", "{\"fmcode\":0,\"data\":[]}");
        // Leaving for the mine tab and coming back makes the message tab load again, now getting
        // the empty answers.
        main.findViewById(R.id.menu_mine).performClick();
        main.findViewById(R.id.menu_message).performClick();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(main.findViewById(R.id.fragment_container)).contains("暂无消息"));

        assertTrue(AppUnderTest.texts(main.findViewById(R.id.fragment_container)).contains("暂无消息"));
        // With no groups, the work order section stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.msg_wo_ll).getVisibility());
    }

    @Test
    public void aMessageOpensWhatItTellsOf() {
        // The row tap opens the work order named by the message's woId 77.
        RestTests.fingerTap(shownRow(R.id.my_push_wo_lv).findViewById(R.id.my_push_item_root_rl));
        Intent detail = AppUnderTest.nextStarted(main);
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(77L, detail.getLongExtra(WorkOrderDetailActivity.WORK_ORDER_ID, -1));
    }

    @Test
    public void plusReportsAFault() {
        // The plus in the header starts a new fault report whose FROM_TYPE extra is FROM_NEW.
        main.findViewById(R.id.msg_fm_header_add_ll).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportFaultNewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(ReportFaultPresenter.FROM_NEW, report.getIntExtra(ReportFaultPresenter.FROM_TYPE, -1));
    }
}
