/*
 * Opens the visitor home with only the create and query permission keys granted. It checks that
 * the page shows the title and both sub-functions, and that the second grid cell opens the record
 * list. It also checks that scanning a visitor code opens that visit's detail with the order id
 * and a from-scan flag. Scanning is simulated: the scan entry is clicked, the intent it starts is
 * captured, and a result carrying QR_CODE_CONTENT is fed back. Codes of another kind, or with a
 * non-numeric id, must start nothing.
 */
package com.mimevex.wireless.a.business.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermissionManager;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.visit.detail.VisitDetailActivity;
import com.mimevex.wireless.a.business.visit.permission.VisitFunctionPermission;
import com.mimevex.wireless.a.business.visit.record.VisitRecordActivity;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The visitor home (grid 19000): the permitted sub-functions, and the scan of a visitor's code.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitHomeActivityTest {

    private VisitHomeActivity home;

    @Before
    public void setUp() {
        AppUnderTest.signedInWithProject();
        // The visit permission function is registered, then the two keys are applied, both before
        // the activity is built, so the home is set up with exactly these keys granted.
        FunctionPermissionManager manager = FunctionPermissionManager.getInstance();
        manager.registerFunction(VisitFunctionPermission.getInstance(AppUnderTest.context()));
        manager.initPermissionWithFunctionKeyArray(Arrays.asList("m-visitor-create", "m-visitor-query"));
        home = Robolectric.buildActivity(VisitHomeActivity.class).setup().get();
    }

    /**
     * Returns the intent the home starts in answer to the scan result, or null if it starts none.
     * The scanner's own intent is taken first, so getNextStartedActivity afterwards can return
     * only what the result triggers.
     */
    private Intent scan(String code) {
        home.findViewById(R.id.inventory_scan_ll).performClick();
        Intent capture = AppUnderTest.nextStarted(home);
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, code));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void gridOpensRecordsAndScanOpensTheVisit() {
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(grid).contains("访客记录"));
        assertTrue(AppUnderTest.texts(home.getWindow().getDecorView())
                .containsAll(Arrays.asList("访客管理", "访客预约", "访客记录")));

        // Child 1 is the second cell of the grid, which must open the record list.
        grid.getChildAt(1).findViewById(R.id.work_list_item_rl).performClick();
        assertEquals(VisitRecordActivity.class.getName(), AppUnderTest.nextStarted(home).getComponent().getClassName());

        // The order id is expected from the third pipe-separated field, here 77.
        Intent detail = scan("VISITOR|0|77|L1|M1");
        assertEquals(VisitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(77L, detail.getLongExtra("visit_order_id", -1));
        assertTrue(detail.getBooleanExtra("visit_from_scan", false));
    }

    @Test
    public void codeOfAnotherKindIsRefused() {
        // A first field other than VISITOR is refused with a toast and no screen. A third field
        // that is not a number is refused as well.
        assertNull(scan("PATROL|0|77|L1|M1"));
        assertEquals("无法识别的访客二维码", ShadowToast.getTextOfLatestToast());
        assertNull(scan("VISITOR|0|x7|L1|M1"));
    }
}
