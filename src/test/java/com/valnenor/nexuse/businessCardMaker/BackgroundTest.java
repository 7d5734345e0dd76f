/*
 * Robolectric tests of the card background editor, opened through Editor as a blank or template
 * card. They check that each option previews on the card, that Done stores it in BackObjects'
 * "...Old" fields, and that Cancel brings back the stored value. The BackObjects fields are
 * static, so committedValues resets them before each test and results do not depend on test order.
 */
package com.valnenor.nexuse.businessCardMaker;

import static com.valnenor.nexuse.businessCardMaker.Editor.card;
import static com.valnenor.nexuse.businessCardMaker.Editor.centre;
import static com.valnenor.nexuse.businessCardMaker.Editor.item;
import static com.valnenor.nexuse.businessCardMaker.Editor.option;
import static com.valnenor.nexuse.businessCardMaker.Editor.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valnenor.nexuse.businessCardMaker.Templete.Templete;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackObjects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * The allcolors resource, in the order the colour row shows it.
     */
    private int[] colors;

    @Before
    public void committedValues() {
        BackObjects.backRectanglerRadiousOld = 0;
        BackObjects.backTrabsparncyOld = 255;
        BackObjects.backBorderWidthOld = 5;
        BackObjects.backBorderDashWidthOld = 5;
        BackObjects.backBorderDashGapOld = 5;
        BackObjects.backFilterTramsprancyOld = 105;
        BackObjects.backTextTureTransprancyOld = 105;
        // Reset too because the filter test expects it to turn true.
        BackObjects.isFilterSelected = false;
    }

    private void blankCard() throws Exception {
        // Data.create picks the blank-card flow; the colours are read from the opened activity's
        // resources.
        colors = Editor.open(Data.create).getResources().getIntArray(R.array.allcolors);
    }

    private int cardColor() {
        // The fill colour of the card's GradientDrawable background.
        return card().getColor().getDefaultColor();
    }

    @Test
    public void aBlankCardTakesTheColourPickedWhenDoneAndKeepsItOnCancel() throws Exception {
        blankCard();
        // One child per colour, each 200 pixels wide.
        assertEquals(colors.length, CreateCrad.colorsLayout.getChildCount());
        assertEquals(200, CreateCrad.colorsLayout.getChildAt(0).getLayoutParams().width);
        assertEquals("Choose card color", CreateCrad.defineTask.getText().toString());

        // A colour tap previews at once; Done stores it in backClrOld and shows the background
        // option strip.
        CreateCrad.colorsLayout.getChildAt(2).performClick();
        assertEquals(colors[2], cardColor());
        press(CreateCrad.done);
        assertEquals(colors[2], BackObjects.backClrOld);
        assertEquals(View.VISIBLE, CreateCrad.taskOptionLayoutBack.getVisibility());

        // Option 0 reopens the colour row; Cancel must return to colour 2, not colour 6.
        option(0);
        CreateCrad.colorsLayout.getChildAt(6).performClick();
        assertEquals(colors[6], cardColor());
        press(CreateCrad.cancel);
        assertEquals(colors[2], cardColor());
    }

    @Test
    public void backgroundOptionsPreviewOnTheCardDoneKeepsCancelRestores() throws Exception {
        blankCard();
        press(CreateCrad.done);

        option(1);
        assertEquals(View.VISIBLE, CreateCrad.bottomTaskDoneORnot.getVisibility());
        // Setting progress runs the bar's handler, which redraws the card with radius 30 and the
        // committed border values.
        CreateCrad.bottomSeekBar.setProgress(30);
        assertEquals(30f, card().getCornerRadius(), 0);
        press(CreateCrad.bottomDone);
        assertEquals(30, BackObjects.backRectanglerRadiousOld);
        assertEquals(View.VISIBLE, CreateCrad.taskOptionLayoutBack.getVisibility());

        // Option 2 is transparency: 100 shows as drawable alpha, and Cancel returns to the
        // committed 255.
        option(2);
        CreateCrad.bottomSeekBar.setProgress(100);
        assertEquals(100, card().getAlpha());
        press(CreateCrad.bottomCancel);
        assertEquals(255, card().getAlpha());

        // Option 7, the last of the eight background entries, opens the action layout.
        option(7);
        assertEquals(View.VISIBLE, CreateCrad.actonOption.getVisibility());
    }

    @Test
    public void aTemplateCardShowsItsTemplateAndTheFourTemplateOptions() throws Exception {
        // Templete.pos picks the template; the expected centre colour is that of template 1.
        Templete.pos = 1;
        Editor.open(Data.templete);
        assertEquals(0xff2e7d32, centre(CreateCrad.templete.getDrawable()));
        // Template mode shows four options instead of eight.
        assertEquals(4, CreateCrad.recyclerView.getAdapter().getItemCount());

        option(0);
        CreateCrad.bottomSeekBar.setProgress(20);
        assertEquals(20f, card().getCornerRadius(), 0);
        press(CreateCrad.bottomDone);

        // Filter flow: pick an image, Done moves to its transparency bar, and a second Done stores
        // alpha 200.
        option(1);
        assertEquals(Data.filters.length, CreateCrad.bottomImagesORColors.getChildCount());
        item(1);
        assertEquals(0xff039be5, centre(CreateCrad.filter.getDrawable()));
        press(CreateCrad.bottomDone);
        CreateCrad.bottomSeekBar.setProgress(200);
        assertEquals(200, CreateCrad.filter.getImageAlpha());
        press(CreateCrad.bottomDone);

        option(2);
        item(0);
        press(CreateCrad.bottomDone);
        CreateCrad.bottomSeekBar.setProgress(40);
        assertEquals(40, CreateCrad.textTure.getImageAlpha());
        press(CreateCrad.bottomDone);
        assertEquals(40, BackObjects.backTextTureTransprancyOld);

        // Option 3 is the last of the four template options.
        option(3);
        assertEquals(View.VISIBLE, CreateCrad.actonOption.getVisibility());
    }

    @Test
    public void theBackgroundButtonShowsTheBackgroundOptionsAgainAfterAText() throws Exception {
        blankCard();
        press(CreateCrad.done);
        // After a text is added the strip holds text options; the background button must bring
        // back the eight background options, with option 1 routed to the corner option.
        option(7);
        Editor.addText("Hello");
        option(7);
        press(CreateCrad.backgroundchoser);
        assertEquals(Data.backColorTaskOptionBottomTxt.length, CreateCrad.recyclerView.getAdapter().getItemCount());
        option(1);
        assertEquals(BackObjects.backOptionRectangler, BackObjects.backOptionSelected);
    }

    @Test
    public void borderColourThenWidth() throws Exception {
        // The fill stored as -1 must stay on the card while a border colour is previewed, even
        // after colour 6 was tried and cancelled.
        BackObjects.backClrOld = -1;
        blankCard();
        CreateCrad.colorsLayout.getChildAt(6).performClick();
        press(CreateCrad.cancel);
        // Option 3 is border colour; Done on a colour stores it and goes on to the width bar.
        option(3);
        item(2);
        assertEquals(BackObjects.backClrOld, cardColor());
        press(CreateCrad.bottomDone);
        assertEquals(colors[2], BackObjects.backBorderColorOld);
        assertEquals(View.VISIBLE, CreateCrad.bottomSeekBar.getVisibility());

        CreateCrad.bottomSeekBar.setProgress(12);
        // Cancel on the width bar steps back to the border colour list without storing 12.
        press(CreateCrad.bottomCancel);
        assertEquals(BackObjects.backOptionBorderColor, BackObjects.backOptionSelected);
        assertEquals(colors.length, CreateCrad.bottomImagesORColors.getChildCount());
        assertEquals(5, BackObjects.backBorderWidthOld);

        press(CreateCrad.bottomDone);
        CreateCrad.bottomSeekBar.setProgress(12);
        press(CreateCrad.bottomDone);
        assertEquals(12, BackObjects.backBorderWidthOld);
        assertEquals(View.VISIBLE, CreateCrad.taskOptionLayoutBack.getVisibility());
    }

    @Test
    public void dashWidthThenGap() throws Exception {
        blankCard();
        press(CreateCrad.done);
        // Option 4 is dash: Done on the width moves on to the gap, and Cancel on the gap steps
        // back to the width.
        option(4);
        CreateCrad.bottomSeekBar.setProgress(8);
        press(CreateCrad.bottomDone);
        assertEquals(8, BackObjects.backBorderDashWidthOld);
        assertEquals(BackObjects.backOptionBorderDashGap, BackObjects.backOptionSelected);

        CreateCrad.bottomSeekBar.setProgress(3);
        press(CreateCrad.bottomCancel);
        assertEquals(BackObjects.backOptionBorderDashwidth, BackObjects.backOptionSelected);
        assertEquals(5, BackObjects.backBorderDashGapOld);

        press(CreateCrad.bottomDone);
        CreateCrad.bottomSeekBar.setProgress(3);
        press(CreateCrad.bottomDone);
        assertEquals(3, BackObjects.backBorderDashGapOld);
    }

    @Test
    public void filterThenItsTransparencyAndTheFilterListOnCancel() throws Exception {
        blankCard();
        press(CreateCrad.done);
        // Option 5: a chosen filter shows at the stored alpha 105 until its bar moves.
        option(5);
        item(0);
        assertEquals(105, CreateCrad.filter.getImageAlpha());
        press(CreateCrad.bottomDone);
        assertTrue(BackObjects.isFilterSelected);

        CreateCrad.bottomSeekBar.setProgress(60);
        assertEquals(60, CreateCrad.filter.getImageAlpha());
        press(CreateCrad.bottomCancel);
        assertEquals(BackObjects.backOptionFilter, BackObjects.backOptionSelected);
        assertEquals(Data.filters.length, CreateCrad.bottomImagesORColors.getChildCount());

        // A second Cancel leaves the filter list but keeps the chosen filter visible.
        press(CreateCrad.bottomCancel);
        assertEquals(View.VISIBLE, CreateCrad.taskOptionLayoutBack.getVisibility());
        assertTrue(CreateCrad.filter.getImageAlpha() > 0);
    }

    @Test
    public void textureThenItsTransparencyAndNoTextureOnCancel() throws Exception {
        blankCard();
        press(CreateCrad.done);
        option(6);
        item(1);
        press(CreateCrad.bottomDone);
        CreateCrad.bottomSeekBar.setProgress(150);
        press(CreateCrad.bottomCancel);
        assertEquals(Data.textTure.length, CreateCrad.bottomImagesORColors.getChildCount());

        // Cancel from the texture list hides the texture at alpha 0, while the stored transparency
        // stays 105.
        press(CreateCrad.bottomCancel);
        assertEquals(0, CreateCrad.textTure.getImageAlpha());
        assertEquals(105, BackObjects.backTextTureTransprancyOld);
    }
}
