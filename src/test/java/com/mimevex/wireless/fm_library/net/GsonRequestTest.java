/*
 * Sends one GsonRequest through a real Volley queue to a StubServer and captures whichever
 * listener fires into a shared reference. The tests check that a zero fmcode is parsed into the
 * typed response and that the request body is the serialized request object. They also check that
 * a nonzero fmcode reaches the error listener as a NetRequestError with that code. Each test gets
 * a new server and queue.
 */
package com.mimevex.wireless.fm_library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import fm.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GsonRequestTest {
    private static final String PATH = "/m/v1/test/query";
    private StubServer server;
    private RequestQueue queue;
    /**
     * Holds either the response or the error, whichever listener fires first. It stays null until
     * then.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();

    public static class Item {
        public Long id;
        public String name;
    }

    public static class ItemResponse extends BaseResponse<Item> {
    }

    static class ItemRequest extends BaseRequest {
        /**
         * Serialized into the body as {"id":7}.
         */
        Long id = 7L;

        @Override
        public String getUrl() {
            // The request is given its URL directly below, so this returns null.
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Volley runs the network on its own threads but delivers results on the main looper. That
        // looper has to be idled for the listeners to run.
        queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void send() throws InterruptedException {
        queue.add(new GsonRequest<>(server.url() + PATH, new ItemRequest().toJson(), ItemResponse.class,
                new Response.Listener<ItemResponse>() {
                    @Override
                    public void onResponse(ItemResponse response) {
                        answer.set(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        answer.set(error);
                    }
                }, "token-1", "device-1"));
        // Polls up to 500 times, sleeping 10 ms each time, which is about 5 s. Each pass idles the
        // main looper so delivery can happen. On timeout the answer stays null and the assertions
        // that follow fail.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void answerIsParsedAndHandedOn() throws Exception {
        server.put(PATH, "{\"fmcode\":0,\"data\":{\"id\":7,\"name\":\"空调\"}}");

        send();

        ItemResponse response = (ItemResponse) answer.get();
        assertEquals(Long.valueOf(7), response.data.id);
        assertEquals("空调", response.data.name);
        // The server must have received exactly the serialized request.
        assertEquals("{\"id\":7}", server.received(PATH).get(0));
    }

    @Test
    public void serverErrorCodeGoesToTheErrorListener() throws Exception {
        // A nonzero fmcode, even with a normal HTTP answer, must go to the error listener.
        server.put(PATH, "{\"fmcode\":10010,\"message\":\"no right\"}");

        send();

        assertTrue(String.valueOf(answer.get()), answer.get() instanceof NetRequestError);
        assertEquals(10010, ((NetRequestError) answer.get()).fmcode);
    }
}
