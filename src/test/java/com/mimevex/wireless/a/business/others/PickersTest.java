/*
 * Tests three shared pickers against a fresh StubServer with a user signed in to a project. Each
 * test calls a picker's static starter from a bare host activity and builds the intent that call
 * started. It then waits on the main looper until the stubbed answer has filled the list, acts on
 * the views and reads the picker's result intent. setUp and tearDown bracket every test, so
 * answers registered with put last for one test only.
 */
package com.mimevex.wireless.a.business.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.PersonSearchActivity2;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/**
 * The shared pickers: an employee (search by name or pinyin initials), work-order labourers
 * (several at once) and images full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * Answers must be put before the picker starts, because the picker requests them while it is
     * being set up. Requests it receives are recorded and can be read back with received.
     */
    private StubServer server;
    /**
     * A plain activity that exists only to capture the intents the pickers' starters send from it.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    private <T extends Activity> T start(Class<T> screen) {
        // getNextStartedActivity takes the intent off the host's queue, so each starter call must
        // be followed by exactly one start.
        return Robolectric.buildActivity(screen, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void employeeFoundByInitials() {
        // Only 李四 (li si) has the initials "ls", so filtering leaves a single row.
        server.put("/m/v1/user/list", "{\"fmcode\":0,\"data\":[{\"userId\":1,\"emId\":11,\"name\":\"张三\"},"
                + "{\"userId\":2,\"emId\":12,\"name\":\"李四\"}]}");
        EmployeeSelectActivity.startActivityForResult(host, 1, true);
        EmployeeSelectActivity picker = start(EmployeeSelectActivity.class);
        ListView list = picker.findViewById(R.id.inventory_select_lv);
        // The adapter count includes header rows, so this waits until at least two rows follow the
        // headers, that is, until both employees have arrived.
        AppUnderTest.idleUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + 1);

        picker.onSearchTextChanged("ls");
        // Position getHeaderViewsCount() is the first row after the headers, which after the "ls"
        // filter is 李四.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);

        EmployeeListEntity.Employee picked = (EmployeeListEntity.Employee)
                shadowOf(picker).getResultIntent().getSerializableExtra(EmployeeSelectActivity.EMPLOYEE_SELECT);
        assertEquals("李四", picked.name);
        // A single pick ends the picker as soon as the row is clicked.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void labourersPickedTogether() {
        server.put("/m/v2/workteams/query", "{\"fmcode\":0,\"data\":[{\"wtId\":1,\"name\":\"水电班\",\"members\":["
                + "{\"emId\":2002,\"name\":\"李四\",\"status\":1,\"woNumber\":2},"
                + "{\"emId\":2003,\"name\":\"赵六\",\"status\":0},"
                + "{\"emId\":2004,\"name\":\"钱七\",\"status\":1}]}]}");
        PersonSearchActivity2.startActivityForResult(host, 9L, 1);
        PersonSearchActivity2 picker = start(PersonSearchActivity2.class);
        ListView list = picker.findViewById(R.id.infoListLv);
        // The adapter stays null until the answer arrives, so it is null-checked before counting.
        // Three rows means every member is listed, whatever their status.
        AppUnderTest.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // A filled list must not also show the empty-list text.
        assertFalse(AppUnderTest.texts(picker.getWindow().getDecorView()).contains("暂无数据"));

        // Rows are selected by clicking their person layout rather than by an item click, so
        // several can be toggled. Rows 0 and 2 are 李四 and 钱七.
        list.getAdapter().getView(0, null, list).findViewById(R.id.person_search_person_rl).performClick();
        list.getAdapter().getView(2, null, list).findViewById(R.id.person_search_person_rl).performClick();
        // The menu is built by hand with a null menu. The test relies on the picker then holding a
        // view with id 0 whose click returns the selection.
        picker.onCreateOptionsMenu(null);
        picker.findViewById(0).performClick();

        // This checks only that the body contains the digit 9.
        assertTrue(server.received("/m/v2/workteams/query").get(0).contains("9"));
        List<PersonSearchActivity2.Person> picked = shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra(PersonSearchActivity2.PERSON_LIST);
        // Click order and list order agree here, so the expected order holds under either.
        assertEquals(Arrays.asList("李四", "钱七"), Arrays.asList(picked.get(0).name, picked.get(1).name));
    }

    @Test
    public void imagesShowTheirCounter() {
        // The start index 1 into three ids shows the second image, so the counter reads index plus
        // one over the size: 1 + 1 = 2, giving "2/3".
        CommonImageShowActivity.startActivity(host, new ArrayList<>(Arrays.asList(5L, 6L, 7L)), 1, true);
        CommonImageShowActivity images = start(CommonImageShowActivity.class);
        TextView counter = images.findViewById(R.id.common_image_show_index_tv);
        assertEquals("2/3", counter.getText().toString());

        ((ViewPager) images.findViewById(R.id.common_image_show_vp)).setCurrentItem(2);
        // Paging to index 2 updates the counter to 2 + 1 over 3.
        assertEquals("3/3", counter.getText().toString());
    }
}
