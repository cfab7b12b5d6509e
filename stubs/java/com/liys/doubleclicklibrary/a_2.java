package com.liys.doubleclicklibrary;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the DoubleClick library's view hook (not served by any registry). The app hooks a
 * view before it sets the click listener, so the guard sits in front of the touch handling: a tap
 * that starts within 500 ms of the last accepted tap is swallowed whole and clicks nothing.
 */
public final class a_2 {

    private static final long INTERVAL_MS = 500;

    private a_2() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void hookView(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            private long lastTap = -INTERVAL_MS;
            private boolean swallowing;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    long now = SystemClock.uptimeMillis();
                    swallowing = now - lastTap < INTERVAL_MS;
                    if (!swallowing) {
                        lastTap = now;
                    }
                }
                return swallowing;
            }
        });
    }
}
