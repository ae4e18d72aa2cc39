/*
 * Starts KnowledgeClassifyActivity with classify 2 and two categories passed in the
 * knowledge_node_list extra, with no server involved. It then checks the title, the rows, the
 * search by pinyin initials, and the intent a tapped row starts.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Browsing a level's categories: the list, a search by pinyin initials, a tap opening the
 * category's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeClassifyActivityTest {

    /**
     * Builds a category of classify 2, the level the screen is opened for. Its typeId and name are
     * what the search result and the started intent are checked against.
     */
    private static KnowledgeEntity.Knowledge category(long id, String name) {
        KnowledgeEntity.Knowledge k = new KnowledgeEntity.Knowledge();
        k.typeId = id;
        k.name = name;
        k.classify = 2;
        return k;
    }

    @Test
    public void searchAndOpenACategory() {
        AppUnderTest.signedInWithProject();
        Intent intent = new Intent(AppUnderTest.context(), KnowledgeClassifyActivity.class)
                .putExtra(KnowledgeClassifyActivity.KNOWLEDGE_CLASSIFY, 2)
                .putExtra("knowledge_node_list", new ArrayList<>(Arrays.asList(category(11, "电梯维保"), category(12, "消防制度"))));
        KnowledgeClassifyActivity activity = Robolectric.buildActivity(KnowledgeClassifyActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.infoListLv);
        // Classify 2 gives the title 项目知识库, the same one the home screen's level row shows.
        assertEquals("项目知识库", activity.getActionBarTitle());
        assertEquals(2, list.getAdapter().getCount());
        // With rows present, the empty-list text 暂无数据 must not be shown anywhere in the window.
        assertFalse(AppUnderTest.texts(activity.getWindow().getDecorView()).contains("暂无数据"));

        ((SearchBox) activity.findViewById(R.id.search_box)).getSearchEt().setText("xf");
        // Typing xf is checked with no looper run in between. It must leave only 消防制度, the one
        // category of the two whose pinyin initials match.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("消防制度", AppUnderTest.texts(list.getAdapter().getView(0, null, list)).get(0));

        // Position 0 of the filtered list is 消防制度. The started KnowledgeListActivity must
        // therefore get id 12 and that name, not the first category passed in.
        list.performItemClick(null, 0, 0);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(KnowledgeListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12L, next.getLongExtra("knowledge_id", -1));
        assertEquals("消防制度", next.getStringExtra("knowledge_title"));
    }
}
