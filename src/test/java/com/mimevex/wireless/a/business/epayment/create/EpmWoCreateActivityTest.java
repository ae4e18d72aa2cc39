/*
 * Tests the screen that raises a payment order from a work order, against a stub server. setUp
 * signs in, stores the user's name and phone, and inserts the city used as the order's location.
 * The main test walks the customer picker and the charge editor, checking each result handed back,
 * then submits and checks the JSON sent. The other tests check that a gallery photo's file is not
 * altered, and that a failed customer page is asked for again on the next load.
 */
package com.mimevex.wireless.a.business.epayment.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.epayment.common.ChargesSelectActivity;
import com.mimevex.wireless.a.business.epayment.common.CustomerSelectActivity;
import com.mimevex.wireless.a.business.epayment.common.PaymentOptionEditActivity;
import com.mimevex.wireless.a.business.epayment.common.PaymentOptionShowActivity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.db.DBCity;
import com.mimevex.wireless.a.common.db.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import fm.server.StubServer;

/**
 * A payment order raised from a work order: the customer picked from the list, one charge
 * added (tax = cost x rate %), then the order sent.
 */
@RunWith(RobolectricTestRunner.class)
public class EpmWoCreateActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // The stored phone is what the submitted order carries in its "phone" field.
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_REAL_NAME, "演示用户");
        UserPrefs.getPrefs(AppUnderTest.context()).putGlobalString(UserPrefs.PRE_USER_PHONE, "13812345678");
        // City 1 is stored locally so the location with cityId 1 shows as 一号园区 on the screen.
        DBHelper.getInstance(AppUnderTest.context()).insertCities(
                Collections.singletonList(new DBCity(1L, "一号园区", 8, AppUnderTest.PROJECT_ID, false)));
    }

    @After
    public void tearDown() {
        server.stop();
        // the screen's position tree, which the screen drops when it closes
        DataHolder.resetData();
    }

    @Test
    public void raisesAnOrderWithTheCustomerAndItsCharges() throws Exception {
        // One customer, id 5, in a single page. It is picked below and sent back as the order's
        // customer.
        server.put("/m/v1/epayment/customerList", RestTests.page("{\"customerId\":5,\"customerName\":\"张三\","
                + "\"contact\":\"张先生\",\"phone\":\"13900000000\",\"email\":\"zs@example.com\"}"));
        // The one chargeable item, id 9, that the charge editor offers.
        server.put("/m/v1/epayment/contentList", RestTests.data("[{\"contentId\":9,\"name\":\"物业费\"}]"));
        server.put("/m/v1/epayment/submit", RestTests.OK);
        Activity workOrder = Robolectric.buildActivity(Activity.class).setup().get();
        NetWorkJobBaseEntity.Location location = new NetWorkJobBaseEntity.Location();
        location.cityId = 1L;
        // Work order id 88 comes back as "woId" in the submitted order.
        EpmWoCreateActivity.startActivityForResult(workOrder, 88L, location, 5);
        EpmWoCreateActivity create = RestTests.start(EpmWoCreateActivity.class, RestTests.next(workOrder));
        // The location's cityId is resolved to the stored city name on the screen.
        assertTrue(AppUnderTest.texts(create.findViewById(R.id.report_position_view)).contains("一号园区"));

        // the customer
        RestTests.tap(create.findViewById(R.id.report_customer_select_tv));
        CustomerSelectActivity customers = RestTests.start(CustomerSelectActivity.class, RestTests.next(create));
        ListView customerList = customers.findViewById(R.id.customer_select_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(customerList).contains("张三"));
        RestTests.tapRow(customerList, 0);
        // The chosen customer is handed back to the create screen, which fills the name field.
        RestTests.returnResult(customers, create);
        assertEquals("张三", ((EditText) create.findViewById(R.id.report_customer_name_et)).getText().toString());

        // one charge: 物业费 100 at 6 %
        Thread.sleep(1600);
        RestTests.tap(create.findViewById(R.id.report_pay_item_ll));
        PaymentOptionShowActivity charges = RestTests.start(PaymentOptionShowActivity.class, RestTests.next(create));
        RestTests.tapMenu(charges, 0);
        PaymentOptionEditActivity edit = RestTests.start(PaymentOptionEditActivity.class, RestTests.next(charges));
        // Tapping the name field opens the list of chargeable items.
        RestTests.fingerTap(edit.findViewById(R.id.charges_edit_name));
        ChargesSelectActivity items = RestTests.start(ChargesSelectActivity.class, RestTests.next(edit));
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(items.findViewById(R.id.customer_select_lv)).contains("物业费"));
        RestTests.tapRow(items.findViewById(R.id.customer_select_lv), 0);
        RestTests.returnResult(items, edit);
        ((EditText) edit.findViewById(R.id.charges_edit_cost)).setText("100");
        ((EditText) edit.findViewById(R.id.charges_edit_rate)).setText("6");
        // Tax is cost × rate %: 100 × 6 / 100 = 6.00, shown with two decimals.
        assertEquals("6.00", ((EditText) edit.findViewById(R.id.charges_edit_taxes)).getText().toString());
        RestTests.tapMenu(edit, 0);
        // The saved charge goes back to the charge list, whose amount is cost + tax = 100 + 6.00 =
        // 106.00 with the yuan sign.
        RestTests.returnResult(edit, charges);
        assertEquals("￥106.00", ((android.widget.TextView) charges.findViewById(R.id.pay_options_amount_tv)).getText().toString());
        // Leaving the charge list returns the charges to the create screen.
        charges.onBackPressed();
        RestTests.returnResult(charges, create);

        // Menu item 0 submits the order; the screen closes once the submit reply arrives.
        RestTests.tapMenu(create, 0);
        AppUnderTest.idleUntil(create::isFinishing);
        JsonObject order = RestTests.sent(server, "/m/v1/epayment/submit");
        assertEquals(88, order.get("woId").getAsLong());
        assertEquals("13812345678", order.get("phone").getAsString());
        assertEquals(5, order.getAsJsonObject("customer").get("customerId").getAsLong());
        assertEquals(1, order.getAsJsonObject("location").get("cityId").getAsLong());
        JsonObject charge = order.getAsJsonArray("charges").get(0).getAsJsonObject();
        assertEquals(9, charge.get("contentId").getAsLong());
        // The cost is sent as typed, while the tax is sent in its formatted two-decimal form.
        assertEquals("100", charge.get("cost").getAsString());
        assertEquals("6.00", charge.get("taxes").getAsString());
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsLeftAsItWas() throws Exception {
        EpmWoCreateActivity create = RestTests.start(EpmWoCreateActivity.class,
                new Intent(AppUnderTest.context(), EpmWoCreateActivity.class));
        GridView photos = create.findViewById(R.id.report_fault_photos_gv);
        // The grid's add cell is built asynchronously, so the test waits for it before touching
        // it.
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 0);
        RestTests.touchUp(photos.getChildAt(0).findViewById(R.id.image_item_default_iv));
        AppUnderTest.idleUntil(() -> true);
        RestTests.fingerTap(RestTests.popup().findViewById(R.id.write_order_photo_tv));
        File photo = new File(Files.createTempDirectory("DCIM").toFile(), "IMG_0001.jpg");
        // The picked file's bytes are checked after the pick, so choosing it must not rewrite or
        // re-encode the file.
        RestTests.answerPickedPhoto(create, photo, "photo");

        // The picked photo adds one cell to the grid.
        AppUnderTest.idleUntil(() -> photos.getChildCount() > 1);
        assertEquals(2, photos.getChildCount());
        assertEquals("photo", new String(Files.readAllBytes(photo.toPath())));
    }

    @Test
    public void aCustomerPageThatFailedLoadsOnTheNextPullUp() {
        String page = RestTests.data("{\"contents\":[{\"customerId\":%d,\"customerName\":\"%s\"}],"
                + "\"page\":{\"pageNumber\":%d,\"pageSize\":100,\"totalPage\":2,\"totalCount\":2}}");
        // only the first page is answered: the second one fails
        server.put("/m/v1/epayment/customerList", "\"pageNumber\":0", String.format(page, 5, "张三", 0));
        // Requests that do not match the page-0 filter get a server error code 1, which the screen
        // reports as a toast.
        server.put("/m/v1/epayment/customerList", "{\"fmcode\":1}");
        EpmWoCreateActivity create = RestTests.start(EpmWoCreateActivity.class,
                new Intent(AppUnderTest.context(), EpmWoCreateActivity.class));
        RestTests.tap(create.findViewById(R.id.report_customer_select_tv));
        CustomerSelectActivity customers = RestTests.start(CustomerSelectActivity.class, RestTests.next(create));
        ListView customerList = customers.findViewById(R.id.customer_select_lv);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(customerList).contains("张三"));
        customers.onRefresh(2);
        // The expected toast is the server-error text formatted with the code 1.
        String failed = customers.getString(R.string.error_notice_server_code, 1);
        AppUnderTest.idleUntil(() -> ShadowToast.showedToast(failed));

        // The retry is answered by this later reply for the same path.
        server.put("/m/v1/epayment/customerList", String.format(page, 6, "李四", 1));
        customers.onRefresh(2);
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(customerList).contains("李四"));
        assertTrue(AppUnderTest.texts(customerList).toString(), AppUnderTest.texts(customerList).containsAll(Arrays.asList("张三", "李四")));
        // The retry asks for page 1 again.
        assertEquals(1, RestTests.sent(server, "/m/v1/epayment/customerList").getAsJsonObject("page").get("pageNumber").getAsInt());
    }
}
