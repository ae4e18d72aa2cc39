/*
 * Drives KnowledgeListActivity for category 12 through one flow against a StubServer answering the
 * query path. The flow covers the first page request, the drawer filter whose category picker is
 * filled from categories saved in KnowledgeDBHelper, the filtered request, and a row tap that
 * opens KnowledgeDetailActivity. Before each test the server is fresh and the user is signed in;
 * after it the server is stopped. Each check waits with AppUnderTest.idleUntil, as answers come
 * from other threads.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.knowledge.db.KnowledgeDBHelper;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.knowledge.net.entity.RepositoryEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * A category's documents: the first page, the filter by name and by a sub-category picked from
 * the local database, a tap opening the document.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeListActivityTest {

    private static final String QUERY = "/m/v1/repository/query";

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
     * Builds a category of classify 2 and sort 1 under the given parent. Below, 12 is saved with
     * no parent and 21 with parent 12.
     */
    private static KnowledgeEntity.Knowledge category(long id, Long parent, String name) {
        KnowledgeEntity.Knowledge k = new KnowledgeEntity.Knowledge();
        k.typeId = id;
        k.parentTypeId = parent;
        k.name = name;
        k.classify = 2;
        k.sort = 1;
        return k;
    }

    @Test
    public void documentsFilteredAndOpened() {
        // The categories go into the database before the screen starts, because the picker's list
        // is read from there; the picker below must hold both.
        KnowledgeDBHelper.getInstance(AppUnderTest.context()).saveKnowledge(Arrays.asList(
                category(12, null, "消防制度"), category(21, 12L, "灭火器")));
        // One document of type 消防制度 with tag 月检. Both the first and the filtered request get this
        // same answer.
        server.put(QUERY, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":1},\"contents\":[{\"recordId\":31,"
                + "\"title\":\"灭火器检查规程\",\"typeName\":\"消防制度\",\"tag\":\"月检\"}]}}");
        Intent intent = new Intent(AppUnderTest.context(), KnowledgeListActivity.class)
                .putExtra("knowledge_id", 12L).putExtra("knowledge_title", "消防制度").putExtra("knowledge_classify", 2);
        KnowledgeListActivity activity = Robolectric.buildActivity(KnowledgeListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.knowledge_list);
        // One document is answered, yet the count must exceed 2 and the document is read at
        // position 1. The adapter therefore holds rows besides the documents.
        AppUnderTest.idleUntil(() -> list.getAdapter().getCount() > 2);
        // The first query filters only by the category id given in knowledge_id.
        assertTrue(server.received(QUERY).get(0).contains("\"condition\":{\"type\":12}"));
        assertTrue(AppUnderTest.texts(list.getAdapter().getView(1, null, list))
                .containsAll(Arrays.asList("灭火器检查规程", "消防制度", "月检")));

        // the filter button slides the drawer in; Robolectric's window never draws, so the test steps
        // the slide that each drawn frame would advance
        RestTests.fingerTap(activity.findViewById(R.id.history_work_order_fliter_btn));
        DrawerLayout drawer = activity.findViewById(R.id.work_order_query_dl);
        AppUnderTest.idleUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });
        // Before a category is picked, the field shows only its hint 选择分类.
        assertEquals("选择分类", ((TextView) activity.findViewById(R.id.knowledge_query_classify_tv)).getHint().toString());
        RestTests.fingerTap(activity.findViewById(R.id.knowledge_query_classify_ll));
        // A one-element array lets the lambda keep the request it found, as a lambda cannot assign
        // a local variable.
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        AppUnderTest.idleUntil(() -> (picker[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The category picker is asked for with request code 4096, and its NodeList must hold the
        // two saved categories.
        assertEquals(4096, picker[0].requestCode);
        assertEquals(2, ((NodeList) picker[0].intent.getSerializableExtra("info_list")).getCount());
        NodeItem picked = new NodeItem(12L, 21L, "灭火器", "消防制度/灭火器", 0);
        // The picker's answer uses result code 16, not RESULT_OK. It carries node 21 under 12 with
        // the path 消防制度/灭火器, and the next request shows the screen took it.
        shadowOf(activity).receiveResult(picker[0].intent, 16, new Intent().putExtra("key_node_item", picked));
        ((EditText) activity.findViewById(R.id.knowledge_query_name_et)).setText("检查");
        RestTests.fingerTap(activity.findViewById(R.id.fliter_sure_btn));
        // the filtered answer replaces the rows and closes the waiting dialog the filter opened
        AppUnderTest.idleUntil(() -> server.received(QUERY).size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // The filtered request swaps the type to the picked sub-category 21 and adds the typed
        // name 检查, with tag sent as an empty string.
        assertTrue(server.received(QUERY).get(1).contains("\"condition\":{\"type\":21,\"tag\":\"\",\"name\":\"检查\"}"));

        // Row 1 is still the one document, so KnowledgeDetailActivity must get it with recordId
        // 31.
        list.performItemClick(null, 1, 0);
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(KnowledgeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31L, (long) ((RepositoryEntity.Repository) next.getSerializableExtra("knowledge")).recordId);
    }
}
