/*
 * Checks the knowledge home screen against a StubServer serving the category path. The first sync
 * sends preRequestDate 0 and stores the categories it gets back. Tapping level row 1 then hands
 * only that level's live categories to KnowledgeClassifyActivity, and a later screen's sync sends
 * back the newestDate of the first answer. Before each test setUp points the app at a fresh server
 * and signs in with a project, and tearDown stops the server. synced() is the shared step that
 * builds a screen and waits out its sync.
 */
package com.mimevex.wireless.a.business.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.activity.KnowledgeClassifyActivity;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import fm.server.StubServer;

/**
 * The knowledge base home (grid 20000): its categories synced into the local database, the next
 * sync asking only for what changed since, and a level opening its categories; a failed sync
 * lets the screen go.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeHomeActivityTest {

    private static final String TYPES = "/m/v1/repository/type";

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
     * Builds and starts the screen, takes the latest dialog as the wait dialog the sync showed,
     * and runs the looper until it closes. Callers therefore get the screen after its sync ended,
     * whether it succeeded or not; assertFalse fails if the 15 s wait ran out first.
     */
    private knowledgeHomeActivity synced() {
        knowledgeHomeActivity home = Robolectric.buildActivity(knowledgeHomeActivity.class).setup().get();
        Dialog wait = ShadowDialog.getLatestDialog();
        AppUnderTest.idleUntil(() -> !wait.isShowing());
        assertFalse(wait.isShowing());
        return home;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void categoriesSyncIntoTheDatabaseAndOpen() {
        // Three categories: 11 with classify 1, and 12 and 13 with classify 2, where 13 is marked
        // deleted. The tap below must hand over only 12, so the classify-1 category and the
        // deleted one are both left out.
        server.put(TYPES, "{\"fmcode\":0,\"data\":{\"newestDate\":1700049600000,\"page\":{\"pageNumber\":0,\"totalPage\":1},"
                + "\"contents\":[{\"typeId\":11,\"name\":\"设备手册\",\"classify\":1,\"sort\":1,\"deleted\":false},"
                + "{\"typeId\":12,\"name\":\"消防制度\",\"classify\":2,\"sort\":1,\"deleted\":false},"
                + "{\"typeId\":13,\"name\":\"旧制度\",\"classify\":2,\"sort\":2,\"deleted\":true}]}}");
        knowledgeHomeActivity home = synced();
        // With nothing stored yet, the first sync asks from 0.
        assertTrue(server.received(TYPES).get(0).contains("\"preRequestDate\":0"));

        ListView levels = home.findViewById(R.id.knowledge_level_list);
        assertEquals("项目知识库", AppUnderTest.texts(levels.getAdapter().getView(1, null, levels)).get(0));
        // Row 1 is the level titled 项目知识库; its categories go out as the knowledge_node_list extra.
        levels.performItemClick(null, 1, 1);
        Intent next = AppUnderTest.nextStarted(home);
        assertEquals(KnowledgeClassifyActivity.class.getName(), next.getComponent().getClassName());
        List<KnowledgeEntity.Knowledge> shown = (List<KnowledgeEntity.Knowledge>) next.getSerializableExtra("knowledge_node_list");
        assertEquals(1, shown.size());
        assertEquals("消防制度", shown.get(0).name);

        // A second screen syncs again in the same app. Its request must carry the newestDate of
        // the first answer, so that value is kept between syncs.
        synced();
        assertTrue(server.received(TYPES).get(1).contains("\"preRequestDate\":1700049600000"));
    }

    @Test
    public void aFailedSyncLetsTheScreenGo() {
        // Nothing is put for the types path, so the sync gets no category answer. The wait dialog
        // must still close, and exactly one request may have been sent by then.
        synced();
        assertEquals(1, server.received(TYPES).size());
    }
}
