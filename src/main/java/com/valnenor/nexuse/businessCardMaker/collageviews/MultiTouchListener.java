/*
 * Moves a view by raw screen deltas while one finger is down and scales it evenly by the ratio of
 * finger spans while two or more are down. Each first touch also reports the view to the
 * OnViewTouched. lastX, lastY and lastSpan live in the listener, so views that share one instance
 * share that state.
 */
package com.valnenor.nexuse.businessCardMaker.collageviews;

import android.view.MotionEvent;
import android.view.View;

import com.valnenor.nexuse.businessCardMaker.interfaces.OnViewTouched;

/**
 * Drags the touched view with one finger and scales it with two, telling the OnViewTouched which
 * view was touched.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private final OnViewTouched onViewTouched;
    /**
     * lastX set to NaN means the next single-finger move only records a position and does not move
     * the view.
     */
    private float lastX, lastY, lastSpan;

    public MultiTouchListener(OnViewTouched onViewTouched) {
        this.onViewTouched = onViewTouched;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onViewTouched.viewSelected(view);
                // Raw coordinates are screen-based, so they stay steady while the view moves under
                // the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The span uses pointers 0 and 1 only; a third finger does not change it.
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left on the view takes over the drag from where it is
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: span 100 at pointer down and 150 now with scaleX 1 gives scale 1.5; the
                // next move is compared against 150.
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    // A zero starting span would divide by zero, so that move only records the
                    // span.
                    if (lastSpan > 0) {
                        float scale = view.getScaleX() * span / lastSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    lastSpan = span;
                } else {
                    if (!Float.isNaN(lastX)) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
        }
        // Every event is consumed, so the view keeps receiving the moves of the gesture.
        return true;
    }

    private float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
