/*
 * Exercises the shared select screen with a hand-built service type tree: a parent 空调 with child
 * 制冷, plus the top-level 电梯 and 照明. open() starts the picker from a bare activity through the
 * screen's static starter and builds it from the recorded intent; picked() reads the chosen node
 * back from the result extra. One test filters by pinyin initials and picks a leaf; the other
 * drills into a parent, takes the parent from the menu button, and checks that going back at the
 * top returns the empty result code.
 */
package com.mimevex.wireless.a.business.reportfault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tree picker the forms share: drill down, search by pinyin, pick; back at the top clears.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportInfoSelectActivityTest {

    private ReportInfoSelectActivity open() {
        NodeList types = new NodeList();
        types.setDesc("服务类型");
        // A null parent makes a node top level; haveChild makes tapping it list its children
        // instead of returning it.
        NodeItem air = new NodeItem(null, 1L, "空调", "空调", 0);
        air.haveChild = true;
        types.addNode(air);
        // Parent id 1 puts 制冷 under 空调.
        types.addNode(new NodeItem(1L, 11L, "制冷", "空调/制冷", 0));
        types.addNode(new NodeItem(null, 2L, "电梯", "电梯", 0));
        types.addNode(new NodeItem(null, 3L, "照明", "照明", 0));
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // The list and its desc go through the static starter, which builds the intent recorded on
        // the form.
        ReportInfoSelectActivity.startActivityForResult(form, 512, types, types.getDesc(), 512);
        return Robolectric.buildActivity(ReportInfoSelectActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
    }

    private static NodeItem picked(Activity picker) {
        return (NodeItem) shadowOf(picker).getResultIntent().getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
    }

    @Test
    public void searchByPinyinInitialsAndPick() {
        ReportInfoSelectActivity picker = open();
        ListView list = picker.findViewById(R.id.infoListLv);
        // Before searching, the screen shows rows and not the empty-data text.
        assertFalse(AppUnderTest.texts(picker.getWindow().getDecorView()).contains("暂无数据"));
        ((SearchBox) picker.findViewById(R.id.search_box)).getSearchEt().setText("dt");
        // dt keeps only 电梯, whose pinyin initials are d and t, so one row remains.
        assertEquals(1, list.getAdapter().getCount());

        shadowOf(list).populateItems();
        shadowOf(list).clickFirstItemContainingText("电梯");
        // Tapping a leaf finishes with RESULT_ITEM and that node, id 2.
        assertEquals(ReportInfoSelectActivity.RESULT_ITEM, shadowOf(picker).getResultCode());
        assertEquals(2L, picked(picker).id);
    }

    @Test
    public void drillDownTakeTheParentOrGoBack() {
        ReportInfoSelectActivity picker = open();
        ListView list = picker.findViewById(R.id.infoListLv);
        shadowOf(list).populateItems();
        shadowOf(list).clickFirstItemContainingText("空调");
        // Tapping 空调 drilled in, so the list now holds only its child 制冷.
        assertEquals(1, list.getAdapter().getCount());
        // Menu button 0 takes the current parent itself, so the result is node 1 rather than a
        // child.
        picker.getMenuTextBtnViewById(0).performClick();
        assertEquals(1L, picked(picker).id);

        ReportInfoSelectActivity other = open();
        // Back at the top level with nothing chosen ends with RESULT_IS_NULL.
        other.onBackPressed();
        assertEquals(ReportInfoSelectActivity.RESULT_IS_NULL, shadowOf(other).getResultCode());
    }
}
