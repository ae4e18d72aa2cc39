/*
 * Walks the app's real launch path once and records it. The test registers a StubServer, resolves
 * the launcher activity from the package manager and builds it. It then moves on screen by screen
 * by taking the intent each screen started. At every screen, show prints the visible texts and
 * saves a PNG. The server is stopped in finally, even when a step fails.
 */
package com.mimevex.wireless.a.business.others;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.mimevex.wireless.a.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import fm.server.StubServer;

/**
 * The start example (README): the server stand-in with stubs/server/data, its address saved as
 * the app's server setting, then the manifest's launcher activity. It prints the texts of each
 * screen the start shows (welcome, the first-run guide, the sign-in screen) and saves each as a
 * PNG under target/.
 * Run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        try {
            AppUnderTest.useServer(server);
            // The printed address lets a reader match the run to the requests the app sent.
            System.out.println("server stand-in: " + server.url());

            // The launcher is read from the manifest rather than named, so the test follows
            // whichever activity the app declares.
            Intent launcher = AppUnderTest.context().getPackageManager()
                    .getLaunchIntentForPackage(AppUnderTest.context().getPackageName());
            Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class), launcher).setup().get();
            show("welcome", screen);

            // Three seconds of looper time let the welcome screen's delayed start fire, the same
            // wait WelcomeActivityTest uses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screen = next(screen);
            show("guide", screen);

            // The button that leads on to sign-in is the last child of entry_fl, the same one
            // WelcomeActivityTest checks.
            RelativeLayout entry = screen.findViewById(R.id.entry_fl);
            ((Button) entry.getChildAt(entry.getChildCount() - 1)).performClick();
            screen = next(screen);
            show("sign-in", screen);
        } finally {
            // Stopping here frees the server even when a screen fails to build.
            server.stop();
        }
    }

    /**
     * Builds and sets up the activity that from most recently started. If from started nothing,
     * the intent is null and this throws.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static void show(String name, Activity screen) throws Exception {
        // A short idle runs posted layout and drawing work before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View decor = screen.getWindow().getDecorView();
        System.out.println("== " + name + " (" + screen.getClass().getSimpleName() + "): "
                + AppUnderTest.texts(decor));
        // The decor view can be unmeasured with a size of 0, so 720 x 1280 is used as a fallback
        // for each side.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 720;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class is what makes this draw real pixels into the
        // bitmap.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File file = new File("target/start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }
}
