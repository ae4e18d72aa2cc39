/*
 * Opens the smart-operation screen against a StubServer and checks that the access-token answer is
 * turned into the monitoring page's query string. The screen fetches the token itself, so the test
 * waits until the web view has loaded a URL before asserting.
 */
package com.mimevex.wireless.a.business.smartoperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.smartoperation.net.SmartOperationNetConfig;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fm.server.StubServer;

/** Smart operation (grid 18000) fetches its access token and opens the monitoring page with it. */
@RunWith(RobolectricTestRunner.class)
public class SmartOperationActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // A static field that the screen reads, so it must point at the stub server before the
        // activity is started.
        SmartOperationNetConfig.MONITOR_PAGE_URL = server.url() + "/app/deviceindex.html";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheMonitoringPageWithTheToken() {
        // The token and project code here come back as the query parameters accesstoken and
        // projectcode in the loaded URL.
        server.put("/m/v1/monitoring/accesstoken", RestTests.data("{\"accesstoken\":\"tok-42\",\"projectcode\":\"P001\"}"));
        SmartOperationActivity screen = RestTests.start(SmartOperationActivity.class, new Intent(AppUnderTest.context(), SmartOperationActivity.class));
        WebView web = screen.findViewById(R.id.content_wv);
        // The token request runs asynchronously, so the loaded URL is null until the answer
        // arrives. The shadow is read from the platform view that the web view wraps.
        AppUnderTest.idleUntil(() -> shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl() != null);

        assertEquals(server.url() + "/app/deviceindex.html?accesstoken=tok-42&projectcode=P001",
                shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        // The token is fetched once per start. A second request would mean the page was loaded
        // twice.
        assertEquals(1, server.received("/m/v1/monitoring/accesstoken").size());
    }
}
