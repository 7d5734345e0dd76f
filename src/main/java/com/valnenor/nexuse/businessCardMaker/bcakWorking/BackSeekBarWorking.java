/*
 * Drives the one bottom seek bar for whichever background option is in
 * BackObjects.backOptionSelected. setSeekBar sets the range and starting value, and seekBarWork
 * applies each move straight to the CreateCrad views while storing it in the live fields. Alpha
 * options change a single view; corner and border options redraw the whole card shape, so they
 * join the moved value with the committed values of the other three.
 */
package com.valnenor.nexuse.businessCardMaker.bcakWorking;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Seek bar for the back option in BackObjects.backOptionSelected: it starts at the committed
 * "...Old" value, and each move previews the live "get..." value, which BackBottomTaskDoneORNotWorking
 * then commits or drops.
 */
public class BackSeekBarWorking {

    /**
     * Maxima: 100 for corner radius, 255 for each alpha, 50 for border width, dash width and dash
     * gap; an option not listed leaves the bar as it was.
     */
    public void setSeekBar(DiscreteSeekBar seekBar) {
        String option = BackObjects.backOptionSelected;
        if (option.matches(BackObjects.backOptionRectangler)) {
            range(seekBar, 100, BackObjects.backRectanglerRadiousOld);
        } else if (option.matches(BackObjects.backOptionTransprancy)) {
            range(seekBar, 255, BackObjects.backTrabsparncyOld);
        } else if (option.matches(BackObjects.backOptionBorderWidth)) {
            range(seekBar, 50, BackObjects.backBorderWidthOld);
        } else if (option.matches(BackObjects.backOptionBorderDashwidth)) {
            range(seekBar, 50, BackObjects.backBorderDashWidthOld);
        } else if (option.matches(BackObjects.backOptionBorderDashGap)) {
            range(seekBar, 50, BackObjects.backBorderDashGapOld);
        } else if (option.matches(BackObjects.backOptionFilterTrasprancy)) {
            range(seekBar, 255, BackObjects.backFilterTramsprancyOld);
        } else if (option.matches(BackObjects.backOptionTextTureTransprancy)) {
            range(seekBar, 255, BackObjects.backTextTureTransprancyOld);
        }
    }

    /**
     * Max is set before progress so the starting value lies inside the new range when it is
     * applied.
     */
    private void range(DiscreteSeekBar seekBar, int max, int progress) {
        seekBar.setMin(0);
        seekBar.setMax(max);
        seekBar.setProgress(progress);
    }

    /**
     * Runs for each new bar value; alpha values go to setAlpha unchanged, where 0 hides and 255
     * shows fully.
     */
    public void seekBarWork(int value) {
        String option = BackObjects.backOptionSelected;
        if (option.matches(BackObjects.backOptionTransprancy)) {
            BackObjects.getBackTransprancy = value;
            // The background drawable's alpha changes and the layout is invalidated so the card
            // repaints at once.
            CreateCrad.mainLayout.getBackground().setAlpha(value);
            CreateCrad.mainLayout.invalidate();
        } else if (option.matches(BackObjects.backOptionFilterTrasprancy)) {
            BackObjects.getBackFilterTramsprancy = value;
            CreateCrad.filter.setAlpha(value);
        } else if (option.matches(BackObjects.backOptionTextTureTransprancy)) {
            BackObjects.getBackTextTureTransprancy = value;
            CreateCrad.textTure.setAlpha(value);
        } else {
            // The card is redrawn with the moved value and the committed others.
            int radius = BackObjects.backRectanglerRadiousOld, width = BackObjects.backBorderWidthOld;
            int dash = BackObjects.backBorderDashWidthOld, gap = BackObjects.backBorderDashGapOld;
            // Example: with committed radius 0, width 5, dash 5 and gap 5, the corner bar at 30
            // redraws the card as radius 30, width 5, dash 5, gap 5, and getBackRectanglerRadious
            // holds 30.
            if (option.matches(BackObjects.backOptionRectangler)) {
                radius = BackObjects.getBackRectanglerRadious = value;
            } else if (option.matches(BackObjects.backOptionBorderWidth)) {
                width = BackObjects.getbackBorderWidth = value;
            } else if (option.matches(BackObjects.backOptionBorderDashwidth)) {
                dash = BackObjects.getbackBorderDashWidth = value;
            } else if (option.matches(BackObjects.backOptionBorderDashGap)) {
                gap = BackObjects.getbackBorderDashGap = value;
            } else {
                // Options not handled above get no preview from the bar, and the card is left as
                // it is.
                return;
            }
            // Fill and border colours always come from the committed fields, so a bar move never
            // shows a colour that has not been committed.
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout, radius, BackObjects.backClrOld,
                    width, BackObjects.backBorderColorOld, dash, gap);
        }
    }
}
