/*
 * A Robolectric test of the screen listing who has and hasn't read a bulletin. The stub server
 * answers one URL differently by a piece of the request body, so the read tab gets two pages and
 * the unread tab one; the test then checks each tab's count text, the number of requests, and that
 * the second read page's person is bound at position 1.
 */
package com.mimevex.wireless.a.business.affiche.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.config.AfficheConfig;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * Who has read a bulletin and who hasn't: each tab fetches its receivers page by page and shows
 * the count it got.
 */
@RunWith(RobolectricTestRunner.class)
public class AfficheReceiverActivityTest {

    /**
     * Every receiver request, read or unread, goes to this one URL.
     */
    private static final String URL = AfficheConfig.AFFICHE_RECEIVER_URL;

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

    /**
     * Builds a list answer of page number, total pages and the given comma-joined person objects.
     */
    private static String page(int number, int total, String persons) {
        return "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":" + number + ",\"totalPage\":" + total
                + "},\"contents\":[" + persons + "]}}";
    }

    @Test
    public void readersOfEveryPageAndNonReaders() {
        // These fragments pick the answer: read page 0, read page 1 (both pageSize 100), and any
        // unread request.
        server.put(URL, "\"pageNumber\":0,\"pageSize\":100},\"bulletinId\":5,\"read\":true",
                page(0, 2, "{\"emId\":1,\"name\":\"张三\",\"projectName\":\"示例项目\"}"));
        server.put(URL, "\"pageNumber\":1,\"pageSize\":100},\"bulletinId\":5,\"read\":true",
                page(1, 2, "{\"emId\":2,\"name\":\"李四\"}"));
        server.put(URL, "\"read\":false", page(0, 1, "{\"emId\":3,\"name\":\"王五\"}"));
        // Both counts passed in are 9, so the tabs showing 2 and 1 proves they count the fetched
        // people, not the extras: 1 + 1 read over two pages, 1 unread.
        Intent intent = new Intent(AppUnderTest.context(), AfficheReceiverActivity.class)
                .putExtra("request_bulletinid", 5L).putExtra("read_count", 9).putExtra("unread_count", 9);
        AfficheReceiverActivity activity = Robolectric.buildActivity(AfficheReceiverActivity.class, intent).setup().get();
        TextView readTab = activity.findViewById(R.id.affiche_receiver_read_tab);
        TextView unreadTab = activity.findViewById(R.id.affiche_receiver_unread_tab);
        AppUnderTest.idleUntil(() -> readTab.getText().toString().equals("已读(2)")
                && unreadTab.getText().toString().equals("未读(1)"));

        assertEquals("已读(2)", readTab.getText().toString());
        assertEquals("未读(1)", unreadTab.getText().toString());
        // Two read pages plus one unread page make three requests; a fourth would mean a page was
        // fetched again.
        assertEquals(3, server.received(URL).size());
        RecyclerView readers = ((FamiliarRefreshRecyclerView) activity.findViewById(R.id.cv_refreshGridRecyclerView))
                .getFamiliarRecyclerView();
        // Binding position 1 by hand shows the second page was appended after the first rather
        // than replacing it.
        RecyclerView.ViewHolder holder = readers.getAdapter().createViewHolder(readers, 0);
        readers.getAdapter().bindViewHolder(holder, 1);
        assertEquals("李四", AppUnderTest.texts(holder.itemView).get(0));
    }
}
