/*
 * Hides the navigation and status bars of the given activity. It also reapplies hiding whenever
 * the system UI visibility changes, for example when a swipe reveals the bars. The listener adds
 * the full-screen and translucent-navigation window flags and then switches to sticky immersive
 * mode, so revealed bars hide themselves again.
 */
package com.valnenor.nexuse.businessCardMaker;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class HideNaviBar
{
    public void hideNaviBar(final Activity activity)
    {
        final View decorVie = activity.getWindow().getDecorView();
        // Hide both the navigation bar and the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorVie.setSystemUiVisibility(uiOptions);

        decorVie.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            }
        });
    }
}
