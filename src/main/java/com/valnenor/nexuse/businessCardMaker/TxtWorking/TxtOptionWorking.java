/*
 * Routes a tap on the text option bar, by its position, to the editor for the current text
 * sticker. Positions 0, 3 and 6 open the seek bar; 1, 2, 4 and 5 fill the colour, font, gradient
 * or mask strip; 7 fixes the sticker and 8 asks before removing it. Most branches record the
 * chosen option in TxtObjects.txtOPtionSelected, which TxtSeekBar reads, and swap the visibility
 * of the CreateCrad panels. Any other position does nothing.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.SeekBar;

public class TxtOptionWorking {
    /**
     * position is the index of the tapped option; view supplies the context for resources and new
     * views.
     */
    public void txtOptionWorking(View view, int position) {

        if (position == 0) {
            // Records text size as the active option, so TxtSeekBar picks the size range and
            // handling.
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionTxtSize;
            TxtObjects.addTxtFor = TxtObjects.size;
            // Swaps the option bar for the bottomTaskDoneORnot bar, and the image strip for the
            // seek bar with its label.
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomImagesORColorLayout.setVisibility(View.INVISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            CreateCrad.info.setVisibility(View.VISIBLE);
            SeekBar seekBar = new SeekBar();
            seekBar.seekBarWorking(CreateCrad.bottomSeekBar);


        } else if (position == 1) {
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionTxtColor;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
            CreateCrad.bottomImagesORColors.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            TxtColorORImageShow colorORImageShow = new TxtColorORImageShow();
            // Fills the strip with the colours listed in R.array.allcolors.
            colorORImageShow.txtColorORImagesShow(view.getContext(), view.getContext().getResources().getIntArray(R.array.allcolors));
        } else if (position == 2) {
            TxtObjects.addTxtFor = TxtObjects.font;
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionFont;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
            CreateCrad.bottomImagesORColors.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            TxtColorORImageShow colorORImageShow = new TxtColorORImageShow();

            // Fills the strip with the font choices.
            colorORImageShow.txtfFont(view.getContext());
        } else if (position == 3) {
            // Same seek bar path as position 0, with shadow radius as the key.
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionShaowRadoius;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.INVISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            CreateCrad.info.setVisibility(View.VISIBLE);
            SeekBar seekBar = new SeekBar();
            seekBar.seekBarWorking(CreateCrad.bottomSeekBar);

        } else if (position == 4) {

            // Empties the strip before loading gradients, so items from an earlier option do not
            // stay.
            CreateCrad.bottomImagesORColors.removeAllViews();
            TxtObjects.addTxtFor = TxtObjects.gradiantORmask;
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionGradiantORMask;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);

            TxtColorORImageShow colorORImageShow = new TxtColorORImageShow();
            colorORImageShow.txtColorORImagesShow(view.getContext(), Data.gradientitems);

        } else if (position == 5) {

            // Same steps as position 4 with Data.mask as the items; both set the same mode and
            // option keys.
            CreateCrad.bottomImagesORColors.removeAllViews();
            TxtObjects.addTxtFor = TxtObjects.gradiantORmask;
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionGradiantORMask;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);

            TxtColorORImageShow colorORImageShow = new TxtColorORImageShow();
            colorORImageShow.txtColorORImagesShow(view.getContext(), Data.mask);


        } else if (position == 6) {

            // Turns the current sticker into curved text.
            RelativeLayout frameLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);

            // The text's width under its current paint sets a square frame; a measured width of
            // 240.7 truncates to 240, giving a 240 by 240 frame.
            int length = (int) TxtObjects.paints.get(TxtObjects.currentTxtSticker).measureText(TxtObjects.txts.get(TxtObjects.currentTxtSticker));
            // The curve is built from the sticker's stored start angle, curve adjustment and text
            // size.
            TxtCurve curve = new TxtCurve(view.getContext(), TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker), TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(length, length);
            // Old children are removed so the curve is the frame's only child.
            frameLayout.removeAllViews();
            frameLayout.setLayoutParams(params);
            frameLayout.addView(curve);

            // Opens the seek bar on the curve start angle.
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionCurveStartAngle;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);

            CreateCrad.bottomImagesORColorLayout.setVisibility(View.INVISIBLE);
            CreateCrad.info.setVisibility(View.VISIBLE);
            SeekBar seekBar = new SeekBar();
            seekBar.seekBarWorking(CreateCrad.bottomSeekBar);
        } else if (position == 7) {

            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.actonOption.setVisibility(View.VISIBLE);
            // Moves the current sticker into the fixed layer, where a double tap reopens it.
            new TxtFix(view.getContext(), TxtObjects.currentTxtSticker);


        } else if (position == 8) {

            // Removal waits for confirmation in the dialog.
            delDialog(view.getContext());

        }
    }

    /**
     * Builds a confirmation dialog from R.layout.del_dialog; yes removes the current sticker
     * through TxtRemve and shows the action options again, no only closes the dialog.
     */
    private void delDialog(final Context context) {

        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(context);
        dialogBuilder.withTitle("Sure To Remove?");
        dialogBuilder.setCustomView(R.layout.del_dialog, context);
        dialogBuilder.withDialogColor(Color.parseColor("#1a7fc2")).withDuration(700).withEffect(Effectstype.Shake);

        // The buttons live in del_dialog, so they are looked up after setCustomView has set that
        // layout.
        TextView yes = dialogBuilder.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentTxtSticker is read when yes is tapped, not when the dialog is built.
                new TxtRemve(TxtObjects.currentTxtSticker);
                CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
                CreateCrad.actonOption.setVisibility(View.VISIBLE);
                dialogBuilder.dismiss();
            }
        });
        TextView no = dialogBuilder.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });


        dialogBuilder.show();

    }
}
