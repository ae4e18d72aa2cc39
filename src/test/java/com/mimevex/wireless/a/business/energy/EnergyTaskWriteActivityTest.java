/*
 * Checks the meter-change path of the reading screen without the list. A bare host Activity starts
 * it with task 51 and a meter built in code, and the recorded Intent is replayed by hand. Change
 * mode needs a confirmation, after which the old reading, the new value and the new multiple are
 * posted, and the screen returns the meter marked as changed and finished.
 */
package com.mimevex.wireless.a.business.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/** Changing a meter: confirmed, the old and new readings and the new multiple sent. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTaskWriteActivityTest {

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
    public void changesTheMeter() {
        server.put("/m/v1/meterreadings/changemeter", RestTests.OK);
        // Only id, name and multiple are set; multiple 1.0 is what the change replaces.
        GetEnergyTaskEntity.SubEnergyTask meter = new GetEnergyTaskEntity.SubEnergyTask();
        meter.meterId = 1L;
        meter.meterName = "总表";
        meter.multiple = 1.0;
        // Bare host whose recorded Intent is the write screen's launch.
        Activity task = Robolectric.buildActivity(Activity.class).setup().get();
        // The static starter records the Intent on the host, read back on the next line.
        EnergyTaskWriteActivity.startActivityForResult(task, 51L, meter, 0, 1001);
        EnergyTaskWriteActivity write = RestTests.start(EnergyTaskWriteActivity.class, RestTests.next(task));

        // The switch's label is elsewhere in the layout, so the whole view tree is searched.
        assertTrue(AppUnderTest.texts(write.findViewById(R.id.energy_write_change_sb).getRootView()).contains("换表"));
        // The change fields stay hidden until the switch is confirmed.
        assertEquals(View.GONE, write.findViewById(R.id.energy_change_meter_ll).getVisibility());
        // Tapping the switch asks first; the change fields only appear after 确定.
        RestTests.fingerTap(write.findViewById(R.id.energy_write_change_sb));
        assertTrue(RestTests.dialogTexts().contains("确认换表？"));
        RestTests.tapDialog("确定");
        ((EditText) write.findViewById(R.id.enerty_write_taks_result_et)).setText("1300");
        ((EditText) write.findViewById(R.id.energy_change_meter_multi_et)).setText("2");
        ((EditText) write.findViewById(R.id.energy_change_meter_value_et)).setText("5");
        // Menu item 0 submits, and the screen finishes once the change call is answered.
        RestTests.tapMenu(write, 0);
        AppUnderTest.idleUntil(write::isFinishing);

        JsonObject sent = RestTests.sent(server, "/m/v1/meterreadings/changemeter");
        assertEquals(51, sent.get("meterReadingId").getAsLong());
        assertEquals(1, sent.get("meterId").getAsLong());
        // resultOld is the reading typed in the normal result box, not a separate field.
        assertEquals("1300", sent.get("resultOld").getAsString());
        // Typed values go out as they were typed: 1300 and 5 get no decimals added.
        assertEquals("5", sent.get("resultNew").getAsString());
        // A delta of 0 requires exactly 2.0.
        assertEquals(2.0, sent.get("multipleNew").getAsDouble(), 0);
        GetEnergyTaskEntity.SubEnergyTask back = (GetEnergyTaskEntity.SubEnergyTask) shadowOf(write).getResultIntent()
                .getSerializableExtra(EnergyTaskWriteActivity.DATA);
        // The returned meter is flagged both changed and finished and carries the new multiple 2.0
        // instead of 1.0.
        assertTrue(back.change && back.finish);
        assertEquals(2.0, back.multiple, 0);
    }
}
