/*
 * Walks a meter-reading task from list to upload. The list loads TASKS, its first row's Intent
 * starts the detail screen, a scanned code opens the write screen for meter 1, the entered reading
 * goes back to the detail screen, and the upload is confirmed in a dialog. Each screen is started
 * by hand from the Intent the previous one recorded, and results are handed back with
 * returnResult, so the steps only work in this order. The submitted body is then checked for both
 * meters.
 */
package com.mimevex.wireless.a.business.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/**
 * A task's meters; a scanned meter code opens that meter, its reading is entered, and the task
 * is uploaded after confirming the meter left unread.
 */
@RunWith(RobolectricTestRunner.class)
public class EnergyTaskDetailActivityTest {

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
    public void readsAScannedMeterAndUploadsTheTask() throws Exception {
        server.put("/m/v3/meterreadings/list", EnergyTaskActivityTest.TASKS);
        // Answered with OK so the upload succeeds and the detail screen can finish.
        server.put("/m/v1/meterreadings/submit", RestTests.OK);
        EnergyTaskActivity tasks = RestTests.start(EnergyTaskActivity.class, new Intent(AppUnderTest.context(), EnergyTaskActivity.class));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(tasks.findViewById(R.id.patrol_task_lv)).contains("一号楼电表"));
        RestTests.tapRow(tasks.findViewById(R.id.patrol_task_lv), 0);
        EnergyTaskDetailActivity detail = RestTests.start(EnergyTaskDetailActivity.class, RestTests.next(tasks));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(detail.findViewById(R.id.patrol_task_lv)).contains("照明分表"));
        assertTrue(AppUnderTest.texts(detail.findViewById(R.id.patrol_task_lv)).contains("一号楼/配电室"));
        // The save button is not shown on opening; the upload below goes through menu item 0
        // instead.
        assertFalse(detail.findViewById(R.id.save_btn).isShown());

        // Menu item 1 asks for a scan; the answer below stands in for the scanner's result and
        // names task 51 and meter 1.
        RestTests.tapMenu(detail, 1);
        RestTests.answer(detail, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.QR_CODE_CONTENT, "ENERGY|METER|51|1|总表"));
        // The write screen is built from the Intent the scan result produced and shows meter 1's
        // name.
        EnergyTaskWriteActivity write = Robolectric.buildActivity(EnergyTaskWriteActivity.class, RestTests.next(detail)).setup().get();
        assertEquals("总表", ((android.widget.TextView) write.findViewById(R.id.enerty_write_taks_name_tv)).getText().toString());
        ((EditText) write.findViewById(R.id.enerty_write_taks_result_et)).setText("1234.5");
        // Menu item 0 saves; returnResult hands the write screen's result Intent back to the
        // detail screen as if the user returned.
        RestTests.tapMenu(write, 0);
        RestTests.returnResult(write, detail);

        Thread.sleep(1000); // the action bar drops a second tap within a second
        RestTests.tapMenu(detail, 0);
        // One of the two meters is still unread, so the confirmation counts 1.
        assertTrue(RestTests.dialogTexts().toString(), RestTests.dialogTexts().contains("还有1个表未抄，确认上传吗？"));
        RestTests.tapDialog("提交");
        // Waits until the detail screen closes, which follows the submit call.
        AppUnderTest.idleUntil(detail::isFinishing);

        JsonObject sent = RestTests.sent(server, "/m/v1/meterreadings/submit");
        assertEquals(51, sent.get("meterReadingId").getAsLong());
        JsonArray results = sent.getAsJsonArray("results");
        assertEquals(1, results.get(0).getAsJsonObject().get("meterId").getAsLong());
        // The typed 1234.5 is sent with two decimals as 1234.50.
        assertEquals("1234.50", results.get(0).getAsJsonObject().get("result").getAsString());
        // The unread meter is still sent, in the task's meter order, with an empty result rather
        // than being left out.
        assertEquals("", results.get(1).getAsJsonObject().get("result").getAsString());
        // The detail screen reports RESULT_OK to the list that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
