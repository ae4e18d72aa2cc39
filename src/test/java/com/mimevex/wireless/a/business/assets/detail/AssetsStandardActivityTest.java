/*
 * Opens a standard's detail screen against a StubServer that holds one document and the bytes of
 * its single attachment. It checks the request, what is shown, and how the attachment is
 * downloaded and handed on. The attachment list filling up is used as the sign that the detail has
 * reached the views.
 */
package com.mimevex.wireless.a.business.assets.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.ContractTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import fm.server.StubServer;

/** A standard document shows its title, tags and text, and its attachment is downloaded and opened. */
@RunWith(RobolectricTestRunner.class)
public class AssetsStandardActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // The content is HTML that must reach the WebView unchanged. The attachment's fileId 9
        // matches the download path registered next.
        server.put("/m/v1/equipments/standards/detail", ContractTests.data("{\"documentId\":81,\"title\":\"水泵保养规程\","
                + "\"category\":\"保养\",\"creator\":\"王工\",\"createDate\":1700000000000,\"tagArray\":[\"水泵\",\"月度\"],"
                + "\"content\":\"<p>先断电再拆检</p>\",\"attachment\":[{\"fileId\":9,\"fileName\":\"规程.pdf\"}]}"));
        // The file body is served as plain text, which is enough for the download to complete.
        server.put("/common/files/id/9", "%PDF-1.4");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void standardShowsItsTextAndOpensItsAttachment() {
        Intent intent = new Intent(AppUnderTest.context(), AssetsStandardActivity.class)
                .putExtra("asset_standard_id", 81L).putExtra("asset_standard_type", 2);
        AssetsStandardActivity standard = Robolectric.buildActivity(AssetsStandardActivity.class, intent).setup().get();
        ListView attachments = standard.findViewById(R.id.standard_detail_attach_gv);
        AppUnderTest.idleUntil(() -> attachments.getAdapter().getCount() == 1);

        assertEquals(81, ContractTests.json(server.received("/m/v1/equipments/standards/detail").get(0)).get("documentId").getAsLong());
        List<String> shown = AppUnderTest.texts(standard.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("水泵保养规程", "保养", "水泵", "月度")));
        // The HTML is checked in what the WebView was loaded with, because Robolectric does not
        // render it.
        assertTrue(shadowOf((WebView) standard.findViewById(R.id.wv_detail_content)).getLastLoadDataWithBaseURL().data.contains("<p>先断电再拆检</p>"));

        attachments.getAdapter().getView(0, null, attachments).findViewById(R.id.tv_affiche_atttachment_name).performClick();
        Intent open = AppUnderTest.nextStarted(standard);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("规程.pdf", open.getData().getLastPathSegment());
        // The single tap must fetch the file exactly once, and the viewer intent's data must end
        // in the attachment's file name.
        assertEquals(1, server.received("/common/files/id/9").size());
    }
}
