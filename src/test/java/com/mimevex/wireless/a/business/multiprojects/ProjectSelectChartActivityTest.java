/*
 * Tests the project picker against a StubServer that gives one group of two projects and an unread
 * amount of 5 for project 2. pickSecond starts the picker through its static
 * startActivityForResult from a bare host activity, waits for the list, and taps the second
 * project. The two tests differ only in the fromLogin flag. After sign-in the picker saves the
 * project in UserPrefEntity and starts MainActivity; from home it finishes with RESULT_OK and the
 * chosen project as its result. tearDown uses AppUnderTest.finish, so a pending click re-enable
 * cannot carry into the next test.
 */
package com.mimevex.wireless.a.business.multiprojects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.multiprojects.net.entity.GetAllProjectEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.others.UserPrefEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/**
 * Choosing a project: after sign-in it opens the home screen; from the home screen it returns the
 * chosen project.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectSelectChartActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // Group 华东区 holds projects 1 and 2; in the list the group row heads its projects.
        server.put("/m/v1/project/list", "{\"fmcode\":0,\"data\":[{\"name\":\"华东区\",\"projects\":["
                + "{\"projectId\":1,\"name\":\"示例项目\",\"city\":\"上海\"},"
                + "{\"projectId\":2,\"name\":\"第二项目\",\"city\":\"杭州\"}]}]}");
        // Only project 2 has an amount, so seeing the text 5 means this second answer has reached
        // the list.
        server.put("/m/v1/message/amount", "{\"fmcode\":0,\"data\":[{\"projectId\":2,\"amount\":5}]}");
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    /** Starts the picker the way the given starter does and picks the second project. */
    private ProjectSelectChartActivity pickSecond(boolean fromLogin) {
        // A plain Activity plays the caller. The intent the static starter builds is read from it
        // and used to build the picker itself.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectSelectChartActivity.startActivityForResult(host, true, 100, fromLogin);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ProjectSelectChartActivity picker = Robolectric.buildActivity(ProjectSelectChartActivity.class, intent).setup().get();
        ListView list = picker.findViewById(com.mimevex.wireless.a.R.id.project_lv);
        // Waits for the amount 5, served on its own path apart from the project list, so both
        // answers are shown before the rows are read.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(list).contains("5"));
        List<String> texts = AppUnderTest.texts(list);
        assertTrue(texts.toString(), texts.contains("华东区") && texts.contains("第二项目") && texts.contains("5"));
        // rows: the group, the first project, the second project (after the list's pull header)
        int position = list.getHeaderViewsCount() + 2;
        // With one header the position is 3. getChildAt counts only laid-out rows, so the first
        // visible position is subtracted; with first visible 0 the tapped child is index 3.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        return picker;
    }

    @Test
    public void afterSignInOpensHome() {
        ProjectSelectChartActivity picker = pickSecond(true);
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // The chosen project must replace project 1, the one signedInWithProject set.
        assertEquals(Long.valueOf(2), UserPrefEntity.getProjectId());
        assertEquals("第二项目", UserPrefEntity.getProjectName());
    }

    @Test
    public void fromHomeReturnsTheProject() {
        ProjectSelectChartActivity picker = pickSecond(false);
        // The result's PROJECT extra is a list whose first entry must be the chosen project 2.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        List<GetAllProjectEntity.Project> projects = (List<GetAllProjectEntity.Project>)
                shadowOf(picker).getResultIntent().getSerializableExtra(ProjectSelectChartActivity.PROJECT);
        assertEquals(Long.valueOf(2), projects.get(0).projectId);
        assertTrue(picker.isFinishing());
    }
}
