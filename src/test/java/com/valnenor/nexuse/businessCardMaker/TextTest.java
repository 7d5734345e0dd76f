/*
 * Robolectric tests of the card editor's text stickers: adding, dragging and two-finger scaling,
 * then the text options by index in their list. State lives in TxtObjects, whose lists are indexed
 * by the current sticker, and in CreateCrad's static views; addText must come before option.
 * Several tests follow one pattern: open an option, move the seek bar or tap an item to preview,
 * then check that Done stores the value in the matching Old list and Cancel puts the stored value
 * back.
 */
package com.valnenor.nexuse.businessCardMaker;

import static com.valnenor.nexuse.businessCardMaker.Editor.addText;
import static com.valnenor.nexuse.businessCardMaker.Editor.dialog;
import static com.valnenor.nexuse.businessCardMaker.Editor.item;
import static com.valnenor.nexuse.businessCardMaker.Editor.option;
import static com.valnenor.nexuse.businessCardMaker.Editor.press;
import static com.valnenor.nexuse.businessCardMaker.Editor.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtCurve;
import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtObjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * Paint of the current text sticker, from TxtObjects.paints at currentTxtSticker; it is only
     * valid after a text has been added.
     */
    private static TextPaint paint() {
        return TxtObjects.paints.get(TxtObjects.currentTxtSticker);
    }

    /**
     * The layout that wraps the current text, from the same index as paint().
     */
    private static RelativeLayout sticker() {
        return TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
    }

    /**
     * After Done or Cancel on an option, the text option list is back and the done/cancel bar is
     * hidden.
     */
    private static void assertOptionsShown() {
        assertEquals(View.VISIBLE, CreateCrad.taskOptionLayoutBack.getVisibility());
        assertEquals(View.INVISIBLE, CreateCrad.bottomTaskDoneORnot.getVisibility());
    }

    @Test
    public void anEmptyTextIsRefusedAndATextBecomesAStickerThatDragsAndScales() throws Exception {
        Editor.open(Data.create);
        press(CreateCrad.addtext);
        EditText edit = dialog().findViewById(R.id.editText);
        // Done with an empty field sets an error on the EditText and leaves the dialog open.
        press(dialog().findViewById(R.id.done));
        assertEquals("enter some text", edit.getError().toString());
        assertTrue(dialog().isShowing());

        edit.setText("Hello");
        press(dialog().findViewById(R.id.done));
        assertFalse(dialog().isShowing());
        // The new text's layout goes into the movable text layout, and the bottom list switches to
        // the text options.
        assertSame(CreateCrad.textStickerLayout, sticker().getParent());
        assertEquals(Data.texttaskOptionBottomTxt.length, CreateCrad.recyclerView.getAdapter().getItemCount());

        // A one-finger drag from (10,10) to (40,30) moves the sticker by the difference: 30 across
        // and 20 down.
        touch(sticker(), MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker(), MotionEvent.ACTION_MOVE, 40, 30);
        assertEquals(30f, sticker().getTranslationX(), 0);
        assertEquals(20f, sticker().getTranslationY(), 0);
        // A second finger goes down at (140,30), with pointer index 1 packed into the action
        // through ACTION_POINTER_INDEX_SHIFT; the two fingers start 100 apart.
        touch(sticker(), MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 30, 140, 30);
        // Moving the second finger to (240,30) makes the gap 200, so the scale doubles from 1 to
        // 2.
        touch(sticker(), MotionEvent.ACTION_MOVE, 40, 30, 240, 30);
        assertEquals(2f, sticker().getScaleX(), 0.001);
    }

    @Test
    public void sizeAndColourOptionsApplyOnDoneAndRestoreOnCancel() throws Exception {
        Editor.open(Data.create);
        addText("Hello");
        option(0);
        // The seek bar reports the new value to its listener, which applies it to the paint at
        // once, before Done.
        CreateCrad.bottomSeekBar.setProgress(80);
        assertEquals(80f, paint().getTextSize(), 0);
        // Resizing keeps a single child in the sticker layout.
        assertEquals(1, sticker().getChildCount());
        press(CreateCrad.bottomDone);
        // Done stores the applied size at index 0, the first and only text.
        assertEquals(80, (int) TxtObjects.txtSizeOld.get(0));
        assertOptionsShown();

        option(1);
        // item(2) previews a colour; Cancel restores the stored colour, black for a new text.
        item(2);
        assertEquals(Color.parseColor("#f44336"), paint().getColor());
        press(CreateCrad.bottomCancel);
        assertEquals(Color.BLACK, paint().getColor());
        assertOptionsShown();
    }

    @Test
    public void aFontPreviewsAndCancelPutsTheOldOneBack() throws Exception {
        Editor.open(Data.create);
        addText("Hello");
        option(2);
        assertEquals(Data.fonts.length, CreateCrad.bottomImagesORColors.getChildCount());
        item(1);
        // A font tap previews at once, while txtFontOld still holds the earlier typeface.
        assertNotSame(TxtObjects.txtFontOld.get(0), paint().getTypeface());
        press(CreateCrad.bottomCancel);
        assertSame(TxtObjects.txtFontOld.get(0), paint().getTypeface());
    }

    @Test
    public void shadowRadiusThenOffsetThenColour() throws Exception {
        Editor.open(Data.create);
        addText("Hello");
        option(3);
        // The shadow option starts with the radius, so the seek bar value becomes the shadow
        // radius.
        CreateCrad.bottomSeekBar.setProgress(6);
        assertEquals(6f, paint().getShadowLayerRadius(), 0);
        press(CreateCrad.bottomDone);
        assertEquals(6, (int) TxtObjects.txtShadowRadiousOld.get(0));

        // After the radius, the same seek bar sets the offset, so a negative value gives a
        // negative dx.
        CreateCrad.bottomSeekBar.setProgress(-4);
        assertEquals(-4f, paint().getShadowLayerDx(), 0);
        press(CreateCrad.bottomDone);
        assertEquals(-4, (int) TxtObjects.txtShadowDxDyOld.get(0));
        // Done on the offset opens the colour list as the third step.
        assertEquals(View.VISIBLE, CreateCrad.bottomImagesORColorLayout.getVisibility());

        item(5);
        assertEquals(Color.parseColor("#4caf50"), paint().getShadowLayerColor());
        // Cancel in the colour step goes back to the offset step with its seek bar and puts the
        // black shadow colour back.
        press(CreateCrad.bottomCancel);
        assertEquals(TxtObjects.txtOptionShadowDxDy, TxtObjects.txtOPtionSelected);
        assertEquals(Color.BLACK, paint().getShadowLayerColor());
        assertEquals(View.VISIBLE, CreateCrad.bottomSeekBar.getVisibility());

        // Done from the offset step reopens the colours; a pick followed by Done stores the colour
        // and closes the shadow option.
        press(CreateCrad.bottomDone);
        item(5);
        press(CreateCrad.bottomDone);
        assertEquals(Color.parseColor("#4caf50"), (int) TxtObjects.txtShaowColoOld.get(0));
        assertOptionsShown();
    }

    @Test
    public void aMaskIsDroppedOnCancelAndAGradientKeptOnDone() throws Exception {
        Editor.open(Data.create);
        addText("Hello");
        // The static flag is cleared before the mask option opens, and the shader checks rely on
        // it being false then.
        TxtObjects.getTxtGradiantORMaskIsSet = false;
        option(5);
        assertEquals(Data.mask.length, CreateCrad.bottomImagesORColors.getChildCount());
        item(0);
        // A mask applies as a shader on the paint, and Cancel removes it.
        assertNotNull(paint().getShader());
        press(CreateCrad.bottomCancel);
        assertNull(paint().getShader());

        // Option 4 offers gradients; Done marks the sticker as set and keeps the very same shader
        // object as its stored value.
        option(4);
        item(1);
        press(CreateCrad.bottomDone);
        assertTrue(TxtObjects.txtGradiantORMaskIsSet.get(0));
        assertSame(paint().getShader(), TxtObjects.txtGradiantORMaskOld.get(0));
    }

    @Test
    public void curveAngleThenAdjust() throws Exception {
        Editor.open(Data.create);
        addText("Hello");
        option(6);
        // Opening the curve option swaps the text view for a TxtCurve child.
        assertTrue(sticker().getChildAt(0) instanceof TxtCurve);
        // The seek bar sets the start angle first; Done stores -90 and marks the sticker as
        // curved.
        CreateCrad.bottomSeekBar.setProgress(-90);
        press(CreateCrad.bottomDone);
        assertTrue(TxtObjects.isCurveSelected.get(0));
        assertEquals(-90, (int) TxtObjects.curveStartAngleOld.get(0));

        // The second step adjusts the curve; Cancel returns to the start-angle step and leaves the
        // stored adjustment at 0.
        CreateCrad.bottomSeekBar.setProgress(25);
        press(CreateCrad.bottomCancel);
        assertEquals(TxtObjects.txtOptionCurveStartAngle, TxtObjects.txtOPtionSelected);
        assertEquals(0, (int) TxtObjects.adjustCurveOld.get(0));

        press(CreateCrad.bottomDone);
        CreateCrad.bottomSeekBar.setProgress(25);
        press(CreateCrad.bottomDone);
        assertEquals(25, (int) TxtObjects.adjustCurveOld.get(0));
        assertOptionsShown();

        // Cancelling a later size change must keep the curved view rather than rebuild a plain
        // text view.
        option(0);
        CreateCrad.bottomSeekBar.setProgress(80);
        press(CreateCrad.bottomCancel);
        assertTrue(sticker().getChildAt(0) instanceof TxtCurve);
    }

    @Test
    public void aFixedTextOpensAgainOnADoubleTap() throws Exception {
        Editor.open(Data.create);
        addText("Hello");
        // Option 7 moves the sticker into the fixed layout, inside a wrapping view, and shows the
        // main actions again.
        option(7);
        assertSame(CreateCrad.textStickerFixLayout, ((View) sticker().getParent()).getParent());
        assertEquals(View.VISIBLE, CreateCrad.actonOption.getVisibility());

        // Two clicks in a row act as a double tap and bring the text back to the movable layout
        // with its options open.
        sticker().performClick();
        sticker().performClick();
        assertSame(CreateCrad.textStickerLayout, sticker().getParent());
        assertEquals(View.VISIBLE, CreateCrad.taskOptionLayoutBack.getVisibility());
    }

    @Test
    public void removingATextAsksFirst() throws Exception {
        Editor.open(Data.create);
        addText("Hello");
        option(8);
        // No in the confirmation dialog leaves the sticker where it was.
        press(dialog().findViewById(R.id.no));
        assertSame(CreateCrad.textStickerLayout, sticker().getParent());

        option(8);
        // Yes empties the sticker's layout, moves it to the fixed layout and closes the text
        // options.
        press(dialog().findViewById(R.id.yes));
        assertEquals(0, sticker().getChildCount());
        assertSame(CreateCrad.textStickerFixLayout, ((View) sticker().getParent()).getParent());
        assertEquals(View.VISIBLE, CreateCrad.actonOption.getVisibility());
    }
}
