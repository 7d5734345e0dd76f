/*
 * Drives the text seek bar. values sets the label, range and start position for the option named
 * in TxtObjects.txtOPtionSelected, and progrs applies each new value to the current sticker at
 * once. Both read the current sticker's stored settings from the Old lists, so one setting changes
 * while the others stay as stored. progrs writes the new value only into the matching get field
 * and leaves the stored lists as they are.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.graphics.Color;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TxtSeekBar {

    /**
     * Start positions come from the stored values of currentTxtSticker, so the bar opens where the
     * sticker is now.
     */
    public void values(DiscreteSeekBar seekBar) {

        if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowRadoius)) {

            CreateCrad.info.setText("Shadow\nRadius");
            seekBar.setMax(20);

            seekBar.setMin(0);

            seekBar.setProgress(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker));

        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShadowDxDy)) {

            CreateCrad.info.setText("Shadow\nDX , DY");
            seekBar.setMax(10);
            // Negative values move the shadow up and left; the one value is used for both offsets.
            seekBar.setMin(-10);
            seekBar.setProgress(TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker));

        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtSize)) {
            CreateCrad.info.setText("Text\nSize");
            seekBar.setMin(20);
            seekBar.setMax(200);

            seekBar.setProgress(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveStartAngle)) {
            // The angle runs from -180 to 0.
            CreateCrad.info.setText("Curve\nAngle");
            seekBar.setMax(0);
            seekBar.setMin(-180);

            seekBar.setProgress(TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker));
        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveAdjustCurve)) {
            CreateCrad.info.setText("Curve\n Adjest");
            seekBar.setMax(50);
            seekBar.setMin(0);

            seekBar.setProgress(TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker));
        }
    }


    /**
     * progress lies in the range set by values for the same option.
     */
    public void progrs(int progress) {

        if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowRadoius)) {

            final TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            // The stored offset serves as both dx and dy, so the shadow falls on the diagonal; a
            // stored offset of 4 with progress 12 gives radius 12 at offset (4, 4).
            paint.setShadowLayer(progress, TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker), TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
            TxtObjects.getTxtShaowRadious = progress;

        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShadowDxDy)) {

            final TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            // The stored radius is kept and the new offset is used on both axes.
            paint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker), progress, progress, TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));
            TxtObjects.getTxtShadowDxDy = progress;

        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtSize)) {
            final TextPaint paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
            // The size is set first, so the measurement in the curved branch reflects the new
            // size.
            paint.setTextSize(progress);

            if (!TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                // The old text view is removed before the resized one is added.
                Txt txt = new Txt(CreateCrad.context, TxtObjects.txts.get(TxtObjects.currentTxtSticker), progress);

                // The frame takes the new text view's own width and height, and the border is
                // redrawn at that size.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(txt.getTxtWidth(), txt.getTxtHeight());
                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(params);
                new RectanglerShape().RectanglerShape(TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker), 0, Color.TRANSPARENT, 3, Color.BLACK, 0, 0);
                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();
                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt, 0);

            } else if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {

                RelativeLayout frameLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                frameLayout.removeAllViews();
                // Measured after setTextSize, so a larger size gives a larger square frame.
                int length = (int) paint.measureText(TxtObjects.txts.get(TxtObjects.currentTxtSticker));
                TxtCurve curve = new TxtCurve(CreateCrad.context, TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker), TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker), progress);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(length, length);
                frameLayout.setLayoutParams(params);

                frameLayout.addView(curve);
            }
            TxtObjects.getTxtSiz = progress;
        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveStartAngle)) {

            // Only the curve is rebuilt with the new angle; the frame keeps the size set from the
            // text width.
            RelativeLayout frameLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
            int txtSize = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
            int adjust = TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker);
            frameLayout.removeAllViews();
            TxtCurve curve = new TxtCurve(CreateCrad.context, progress, adjust, txtSize);
            frameLayout.addView(curve);

            TxtObjects.getCurveStartAngle = progress;
        } else if (TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveAdjustCurve)) {

            // Only the curve is rebuilt with the new adjustment; the stored angle and size are
            // kept.
            RelativeLayout frameLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
            int txtSize = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
            int curveStart = TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker);
            frameLayout.removeAllViews();
            TxtCurve curve = new TxtCurve(CreateCrad.context, curveStart, progress, txtSize);
            frameLayout.addView(curve);

            TxtObjects.getAdjustCurve = progress;

        }
    }
}
