package com.mimevex.wireless.a.business.workorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.mimevex.wireless.fm_library.oauth2.OAuthListener2;
import com.mimevex.wireless.fm_library.oauth2.token.Token;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import fm.server.StubServer;

/**
 * Test support for the work-order tests: the server answers a work order's detail screen asks
 * for, opening the detail as the lists do, and reading what the app sent.
 */
public final class WoTests {
    /**
     * The same id is in the detail answer and the opening intent.
     */
    public static final long WO_ID = 77L;
    public static final String DETAIL = "/m/v2/workorder/wos/detail";
    public static final String OPERATE = "/m/v2/workorder/wos/operate";

    private WoTests() {
    }

    /** A signed-in user (employee AppUnderTest.USER_ID) pointed at a new server stand-in. */
    public static StubServer start() throws Exception {
        StubServer server = new StubServer();
        AppUnderTest.useServer(server);
        AppUnderTest.signedInWithProject();
        return server;
    }

    /** A detail answer: order WO_ID, code WO-0077, the given status, plus the given JSON fields. */
    public static String detail(int status, String moreFields) {
        // moreFields must be JSON members without a leading comma; an empty string adds nothing.
        return "{\"fmcode\":0,\"data\":{\"woId\":" + WO_ID + ",\"code\":\"WO-0077\",\"status\":" + status
                + ",\"woDescription\":\"空调漏水\",\"location\":\"A座3层\",\"applicantName\":\"王五\""
                + ",\"applicantPhone\":\"13800000000\",\"createDateTime\":1700000000000"
                + (moreFields.isEmpty() ? "" : "," + moreFields) + "}}";
    }

    /** The current user as a laborer of the order with the given laborer status. */
    public static String meAsLaborer(int laborerStatus) {
        // A member to pass as moreFields; laborerId is the signed-in user, so the order lists that
        // user as its responsible laborer.
        return "\"workOrderLaborers\":[{\"woLaborerId\":501,\"laborerId\":" + AppUnderTest.USER_ID
                + ",\"laborer\":\"张三\",\"phone\":\"13900000000\",\"responsible\":true,\"status\":" + laborerStatus + "}]";
    }

    /** Opens the detail of WO_ID as a list does and waits until its answer is shown. */
    public static WorkOrderDetailActivity openDetail(StubServer server, String detailAnswer) {
        server.put(DETAIL, detailAnswer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity.class);
        intent.putExtra(WorkOrderDetailActivity.WORK_ORDER_ID, WO_ID);
        WorkOrderDetailActivity activity = Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
        // The title turns into the order code once the answer is shown.
        AppUnderTest.idleUntil(() -> "WO-0077".equals(activity.getActionBarTitle()));
        return activity;
    }

    /** The popup window shown last (operations menu, reason input, call list). */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a view of the popup window shown last. */
    public static void tapInPopup(int id) {
        // Finding the view before the popup's content is attached can miss it.
        AppUnderTest.idleUntil(() -> popup().getContentView().isAttachedToWindow());
        View view = popup().getContentView().findViewById(id);
        view.performClick();
        // Let the work the click started run before the caller looks at its effects.
        AppUnderTest.idleUntil(() -> true);
    }

    /** Waits for the app's n-th body sent to a path and returns it as JSON. */
    public static JsonObject sent(StubServer server, String path, int n) {
        // n counts from 1. If fewer than n bodies have arrived when the wait returns, the result
        // is null rather than an exception.
        AppUnderTest.idleUntil(() -> server.received(path).size() >= n);
        List<String> bodies = server.received(path);
        return bodies.size() < n ? null : JsonParser.parseString(bodies.get(n - 1)).getAsJsonObject();
    }

    /** Waits until the activity has finished. */
    public static boolean finished(Activity activity) {
        // Returns false if the activity has not finished when the wait returns.
        AppUnderTest.idleUntil(activity::isFinishing);
        return activity.isFinishing();
    }

    /** Waits for a toast and returns its text. */
    public static String toast() {
        // Any toast shown earlier in the test also ends this wait.
        AppUnderTest.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
    /** Taps the action bar's text button (each screen's MENU_OK has id 0). */
    public static void tapMenu(BaseActivity activity) {
        activity.getMenuTextBtnViewById(0).performClick();
    }

    /** Waits for the screen the activity starts next and builds it from that intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = AppUnderTest.nextStarted(from);
        // Fails with the intent in the message when nothing, or another screen, starts.
        if (next == null || !cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + next);
        }
        // Built from a parcelled copy, so the extras arrive as a receiving screen would read them.
        return Robolectric.buildActivity(cls, parcelled(next)).setup().get();
    }

    /** The intent as another screen receives it: written to a parcel and read back, as Android does. */
    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewind before reading; otherwise the read starts at the end of what was written.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycled only after createFromParcel has read the intent out.
            parcel.recycle();
        }
    }
    /** Signs user demo in through the stand-in, so uploads carry an access token. */
    public static void signIn() {
        // The listener does nothing; success is seen through the token below.
        OAuthFM.getInstance().startOAuth3("demo", "demo1234", new OAuthListener2() {
            @Override
            public void onSuccess(Token token) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        AppUnderTest.idleUntil(() -> OAuthFM.getInstance().getToken() != null);
    }

    /** A photo file as the camera leaves it. */
    public static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 × 30 blue bitmap, written as JPEG at quality 90; an existing file of that name is
        // overwritten.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
    /** Picks a date and time in the time picker dialog shown last and confirms it. */
    public static void pickTime(int year, int month, int day, int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        RestTests.collectWheels(dialog.getWindow().getDecorView(), wheels);
        // Raw wheel values in wheel order: year, month, day, hour, minute.
        int[] values = {year, month, day, hour, minute};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        tapText(dialog.getWindow().getDecorView(), "确定");
    }

    /** Taps the shown text view under a view whose text is the given one. */
    public static void tapText(View view, String text) {
        // Every matching view in the tree is clicked, not only the first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
    /** Hands the result a finished screen set back to the screen that started it. */
    public static void deliver(Activity from, Activity child) {
        // The child's starting intent stands in for the request; its result is parcelled as
        // Android hands it over.
        finished(child);
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), parcelled(shadowOf(child).getResultIntent()));
        AppUnderTest.idleUntil(() -> true);
    }
    /** The shown view of a data row of a list with header views (pull-to-refresh). */
    public static View row(ListView list, int row) {
        // Child views are indexed by what is shown: row plus headers minus the first visible
        // position. Null if the row is off screen.
        return list.getChildAt(row + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    /** Taps a data row of a list with header views, as a list item click. */
    public static void tapRow(ListView list, int row) {
        // List positions count the header views; the same number is passed as the item id.
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(row(list, row), position, position);
    }
}
