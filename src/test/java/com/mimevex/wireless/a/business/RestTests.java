/*
 * Static helpers for Robolectric tests of the app's screens. They build answers in the server's
 * {"fmcode":0,"data":...} form and read back the bodies the app sent to a fm.server.StubServer.
 * They start screens, capture the intent of the next screen and feed results back. Views are
 * tapped in two ways: by performClick, after ButterKnife's debounce switch is forced on, or by
 * touch events sent to the window at a view's on-screen point. Searches by shown text, and reads
 * of dialogs, popups, toasts and number wheels, let tests check what the user would see.
 */
package com.mimevex.wireless.a.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Test support for the e-payment, maintenance, energy, chart and attendance screens. */
public final class RestTests {

    /**
     * A success answer that carries no data.
     */
    public static final String OK = "{\"fmcode\":0}";

    private RestTests() {
    }

    /** Signs user demo in at the server stand-in, as the sign-in screen does (uploads need its token). */
    public static void signIn() {
        // The listener ignores every outcome, because success is found by waiting for OAuthFM to
        // hold a token.
        com.mimevex.wireless.fm_library.oauth2.OAuthFM.getInstance().startOAuth3("demo", "demo1234",
                new com.mimevex.wireless.fm_library.oauth2.OAuthListener2() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(int errorCode) {
                    }

                    @Override
                    public void onSuccess(com.mimevex.wireless.fm_library.oauth2.token.Token t) {
                    }
                });
        // Blocks the test until the token exists, so later requests can send it.
        AppUnderTest.idleUntil(() -> com.mimevex.wireless.fm_library.oauth2.OAuthFM.getInstance().getToken() != null);
    }

    public static String data(String json) {
        return "{\"fmcode\":0,\"data\":" + json + "}";
    }

    /** One page of a list answer: {"contents":[rows],"page":{...}}. */
    public static String page(String rows) {
        // The page block always says one page of 20 with one item, whatever the number of rows.
        // For example, page("{\"id\":1}") gives
        // {"fmcode":0,"data":{"contents":[{"id":1}],"page":{...}}}.
        return data("{\"contents\":[" + rows + "],\"page\":{\"pageNumber\":0,\"pageSize\":20,\"totalPage\":1,\"totalCount\":1}}");
    }

    public static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** The last body the app sent to a path, as JSON. */
    public static JsonObject sent(fm.server.StubServer server, String path) {
        List<String> bodies = server.received(path);
        // Fails the test when the path got no body at all, instead of returning null.
        if (bodies.isEmpty()) {
            throw new AssertionError("nothing sent to " + path);
        }
        return json(bodies.get(bodies.size() - 1));
    }

    /** Starts a screen with the intent it was given and waits for its first answers. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the next screen the activity started (plain or for a result). */
    public static Intent next(Activity activity) {
        // A one-element array, because the lambda cannot assign a local variable; it stores the
        // intent that idleUntil's check found.
        Intent[] next = new Intent[1];
        AppUnderTest.idleUntil(() -> (next[0] = nextOf(activity)) != null);
        // Fails the test if the wait ends with no started screen.
        if (next[0] == null) {
            throw new AssertionError("no screen started");
        }
        return next[0];
    }

    /** The intent as the started screen gets it: Android writes it to a Parcel and reads it back. */
    public static Intent delivered(Intent intent) {
        // Writing and reading a Parcel shows whether the extras survive as the started screen
        // would see them. The parcel is recycled after the copy is made.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static Intent nextOf(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent;
    }

    /** Answers the screen's last startActivityForResult. */
    public static void answer(Activity screen, int resultCode, Intent data) {
        // Pairs the result with the screen's latest startActivityForResult through Robolectric's
        // record of it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, resultCode, data);
    }

    /** Writes the photo file with the given content and answers the screen's gallery pick with it. */
    public static void answerPickedPhoto(Activity screen, File photo, String content) throws IOException {
        // The content is written with the platform's default charset before the pick is answered,
        // so the screen reads a real file.
        Files.write(photo.toPath(), content.getBytes());
        ArrayList<PhotoModel> picked = new ArrayList<>();
        picked.add(new PhotoModel(photo.getPath()));
        // The picked photos go under the "photos" extra as an ArrayList of PhotoModel, with
        // RESULT_OK.
        answer(screen, Activity.RESULT_OK, new Intent().putExtra("photos", picked));
    }

    /** Hands a finished screen's result back to the screen that started it. */
    public static void returnResult(Activity from, Activity to) {
        // Passes on the result code and intent that the finished screen set.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Taps a view. ButterKnife's click listeners let one click through until a runnable posted on
     * the paused main looper turns them on again, so the switch is turned on before each tap.
     */
    public static void tap(View view) {
        enableClicks();
        view.performClick();
    }

    private static void enableClicks() {
        try {
            // "enabled" is a static field of the listener class, hence the null target. If the
            // field cannot be found, the test fails with an AssertionError.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger taps the middle of a view, which must show whole: down and up go to its window, which hands them to what lies there. */
    public static void fingerTap(View view) {
        // A tap is a swipe with no sideways movement.
        fingerSwipe(view, 0);
    }

    /**
     * A finger goes down on the middle of a view that shows whole, moves dx pixels sideways in steps and lifts: the
     * events go to its window, which hands them to what lies there.
     */
    public static void fingerSwipe(View view, int dx) {
        // Aims at the center, for example (40, 20) in a view 80 wide and 40 high.
        finger(view, view.getWidth() / 2f, view.getHeight() / 2f, dx);
    }

    /** A finger goes down at (x, y) pixels from the top left corner of a view that shows whole, moves dx sideways and lifts. */
    private static void finger(View view, float x0, float y0, int dx) {
        AppUnderTest.shownWhole(view);
        enableClicks();
        int[] at = new int[2];
        // Window coordinates are the view's offset plus the point inside it. For example, a view
        // at (100, 200) tapped at (40, 20) gets events at (140, 220).
        view.getLocationInWindow(at);
        float x = at[0] + x0;
        float y = at[1] + y0;
        View window = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves 10 ms apart. For dx = 50, x moves by 10, 20, 30, 40 and 50; for dx = 0 no
        // move is sent.
        for (int step = 1; dx != 0 && step <= 5; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 5f, y, 0));
        }
        // The lift comes 60 ms after the down, at the end point of the swipe.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x + dx, y, 0));
        AppUnderTest.idleUntil(() -> true);
    }

    /** A finger taps the text view showing this text under root. */
    public static void fingerTapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppUnderTest.texts(root));
        }
        fingerTap(view);
    }

    /** Lifts a finger off a view (for views that act on ACTION_UP in a touch listener). */
    public static void touchUp(View view) {
        // Sent straight to the view at time 0 and point (0, 0), with no preceding down.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Taps the action bar item that the screen added with this id. */
    public static void tapMenu(BaseActivity screen, int menuId) {
        tap(menuItem(screen, menuId));
    }

    /** A finger taps the action bar item that the screen added with this id; it must lie whole in the bar. */
    public static void fingerTapMenu(BaseActivity screen, int menuId) {
        View item = menuItem(screen, menuId);
        // Checks that the item lies whole inside the action bar before a finger reaches it.
        AppUnderTest.assertInBar(screen, item);
        fingerTap(item);
    }

    private static View menuItem(BaseActivity screen, int menuId) {
        // Only the direct children of the bar's right-hand group are searched for the id.
        ViewGroup right = screen.getmActionBarRightLl();
        for (int i = 0; i < right.getChildCount(); i++) {
            if (right.getChildAt(i).getId() == menuId) {
                return right.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + menuId);
    }

    /** Taps the clickable view that holds the text view showing this text. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppUnderTest.texts(root));
        }
        // Climbs from the text view to the nearest ancestor with a click listener; if none has
        // one, the topmost view is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View find(View view, String text) {
        // The whole shown text must match exactly. The search goes depth first, and the first
        // match in child order wins.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row of a list once the list holds it (a footer is no row) and the rows are laid out. */
    public static void tapRow(ListView list, int position) {
        // List child and item indexes count header views. For example, with one header, position 2
        // is row 3.
        int row = list.getHeaderViewsCount() + position;
        // Waits until the row is laid out as a child and is not a footer.
        AppUnderTest.idleUntil(() -> list.getChildCount() > row && list.getCount() - list.getFooterViewsCount() > row);
        list.performItemClick(list.getChildAt(row), row, 0);
    }

    /** The texts shown in the dialog on top, or none. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog was shown or the latest one is dismissed.
        if (dialog == null || !dialog.isShowing()) {
            return Collections.emptyList();
        }
        return AppUnderTest.texts(dialog.getWindow().getDecorView());
    }

    /** Taps the button of the dialog on top that shows this text. */
    public static void tapDialog(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        // Fails the test when the application has shown no popup.
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null) {
            throw new AssertionError("no popup shown");
        }
        return popup.getContentView();
    }

    /** Taps the "more" handle of the screen's action bar. */
    public static void tapHandle(Activity screen) {
        tap(screen.getWindow().getDecorView().findViewById(com.mimevex.wireless.a.R.id.actionbar_right_handle_ll));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Collects the number wheels under a view (a date/time picker's), in layout order. */
    public static void collectWheels(View view, List<NumberPicker> wheels) {
        // Does not look inside a NumberPicker; other groups are walked depth first, so wheels come
        // in layout order.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * A finger taps the middle of a view where the screen shows it whole, for a view that can't tell its own place in
     * the window (a grid's first cell: the grid measured it first and laid it out from its scrap, never attaching it).
     */
    public static void fingerTapShown(View view) {
        // Uses the rectangle that shownWhole returns instead of the view's own location. Down and
        // up go to the same center point 60 ms apart, without enableClicks.
        android.graphics.Rect shown = AppUnderTest.shownWhole(view);
        long down = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        AppUnderTest.idleUntil(() -> true);
    }

    /**
     * A finger taps a view that shows whole at (x, y) pixels from its top left corner; then the window is drawn frame
     * by frame, as a wheel only moves when drawn.
     */
    public static void fingerTapAt(View view, float x, float y) {
        finger(view, x, y, 0);
        // Draws frames after the tap, so a wheel shows the new position.
        AppUnderTest.drawFrames(view.getRootView());
    }
}
