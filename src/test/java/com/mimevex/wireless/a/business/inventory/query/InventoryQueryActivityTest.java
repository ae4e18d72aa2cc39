/*
 * Follows the stock query path. The warehouse list loads from the warehouse query reply, and
 * tapping a row starts InventoryMaterialInfoActivity, which the test builds from the started
 * intent. That screen must then load and show the tapped warehouse's materials.
 */
package com.mimevex.wireless.a.business.inventory.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.InventoryTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/** Stock query, warehouses first, then the materials of the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class InventoryQueryActivityTest {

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
    public void warehouseListLeadsToItsMaterials() {
        // One warehouse, 11, with its counts given as strings.
        server.put("/m/v1/stock/warehouse/query", InventoryTests.page("{\"warehouseId\":11,\"warehouseName\":\"一号库\","
                + "\"materialTypeCount\":\"3\",\"materialCount\":\"40\",\"lackMaterialCount\":\"1\"}"));
        // One material, 7, with 12 in stock against a minimum of 2.
        server.put("/m/v2/stock/inventorys", InventoryTests.page("{\"inventoryId\":7,\"materialName\":\"水泵密封圈\","
                + "\"materialCode\":\"M7\",\"number\":12,\"totalNumber\":12,\"minNumber\":2}"));
        InventoryQueryActivity query = Robolectric.buildActivity(InventoryQueryActivity.class).setup().get();
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(query.findViewById(R.id.inventory_query_lv)).contains("一号库"));
        InventoryTests.tapRow(query.findViewById(R.id.inventory_query_lv));

        // Built from the intent started by the row tap, which is how the warehouse id reaches the
        // second screen.
        InventoryMaterialInfoActivity materials = Robolectric.buildActivity(InventoryMaterialInfoActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().get();
        // The row shows the material name followed by its code in parentheses.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(materials.findViewById(R.id.material_info_lv)).contains("水泵密封圈(M7)"));

        // The stock of 12 is shown with two decimals as 12.00, next to the status text for 12
        // against a minimum of 2.
        assertTrue(AppUnderTest.texts(materials.findViewById(R.id.material_info_lv)).containsAll(
                java.util.Arrays.asList("水泵密封圈(M7)", "充足", "12.00")));
        // The materials request must name warehouse 11, the row that was tapped.
        assertEquals(11, InventoryTests.json(server.received("/m/v2/stock/inventorys").get(0)).get("warehouseId").getAsLong());
    }
}
