package com.mimevex.wireless.a.business.patrol;

import android.os.Environment;
import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceBasicEntity;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.business.patrol.db.PatrolDao;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolBaseInfoEntity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.common.db.DBHelper;

import com.mimevex.wireless.fm_library.media.MediaStorage;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.oauth2.OAuthListener2;
import com.mimevex.wireless.fm_library.oauth2.token.Token;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fm.server.StubServer;

/**
 * Test support for the patrol and inspection tests: answers for the server stand-in from a JSON
 * resource ({path: answer}), the offline patrol data stored through the app's own database
 * helpers, and a fresh database binding for the DAO singletons of each test's application.
 */
public final class PatrolTestSupport {

    private PatrolTestSupport() {
    }

    public static JsonObject resource(String name) {
        // Read as UTF-8, since the answers hold Chinese names.
        return new Gson().fromJson(new InputStreamReader(PatrolTestSupport.class.getClassLoader()
                .getResourceAsStream(name), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Gives the stand-in every answer of a resource. */
    public static void answers(StubServer server, String name) {
        for (Map.Entry<String, JsonElement> e : resource(name).entrySet()) {
            // Each key is a request path, and its value is sent as the JSON text of the answer.
            server.put(e.getKey(), e.getValue().toString());
        }
    }

    /** Runs what the main looper has queued (ButterKnife's click debouncing re-enables clicks there). */
    public static void idle() {
        AppUnderTest.idleUntil(() -> true);
    }

    /** The shown texts of every row of a list, drawn through its adapter (not only the rows on screen). */
    public static List<String> rowTexts(AbsListView list) {
        List<String> texts = new ArrayList<>();
        // Passing a null convertView makes the adapter build every row anew.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(AppUnderTest.texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /**
     * Points the app at the stand-in, signs user demo in there (the app then holds a token) with
     * project 1 chosen, and binds the patrol DAOs to this test's database (the singletons outlive
     * a test's application). Storage is emulated, as on the phones the app runs on.
     */
    public static void start(StubServer server) throws Exception {
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        // External storage is emulated and its directory created, so media files have a place to
        // go.
        ShadowEnvironment.setIsExternalStorageEmulated(true);
        Environment.getExternalStorageDirectory().mkdirs();
        // The listener does nothing. Success is seen by polling for the token just below.
        OAuthFM.getInstance().startOAuth3("demo", "demo1234", new OAuthListener2() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onSuccess(Token t) {
            }
        });
        AppUnderTest.idleUntil(() -> OAuthFM.getInstance().getToken() != null);
        // AUDIO_PATH is static and outlives the test's application, so it is cleared along with
        // the DAO instances below.
        Field path = MediaStorage.class.getDeclaredField("AUDIO_PATH");
        path.setAccessible(true);
        path.set(null, null);
        // Cleared after sign-in, so each class's next getInstance builds it against this test's
        // database.
        for (Class<?> c : new Class<?>[]{PatrolDao.class, PatrolDBHelper.class, ReportDBHelper.class, DBHelper.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /**
     * Stores the spots, contents and devices of sync.json and the given task list answer the way
     * the patrol home's sync does, so a test can start from the offline data.
     */
    public static void storeOfflineData(JsonElement taskList) {
        // Its keys are request paths. Each value is the full answer of the sync request for that
        // path.
        JsonObject sync = resource("patrol/sync.json");
        Gson gson = new Gson();
        PatrolBaseInfoEntity.PatrolSpotResponse spots = gson.fromJson(sync.get("/m/v3/patrol/spotlist"),
                PatrolBaseInfoEntity.PatrolSpotResponse.class);
        PatrolBaseInfoEntity.PatrolContentResponse contents = gson.fromJson(sync.get("/m/v3/patrol/contentlist"),
                PatrolBaseInfoEntity.PatrolContentResponse.class);
        AssetDeviceBasicEntity.AssetDeviceBasicResponse devices = gson.fromJson(sync.get("/m/v1/equipments/list"),
                AssetDeviceBasicEntity.AssetDeviceBasicResponse.class);
        // The task list comes from the caller, so a test can store a different set of tasks.
        PatrolBaseInfoEntity.PatrolTaskListResponse tasks = gson.fromJson(taskList,
                PatrolBaseInfoEntity.PatrolTaskListResponse.class);
        PatrolDBHelper.getInstance().saveSpotData2DB(spots.data.contents);
        PatrolDBHelper.getInstance().saveContentData2DB(contents.data.contents);
        ReportDBHelper.getInstance(AppUnderTest.context()).saveDevices(devices.data.contents);
        PatrolDBHelper.getInstance().saveTaskData2DB(tasks.data.contents, null);
    }
}
