/*
 * Drives the Done and Cancel buttons of the bottom editing bar while the card's back is being
 * edited, branching on the step tag in BackObjects.backOptionSelected. Done copies the live get...
 * value of the current step into its ...Old field and returns to the option list. For the first
 * half of a two-step option (border colour then width, dash width then gap, filter then its
 * transparency, texture then its transparency) it instead switches the tag to the second step and
 * shows the seek bar. Cancel undoes a preview by redrawing the card from the ...Old fields, or
 * steps back from a second step to its first. Tags are compared with String.matches, which reads
 * its argument as a regex, so these tests act as plain equality only because every tag in
 * BackObjects is made of letters.
 */
package com.valnenor.nexuse.businessCardMaker.bcakWorking;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;
import com.valnenor.nexuse.businessCardMaker.SeekBar;

public class BackBottomTaskDoneORNotWorking {

    /**
     * Reads the card's current background colour; the cast holds only while mainLayout's
     * background is a ColorDrawable and throws ClassCastException otherwise.
     */
    private int getLayoutColor() {
        return ((ColorDrawable) CreateCrad.mainLayout.getBackground()).getColor();
    }


    /**
     * Commits the current step. Branches that keep the done bar up hand over to a second step; the
     * others hide the bar and show the back option list again.
     */
    public void BackBottomTaskDone() {


        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTransprancy)) {
            // Keeps the confirmed alpha so a later Cancel on this option can put it back.
            BackObjects.backTrabsparncyOld = BackObjects.getBackTransprancy;
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionRectangler)) {
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            // The confirmed radius becomes the value every later redraw in Cancel and
            // BackCradColorORImageShow builds on.
            BackObjects.backRectanglerRadiousOld=BackObjects.getBackRectanglerRadious;

        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderColor)) {
            // Confirming a border colour leads straight into the width step: the swatches are
            // removed and the tag is switched before the seek bar is shown, so the next Done or
            // Cancel lands in the width branch.
            CreateCrad.bottomImagesORColors.removeAllViews();
            BackObjects.backBorderColorOld = BackObjects.getbackBorderColor;
            BackObjects.backOptionSelected = BackObjects.backOptionBorderWidth;
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);

            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderWidth)) {
            // Width is the last border step, so committing it closes the bar.
            BackObjects.backBorderWidthOld = BackObjects.getbackBorderWidth;
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);


        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderDashwidth)) {
            // Dash width and gap share one seek bar; the tag moves on to the gap step and the same
            // bar is set up again, so the bar stays visible.
            BackObjects.backOptionSelected = BackObjects.backOptionBorderDashGap;

            BackObjects.backBorderDashWidthOld = BackObjects.getbackBorderDashWidth;
            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderDashGap)) {

            BackObjects.backBorderDashGapOld = BackObjects.getbackBorderDashGap;
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);

        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionFilter)) {
            // Records that a filter has been confirmed; Cancel on a later filter visit checks this
            // before hiding the filter.
            BackObjects.isFilterSelected = true;
            CreateCrad.bottomImagesORColors.removeAllViews();
            BackObjects.backOptionSelected = BackObjects.backOptionFilterTrasprancy;
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);

            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionFilterTrasprancy)) {

            BackObjects.backFilterTramsprancyOld = BackObjects.getBackFilterTramsprancy;
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTextTure)) {
            // Same hand-over as the filter branch, into the texture transparency step.
            CreateCrad.bottomImagesORColors.removeAllViews();
            BackObjects.backOptionSelected = BackObjects.backOptionTextTureTransprancy;
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);

            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTextTureTransprancy)) {
            BackObjects.backTextTureTransprancyOld = BackObjects.getBackTextTureTransprancy;
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Undoes the current step. For single-step options and first steps it redraws the card from
     * the committed ...Old values and returns to the option list; for second steps it reopens the
     * first step.
     */
    public void BackBottomTaskCancel() {
        if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTransprancy)) {


            // Restores the alpha saved by the last Done; invalidate makes the layout redraw with
            // it.
            CreateCrad.mainLayout.getBackground().setAlpha(BackObjects.backTrabsparncyOld);
            CreateCrad.mainLayout.invalidate();

            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);

            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionRectangler)) {
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);

            // Rebuilds the card shape from committed values only, which drops any previewed
            // radius.
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                    BackObjects.backClrOld, BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);


        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderColor)) {
            CreateCrad.bottomImagesORColors.removeAllViews();
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.GONE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);

            // Redraws with backBorderColorOld, dropping the swatch previewed through
            // getbackBorderColor.
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                    BackObjects.backClrOld, BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);


        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderWidth)) {
            // Cancel on the width step goes back to the colour step, not to the option list. The
            // redraw below uses backBorderColorOld, which Done on the colour step already
            // committed, so only the previewed width is dropped.
            BackObjects.backOptionSelected = BackObjects.backOptionBorderColor;
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            // Done on the colour step emptied the list, so it is filled again.
            new CradColoes().cardColrs(CreateCrad.context, CreateCrad.bottomImagesORColors, 100, 100, CreateCrad.context.getResources().getIntArray(R.array.allcolors));

            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                    BackObjects.backClrOld, BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);

        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderDashwidth)) {


            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                    BackObjects.backClrOld, BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);

        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionBorderDashGap)) {
            // Steps back to dash width and sets the seek bar up again; backBorderDashWidthOld was
            // committed by the earlier Done, so the redraw keeps it and drops only the previewed
            // gap.
            BackObjects.backOptionSelected = BackObjects.backOptionBorderDashwidth;
            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);
            new RectanglerShape().RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld,
                    BackObjects.backClrOld, BackObjects.backBorderWidthOld,
                    BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);


        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionFilter)) {
            CreateCrad.bottomImagesORColors.removeAllViews();
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            // The filter is cleared to alpha 0 only while no filter step has been confirmed; once
            // isFilterSelected is true it is left as shown.
            if(!BackObjects.isFilterSelected)
                CreateCrad.filter.setAlpha(0);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionFilterTrasprancy)) {
            // Back to the filter list; the show-for tag is reset so BackCradColorORImageShow
            // handles the thumbnails and picks as filter images again.
            BackObjects.backOptionSelected = BackObjects.backOptionFilter;
            BackObjects.bottomColorsAndImagesShowFor = BackObjects.backFilterShow;
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            new CradColoes().cardColrs(CreateCrad.context, CreateCrad.bottomImagesORColors, 100, 100, Data.filters);


        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTextTure)) {
            CreateCrad.bottomImagesORColors.removeAllViews();
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.GONE);
            // Unlike the filter branch, the texture is always cleared here.
            CreateCrad.textTure.setAlpha(0);
        } else if (BackObjects.backOptionSelected.matches(BackObjects.backOptionTextTureTransprancy)) {
            BackObjects.backOptionSelected = BackObjects.backOptionTextTure;
            BackObjects.bottomColorsAndImagesShowFor = BackObjects.backTextTureShow;
            CreateCrad.bottomSeekBar.setVisibility(View.GONE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            new CradColoes().cardColrs(CreateCrad.context, CreateCrad.bottomImagesORColors, 100, 100, Data.textTure);

        }

    }


}
