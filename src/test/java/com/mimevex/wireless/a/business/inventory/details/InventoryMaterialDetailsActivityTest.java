package com.mimevex.wireless.a.business.inventory.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.inventory.in.MaterialInActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fm.server.StubServer;

/** I2: a scanned material code opens the material card with its records and the operate menu. */
@RunWith(RobolectricTestRunner.class)
public class InventoryMaterialDetailsActivityTest {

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
    public void scannedCodeShowsTheMaterialAndOffersStockIn() {
        server.put("/m/v1/stock/inventory/qrcodeinfo", "{\"fmcode\":0,\"data\":{\"inventoryId\":7,\"code\":\"M001\","
                + "\"name\":\"水泵密封圈\",\"warehouseId\":11,\"warehouseName\":\"一号库\",\"unit\":\"个\",\"totalNumber\":12}}");
        server.put("/m/v1/stock/inventory/record/code", "{\"fmcode\":0,\"data\":{\"contents\":[{\"recordId\":1,\"number\":5,"
                + "\"validNumber\":5,\"provider\":\"华东供应\",\"code\":\"B1\",\"price\":\"3.5\",\"date\":1700000000000}],\"page\":{\"pageNumber\":0,\"totalPage\":1}}}");
        server.put("/m/v1/stock/warehouses", "{\"fmcode\":0,\"data\":{\"contents\":[{\"warehouseId\":11,\"name\":\"一号库\","
                + "\"administrator\":[{\"administratorId\":1001,\"name\":\"demo\"}]}],\"page\":{\"pageNumber\":0,\"totalPage\":1}}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InventoryMaterialDetailsActivity.startActivity(host, "M001", 11L, true);
        Intent intent = shadowOf(host).getNextStartedActivity();

        InventoryMaterialDetailsActivity card = Robolectric.buildActivity(InventoryMaterialDetailsActivity.class, intent).setup().get();
        View handle = card.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll);
        AppUnderTest.idleUntil(() -> handle.getVisibility() == View.VISIBLE);

        assertEquals("水泵密封圈", ((TextView) card.findViewById(R.id.material_name_tv)).getText().toString());
        assertEquals("12.00", ((TextView) card.findViewById(R.id.material_amount_tv)).getText().toString());
        assertTrue(AppUnderTest.texts(card.findViewById(R.id.ll_records)).contains("华东供应"));
        assertTrue(server.received("/m/v1/stock/inventory/qrcodeinfo").get(0).contains("\"code\":\"M001\""));

        handle.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        InventoryTests.tap(menu.getContentView().findViewById(R.id.btn_in));
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(MaterialInActivity.class.getName(), next.getComponent().getClassName());
    }
}
