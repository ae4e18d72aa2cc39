/*
 * Runs a runnable on a view after about one sixty-per-second frame: integer 1000 / 60 gives 16 ms.
 */
package com.mimevex.wireless.fm_library.tools.image;

import android.view.View;

public class Compat
{
    private static final int SIXTY_FPS_INTERVAL = 1000 / 60;

    public static void postOnAnimation(View view, Runnable runnable)
    {
        view.postDelayed(runnable, SIXTY_FPS_INTERVAL);
    }
}
