package com.valnenor.nexuse.businessCardMaker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtObjects;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test helper: opens the editor as the home screen does and drives it as a user. */
final class Editor {

    /** Opens the editor for a blank card (Data.create) or a template (Data.templete). */
    static CreateCrad open(String makeFor) throws Exception {
        // TxtObjects lists are static, so every ArrayList field is emptied for a fresh editor and
        // the counters go back to 0.
        for (Field field : TxtObjects.class.getFields()) {
            if (field.getType() == ArrayList.class) ((ArrayList<?>) field.get(null)).clear();
        }
        TxtObjects.currentTxtSticker = 0;
        TxtObjects.increment = 0;
        // Set before the activity is built, as the home screen does before starting it.
        Data.makeFor = makeFor;
        CreateCrad activity = Robolectric.buildActivity(CreateCrad.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the tasks posted to the main looper, which Robolectric holds until asked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s. It returns even if the condition never holds, so
        // callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    /** Taps the option at pos in the list under the card. */
    static void option(int pos) {
        RecyclerView list = CreateCrad.recyclerView;
        // Nothing lays the list out in a test, so it is measured and laid out within 2000 by 500
        // px. Without this, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    /** Taps item i of the row of colours or images in the bottom bar. */
    static void item(int i) {
        // Unlike option and press, this does not idle the looper.
        CreateCrad.bottomImagesORColors.getChildAt(i).performClick();
    }

    static void press(View button) {
        button.performClick();
        idle();
    }

    static NiftyDialogBuilder dialog() {
        return (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
    }

    /** Adds a text sticker through the add-text dialog. */
    static void addText(String text) {
        press(CreateCrad.addtext);
        ((EditText) dialog().findViewById(R.id.editText)).setText(text);
        press(dialog().findViewById(R.id.done));
    }

    static GradientDrawable card() {
        return (GradientDrawable) CreateCrad.mainLayout.getBackground();
    }

    /** The colour at the centre of a picture. */
    static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int centre(Drawable drawable) {
        // Any other drawable type throws ClassCastException.
        return centre(drawable instanceof RoundedDrawable ? ((RoundedDrawable) drawable).getSourceBitmap() : ((BitmapDrawable) drawable).getBitmap());
    }

    /** Sends a touch with one pointer per x, y pair. */
    static void touch(View view, int action, float... xy) {
        // An odd trailing value is dropped. Pointer ids run from 0 to count - 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The action is passed unchanged, so pointer-down and pointer-up actions need the pointer
        // index packed in by the caller.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private Editor() {
    }
}
