/*
 * Stand-in for the app's backend server (the product's own server can't be had): a small HTTP
 * server on 127.0.0.1 for tests and the start example. A test gives the answer body for a path
 * with put(path, json) and reads what the app sent there with received(path); any other path
 * answers 404 (put(path, bodyPart, json) answers a path by what the body holds; hold(bodyPart)
 * keeps back the answers to bodies holding that text until release()). A call's answer is fixed
 * before the call shows in received(). Query strings are not part of the path. Two calls have
 * built-in answers:
 * - SIGN_IN_PATH, the OAuth password grant that OAuthFM posts: a token for a user/password in
 *   the data folder's users.json, else error code 10004 (wrong user name or password);
 * - PROJECT_EXPIRED_PATH, the project-expiry check: expired, unless a test calls
 *   setProjectExpired(false).
 */
package fm.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    public static final String SIGN_IN_PATH = "/oauth/token";
    public static final String PROJECT_EXPIRED_PATH = "/m/v1/project/expired";
    /** The error code that the sign-in screen shows as a wrong user name or password. */
    public static final int WRONG_USER_OR_PASSWORD = 10004;
    public static final Path DEFAULT_DATA = Paths.get("stubs/server/data");

    private final HttpServer server;
    private final Map<String, String> answers = Collections.synchronizedMap(new HashMap<>());
    private final List<String[]> bodyAnswers = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, List<String>> received = Collections.synchronizedMap(new HashMap<>());
    private final JsonArray users;
    private volatile boolean projectExpired = true;
    private volatile String heldPart;
    private final CountDownLatch held = new CountDownLatch(1);
    // a held answer waits on its own thread, so the other calls are answered meanwhile
    private final ExecutorService answering = Executors.newCachedThreadPool();

    public StubServer() throws IOException {
        this(DEFAULT_DATA);
    }

    /** Starts on a free port of 127.0.0.1 with the users and answers of a data folder. */
    public StubServer(Path data) throws IOException {
        users = new Gson().fromJson(Files.readString(data.resolve("users.json")), JsonArray.class);
        Path answerFile = data.resolve("answers.json");
        if (Files.exists(answerFile)) {
            JsonObject given = new Gson().fromJson(Files.readString(answerFile), JsonObject.class);
            for (Map.Entry<String, JsonElement> e : given.entrySet()) put(e.getKey(), e.getValue().toString());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(answering);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        answering.shutdownNow();
    }

    public void put(String path, String json) {
        answers.put(path, json);
    }

    /**
     * The answer body for a path when the body the app sent there holds the given text; such
     * answers are looked up before put(path, json)'s, in the order given.
     */
    public void put(String path, String bodyPart, String json) {
        bodyAnswers.add(new String[]{path, bodyPart, json});
    }

    /** The bodies the app sent to a path, oldest first (multipart bodies as sent). */
    public List<String> received(String path) {
        synchronized (received) {
            return new ArrayList<>(received.getOrDefault(path, Collections.emptyList()));
        }
    }

    /** Keeps back the answers to the bodies that hold the given text until release(). */
    public void hold(String bodyPart) {
        heldPart = bodyPart;
    }

    public void release() {
        held.countDown();
    }

    public void setProjectExpired(boolean expired) {
        projectExpired = expired;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int status = 200;
        String answer;
        if (path.equals(SIGN_IN_PATH)) {
            answer = signIn(form(body, exchange.getRequestURI().getRawQuery()));
            if (answer == null) {
                status = 400;
                answer = "{\"error\":\"invalid_grant\",\"code\":" + WRONG_USER_OR_PASSWORD + "}";
            }
        } else if (path.equals(PROJECT_EXPIRED_PATH) && !answers.containsKey(path)) {
            answer = "{\"fmcode\":0,\"data\":" + projectExpired + "}";
        } else {
            answer = answers.get(path);
            synchronized (bodyAnswers) {
                for (String[] a : bodyAnswers) {
                    if (a[0].equals(path) && body.contains(a[1])) {
                        answer = a[2];
                        break;
                    }
                }
            }
            if (answer == null) {
                status = 404;
                answer = "{\"status\":404,\"message\":\"not found\"}";
            }
        }
        // the answer is fixed before the call is recorded: a test that changes an answer once it
        // counted a call can't reach that call
        synchronized (received) {
            received.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
        }
        if (heldPart != null && body.contains(heldPart)) {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String signIn(Map<String, String> form) {
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("username").getAsString().equals(form.get("username"))
                    && user.get("password").getAsString().equals(form.get("password"))) {
                JsonObject token = new JsonObject();
                token.addProperty("access_token", UUID.randomUUID().toString());
                token.addProperty("refresh_token", UUID.randomUUID().toString());
                token.addProperty("token_type", "bearer");
                token.addProperty("expires_in", 7200);
                token.addProperty("user_id", user.get("userId").getAsLong());
                token.addProperty("user_type", user.get("userType").getAsInt());
                return token.toString();
            }
        }
        return null;
    }

    /** The fields of a form body and of the query string. */
    private static Map<String, String> form(String body, String query) {
        Map<String, String> fields = new HashMap<>();
        for (String part : (body + "&" + (query == null ? "" : query)).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
