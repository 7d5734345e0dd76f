// Stand-in for the sticker library (com.xiaopo.flying), which no registry serves: draws every
// sticker; unlocked, a one-finger drag on the current sticker moves it; locked, it takes no touches.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private boolean locked;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Puts the sticker in the place of the current one, keeping its position. */
    public void replace(Sticker sticker) {
        if (currentSticker == null) {
            return;
        }
        sticker.matrix.set(currentSticker.matrix);
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || currentSticker == null) {
            return false;
        }
        // Only down and move are handled; the current sticker is never picked by touch, and two
        // fingers neither zoom nor rotate it, unlike the library's StickerView.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!currentSticker.contains(event.getX(), event.getY())) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                invalidate();
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
