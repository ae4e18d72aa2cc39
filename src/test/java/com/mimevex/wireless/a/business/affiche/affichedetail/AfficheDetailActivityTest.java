/*
 * Robolectric tests that run the bulletin detail screen and the work tab's banner against a stub
 * server. Each test registers a canned JSON answer for a URL, builds the activity, idles the main
 * looper until the awaited text or activity start appears, then checks the request body the server
 * received, the shown texts and the intent the next tap starts. A new server is installed and the
 * user signed in with a project before each test, and the server is passed to AppUnderTest.finish
 * after it.
 */
package com.mimevex.wireless.a.business.affiche.affichedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.config.AfficheConfig;
import com.mimevex.wireless.a.business.affiche.receiver.AfficheReceiverActivity;
import com.mimevex.wireless.a.business.home.MainActivity;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.youth.banner.Banner;

import fm.server.StubServer;

/**
 * A bulletin's detail: title, author and date, read counts (a tap opens who has and who hasn't
 * read it) and its attachments; the work tab's banner opens it too.
 */
@RunWith(RobolectricTestRunner.class)
public class AfficheDetailActivityTest {

    /**
     * Replaced before each test; tests register answers on it and read back the request bodies it
     * received.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
    }

    @After
    public void tearDown() {
        AppUnderTest.finish(server);
    }

    @Test
    public void detailShowsCountsAndAttachments() {
        // createTime is milliseconds since the epoch; the screen shows it as year.month.day after
        // the creator, and read/unRead feed the counts line.
        server.put(AfficheConfig.AFFICHE_DETAIL_URL, "{\"fmcode\":0,\"data\":{\"bulletinId\":5,\"title\":\"周六停水通知\","
                + "\"content\":\"<p>周六9点至12点停水</p>\",\"creator\":\"物业中心\",\"createTime\":1700049600000,\"read\":3,"
                + "\"unRead\":2,\"attachment\":[{\"name\":\"停水范围.pdf\",\"attachmentId\":9}]}}");
        // The same id 5 must come back in the request body and in the receiver screen's extras.
        Intent intent = new Intent(AppUnderTest.context(), AfficheDetailActivity.class)
                .putExtra(AfficheDetailActivity.REQUEST_BULLETINID, 5L);
        AfficheDetailActivity activity = Robolectric.buildActivity(AfficheDetailActivity.class, intent).setup().get();
        TextView counts = activity.findViewById(R.id.tv_detail_read_unread);
        // The detail arrives asynchronously, so the counts text is empty until the answer is
        // bound; asserting earlier would read blank views.
        AppUnderTest.idleUntil(() -> counts.getText().length() > 0);

        assertTrue(server.received(AfficheConfig.AFFICHE_DETAIL_URL).get(0).contains("\"bulletinId\":5"));
        assertEquals("周六停水通知", ((TextView) activity.findViewById(R.id.tv_detail_title)).getText().toString());
        assertEquals("物业中心 2023.11.15", ((TextView) activity.findViewById(R.id.tv_detail_creator_date)).getText().toString());
        assertEquals("3人已读 / 2人未读", counts.getText().toString());
        ListView attachments = activity.findViewById(R.id.affiche_detail_attach_gv);
        // The attachment row is built straight from the adapter, so the check does not depend on
        // the list having laid out its children.
        assertEquals("停水范围.pdf", AppUnderTest.texts(attachments.getAdapter().getView(0, null, attachments)).get(0));

        // Tapping the counts hands the bulletin id and both counts to the receiver screen under
        // these literal extra keys.
        counts.performClick();
        Intent next = AppUnderTest.nextStarted(activity);
        assertEquals(AfficheReceiverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5L, next.getLongExtra("request_bulletinid", -1));
        assertEquals(3, next.getIntExtra("read_count", -1));
        assertEquals(2, next.getIntExtra("unread_count", -1));
    }

    @Test
    public void theWorkTabsBannerOpensABulletin() {
        // With the project not expired the main screen stays open instead of returning to sign-in.
        server.setProjectExpired(false);
        server.put(AfficheConfig.AFFICHE_LIST_URL, "{\"fmcode\":0,\"data\":{\"page\":{\"pageNumber\":0,\"totalPage\":1,"
                + "\"totalCount\":1},\"contents\":[{\"bulletinId\":5,\"title\":\"周六停水通知\",\"imageId\":7}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_work).performClick();
        Banner banner = main.findViewById(R.id.banner);
        // The banner caption is the title followed by two spaces and the position as index/total,
        // here 1/1.
        AppUnderTest.idleUntil(() -> AppUnderTest.texts(banner).contains("周六停水通知  1/1"));
        assertTrue(AppUnderTest.texts(banner).contains("周六停水通知  1/1"));
        // The work tab asks for the list with type 0.
        assertTrue(server.received(AfficheConfig.AFFICHE_LIST_URL).get(0).contains("\"type\":0"));

        // The banner's pages are taken from its first child.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // the work tab asks for the bulletins again as the main screen's other answers come, and the
        // list behind the shown banner is empty until each answer: a tap then opens nothing
        Intent[] next = new Intent[1];
        // Each idle pass retaps the first page if one exists, and stops once a started activity is
        // recorded; the one-slot array lets the lambda hand that intent out.
        AppUnderTest.idleUntil(() -> {
            if (pages.getChildCount() > 0) {
                pages.getChildAt(0).performClick();
            }
            return (next[0] = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(AfficheDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(5L, next[0].getLongExtra(AfficheDetailActivity.REQUEST_BULLETINID, -1));
    }
}
