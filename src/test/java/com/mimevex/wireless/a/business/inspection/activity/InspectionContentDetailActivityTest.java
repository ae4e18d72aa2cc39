/*
 * Shows the recorded results of one checked content and opens its linked work order. The detail
 * endpoint is answered with the "finished content" entry of the shared inspection resource. The
 * screen is started with a content id, type and name. The test waits for the order text, then
 * checks the request body, the type label, the exception count and the item rows. Tapping the
 * order text must start the work order detail screen.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.PatrolTestSupport;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import fm.server.StubServer;

/**
 * One checked content's results: its type, handler, exception count, the items with results and
 * comments, and the linked work order.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionContentDetailActivityTest {

    /**
     * Stub server whose detail answer is taken from one named entry of the resource file.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        PatrolTestSupport.start(server);
        // The resource is read as JSON and the entry's `toString()` becomes the exact answer body.
        server.put("/m/v1/inspection/content/detail",
                PatrolTestSupport.resource("inspection/inspection.json").get("finished content").toString());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void resultsAndLinkedOrder() {
        // These extras use literal keys; the content id and type are echoed in the request body
        // checked below.
        Intent intent = new Intent(AppUnderTest.context(), InspectionContentDetailActivity.class)
                .putExtra("inspection_content_id", 602L).putExtra("inspection_content_type", 2)
                .putExtra("inspection_content_name", "PL-1*喷淋泵");
        InspectionContentDetailActivity content = Robolectric.buildActivity(InspectionContentDetailActivity.class, intent).setup().get();
        TextView order = content.findViewById(R.id.inspection_relate_order_tv);
        // The linked order text is filled only after the detail answer is applied, so waiting on
        // it ensures the other fields are filled too.
        AppUnderTest.idleUntil(() -> order.getText().toString().startsWith("WO-0077"));
        assertEquals("{\"contentId\":602,\"contentType\":2}", server.received("/m/v1/inspection/content/detail").get(0));
        // Content type 2 is shown with the target-device label.
        assertEquals(content.getString(R.string.inspection_target_device), ((TextView) content.findViewById(R.id.content_type_tv)).getText().toString());
        assertEquals("1", ((TextView) content.findViewById(R.id.content_exception_count)).getText().toString());
        // Row texts are gathered from every list row, so values, comments and preset results can
        // be checked together.
        List<String> items = PatrolTestSupport.rowTexts((ListView) content.findViewById(R.id.content_lv));
        assertTrue(items.toString(), items.contains("1.9") && items.contains("压力偏高") && items.contains("正常"));

        // The order text is itself the link; its click records a start of the work order detail
        // screen.
        order.performClick();
        Intent next = shadowOf(content).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
