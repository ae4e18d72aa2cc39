/*
 * A Robolectric test that opens the bulletin list against a stub server, waits until both tabs
 * have sent their list request and rows are bound, then checks the tab layout, the two request
 * bodies, one row's texts and the intent a row tap starts.
 */
package com.mimevex.wireless.a.business.affiche.affichelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.affichedetail.AfficheDetailActivity;
import com.mimevex.wireless.a.business.affiche.config.AfficheConfig;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/**
 * The bulletin list (grid 2000): all and unread tabs, a row's title, author, date and tags, a tap
 * opens the bulletin.
 */
@RunWith(RobolectricTestRunner.class)
public class AfficheActivityTest {

    /**
     * Replaced before each test; it holds the canned answers and records every request body.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next test's new server starts alone.
        server.stop();
    }

    @Test
    public void listShowsBulletinsAndOpensOne() {
        // top true and type 1 are what make the row show the pinned tag and the company-level tag
        // checked below.
        server.put(AfficheConfig.AFFICHE_LIST_URL, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":1,"
                + "\"totalCount\":1},\"contents\":[{\"bulletinId\":5,\"title\":\"周六停水通知\",\"creator\":\"物业中心\","
                + "\"time\":1700049600000,\"top\":true,\"type\":1}]}}");
        AfficheActivity activity = Robolectric.buildActivity(AfficheActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.affiche_read_list);
        // both tabs ask their list at the start, the unread tab's call beside the all tab's
        AppUnderTest.idleUntil(() -> list.getAdapter().getCount() > 2
                && server.received(AfficheConfig.AFFICHE_LIST_URL).size() == 2);
        View all = activity.findViewById(R.id.affiche_read_ctv);
        View unread = activity.findViewById(R.id.affiche_unread_ctv);
        // The two tabs sit on one line: same top, the all tab ending at or before the unread tab
        // starts.
        assertTrue(all.getWidth() > 0 && all.getTop() == unread.getTop() && all.getRight() <= unread.getLeft());

        List<String> bodies = server.received(AfficheConfig.AFFICHE_LIST_URL);
        assertEquals(2, bodies.size());
        // One request asks with type 0 and the other with type 1, in either order.
        assertTrue(bodies.stream().anyMatch(b -> b.contains("\"type\":0")));
        assertTrue(bodies.stream().anyMatch(b -> b.contains("\"type\":1")));
        List<String> row = AppUnderTest.texts(list.getAdapter().getView(1, null, list));
        assertEquals("周六停水通知", row.get(0));
        assertTrue(row.contains("置顶"));
        assertTrue(row.contains("公司级"));
        // The last text of the row is the creator, two spaces, then the date.
        assertTrue(row.get(row.size() - 1).startsWith("物业中心  2023.11."));

        // Clicking position 1 stands for tapping the bulletin row; the detail screen must get its
        // id.
        list.performItemClick(null, 1, 0);
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(AfficheDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5L, next.getLongExtra(AfficheDetailActivity.REQUEST_BULLETINID, -1));
    }
}
