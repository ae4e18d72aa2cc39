package com.mimevex.wireless.a.business.contract;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.AppUnderTest;
import com.mimevex.wireless.a.common.base.BaseActivity;

import org.robolectric.shadows.ShadowToast;

/** Test support for the contract and asset screens: answers, taps and what was sent. */
public final class ContractTests {

    private ContractTests() {
    }

    /**
     * The bare answer the screens take as success: fmcode 0 and no data.
     */
    public static final String OK = "{\"fmcode\":0}";

    /**
     * Pastes json unescaped into the envelope, so it must be one whole JSON value: data("[91]")
     * gives {"fmcode":0,"data":[91]}.
     */
    public static String data(String json) {
        return "{\"fmcode\":0,\"data\":" + json + "}";
    }

    /** A list answer: {"fmcode":0,"data":{"contents":[rows],"page":{one page}}}. */
    public static String page(String rows) {
        // The page block is fixed (page 0, size 20, one page, count 1) whatever number of rows is
        // passed.
        return data("{\"contents\":[" + rows + "],\"page\":{\"pageNumber\":0,\"pageSize\":20,\"totalPage\":1,\"totalCount\":1}}");
    }

    /**
     * Taps a view. ButterKnife's click listeners let one click through until a runnable posted on
     * the paused main looper turns them on again, so the switch is turned on before each tap.
     */
    public static void tap(View view) {
        com.mimevex.wireless.a.business.RestTests.tap(view);
    }

    /** Taps the action bar text item that the screen added with this id. */
    public static void tapMenu(BaseActivity screen, int menuId) {
        com.mimevex.wireless.a.business.RestTests.tapMenu(screen, menuId);
    }

    /** The action bar's operate button (shown with showHandleLl). */
    public static View handle(BaseActivity screen) {
        return screen.getmActionBarView().findViewById(R.id.actionbar_right_handle_ll);
    }

    /** Waits until the list has laid out a row and returns the list's row count. */
    public static int rows(ListView list, int atLeast) {
        // Header and footer rows are not counted; the count is read again after the wait, so it
        // can exceed atLeast.
        AppUnderTest.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= atLeast);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps a data row of a list (header rows skipped). */
    public static void tapRow(ListView list, int index) {
        // index counts data rows only. A fresh row view is built, and the position doubles as the
        // item id.
        int position = list.getHeaderViewsCount() + index;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Signs user demo in as the sign-in screen does, so that uploads carry a token. */
    public static void signIn() {
        // One-element array so the anonymous listener can set it. Cancel and error also end the
        // wait, so a failed sign-in does not hang here.
        final boolean[] done = new boolean[1];
        com.mimevex.wireless.fm_library.oauth2.OAuthFM.getInstance().startOAuth3("demo", "demo1234",
                new com.mimevex.wireless.fm_library.oauth2.OAuthListener2() {
                    @Override
                    public void onCancel() {
                        done[0] = true;
                    }

                    @Override
                    public void onError(int errorCode) {
                        done[0] = true;
                    }

                    @Override
                    public void onSuccess(com.mimevex.wireless.fm_library.oauth2.token.Token t) {
                        done[0] = true;
                    }
                });
        AppUnderTest.idleUntil(() -> done[0]);
    }

    /** The popup window the screen showed last. */
    public static PopupWindow popup() {
        // Only the most recently shown popup; earlier ones are not reachable through this.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
