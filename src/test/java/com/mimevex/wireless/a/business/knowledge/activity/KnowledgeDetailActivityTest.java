/*
 * Opens KnowledgeDetailActivity with a document passed as the knowledge extra. It checks that the
 * title is the document's typeName and that the web view loads the repository detail address
 * carrying the recordId as docId.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mimevex.wireless.a.business.knowledge.net.entity.RepositoryEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading a document: the page of the server's document address for its id, under its category.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeDetailActivityTest {

    @Test
    public void documentPageLoads() {
        AppUnderTest.signedInWithProject();
        RepositoryEntity.Repository doc = new RepositoryEntity.Repository();
        doc.recordId = 31L;
        doc.title = "灭火器检查规程";
        doc.typeName = "消防制度";
        Intent intent = new Intent(AppUnderTest.context(), KnowledgeDetailActivity.class).putExtra("knowledge", doc);
        KnowledgeDetailActivity activity = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
        assertEquals("消防制度", activity.getActionBarTitle());
        WebView web = activity.findViewById(com.mimevex.wireless.a.R.id.webView);
        String url = web.getUrl();
        // The url is the failure message, so a failing run shows what was loaded. docId is matched
        // with an & on each side, so for example docId=310 would not pass.
        assertTrue(url, url.contains("/m/v1/repository/detail/") && url.contains("&docId=31&"));
    }
}
