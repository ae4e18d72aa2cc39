package com.mimevex.wireless.a.business.inventory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevex.wireless.a.common.base.BaseActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/** Test support for the inventory screens: menu taps, picker results and answers. */
public final class InventoryTests {

    private InventoryTests() {
    }

    /** A list answer of the stand-in: {"fmcode":0,"data":{"contents":[rows],"page":{one page}}}. */
    public static String page(String rows) {
        return "{\"fmcode\":0,\"data\":{\"contents\":[" + rows + "],\"page\":{\"pageNumber\":0,\"pageSize\":20,\"totalPage\":1,\"totalCount\":1}}}";
    }

    public static String data(String json) {
        return "{\"fmcode\":0,\"data\":" + json + "}";
    }

    public static final String OK = "{\"fmcode\":0}";

    /**
     * Taps a view. ButterKnife's click listeners let one click through until a runnable posted on
     * the (paused) main looper turns them on again; a click in a popup that is then dismissed never
     * gets it back, so the switch is turned on before each tap.
     */
    public static void tap(View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Taps the action bar item that the screen added with this id. */
    public static void tapMenu(BaseActivity screen, int menuId) {
        ViewGroup right = screen.getmActionBarRightLl();
        for (int i = 0; i < right.getChildCount(); i++) {
            if (right.getChildAt(i).getId() == menuId) {
                right.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + menuId);
    }

    /** Answers the screen's last startActivityForResult as a picker would, with one extra. */
    public static ShadowActivity.IntentForResult answerPicker(Activity screen, String key, Serializable value) {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtras(bundle));
        return asked;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
