/*
 * Checks that adding people to the clock-in list sends only the newly picked members. The people
 * screen starts with one enrolled person, its menu opens the add screen, expanding a team loads
 * its members, and two taps select them before saving. After the add screen finishes, its result
 * is handed back, so the people list shows the new member beside the one it began with.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import fm.server.StubServer;

/** An administrator adds a team member to the clock-in people. */
@RunWith(RobolectricTestRunner.class)
public class ClockPeopleActivityTest {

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
    public void addsATeamMember() {
        // One team has id 7 and count 3; the count drives the "3人" label, and expanding the team
        // must request members for wtId 7.
        server.put("/m/v1/clock/person/workteam", RestTests.data("[{\"wtId\":7,\"name\":\"工程部\",\"count\":3}]"));
        server.put("/m/v1/clock/person/members", RestTests.data("[{\"emId\":1001,\"name\":\"张三\",\"org\":\"工程部\"},"
                + "{\"emId\":1002,\"name\":\"李四\",\"org\":\"工程部\"},{\"emId\":1003,\"name\":\"王五\",\"org\":\"工程部\"}]"));
        server.put("/m/v1/clock/setting/person", RestTests.OK);
        ClockWayListEntity.PersonBean enrolled = new ClockWayListEntity.PersonBean();
        enrolled.emId = 1001L;
        enrolled.name = "张三";
        enrolled.org = "工程部";
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // 张三 is passed in as already enrolled, so the list shows him before any request is made.
        ClockPeopleActivity.startActivity(settings, true, new ArrayList<>(java.util.Arrays.asList(enrolled)));
        ClockPeopleActivity people = RestTests.start(ClockPeopleActivity.class, RestTests.next(settings));
        assertTrue(AppUnderTest.texts(people.findViewById(R.id.lv_people_sign)).contains("张三"));

        RestTests.fingerTapMenu(people, 0);
        ClockPeopleAddActivity add = RestTests.start(ClockPeopleAddActivity.class, RestTests.next(people));
        ExpandableListView teams = add.findViewById(R.id.clock_org_list);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(teams).contains("工程部"));
        assertTrue(AppUnderTest.texts(teams).contains("3人"));
        RestTests.fingerTapText(teams, "工程部");
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(teams).contains("王五"));
        assertEquals(7, RestTests.sent(server, "/m/v1/clock/person/members").get("wtId").getAsLong());
        // Only 李四 and 王五 are tapped and 张三 is left alone, so the add request lists just 1002 and
        // 1003.
        for (String member : new String[]{"李四", "王五"}) {
            RestTests.fingerTapText(teams, member);
            // The list clicks a row once its pressed look has shown.
            AppUnderTest.idleUntil(() -> !teams.isPressed());
        }
        RestTests.fingerTapMenu(add, 0);
        AppUnderTest.idleUntil(add::isFinishing);

        JsonObject sent = RestTests.sent(server, "/m/v1/clock/setting/person");
        // Type 1 on this path is the add.
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals("[1002,1003]", sent.get("person").toString());
        // Returning the result is what makes the people list reload and show 李四.
        RestTests.returnResult(add, people);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(people.findViewById(R.id.lv_people_sign)).contains("李四"));
        assertTrue(AppUnderTest.texts(people.findViewById(R.id.lv_people_sign)).containsAll(java.util.Arrays.asList("张三", "李四")));
    }
}
