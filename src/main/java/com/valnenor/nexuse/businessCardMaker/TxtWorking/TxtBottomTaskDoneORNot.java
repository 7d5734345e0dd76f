/*
 * Applies or rolls back the pending edit of the current text sticker when the user confirms or
 * cancels a bottom-panel option. Both methods branch on TxtObjects.txtOPtionSelected. done copies
 * the pending get* value into the matching per-sticker *Old list at index currentTxtSticker.
 * cancel pushes the *Old values back into that sticker's paint and rebuilds its view where needed.
 * Shadow editing runs as three steps (radius, offset, colour) and curve editing as two (start
 * angle, adjustment): done moves forward and cancel moves back, reconfiguring the bottom seek bar.
 * For these chains, only the final done or a cancel from the first step returns to the option
 * layout.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;
import com.valnenor.nexuse.businessCardMaker.SeekBar;

public class TxtBottomTaskDoneORNot {


    /**
     * Commits the value previewed under the selected option, because cancel restores only from the
     * *Old lists. The branches are checked in order and at most one runs; an option that matches
     * none of them changes nothing.
     */
    public void done(Context context){

        if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtColor)){
            CreateCrad.info.setText("");
            // Clears the colour swatches that txtColorORImagesShow built.
            CreateCrad.bottomImagesORColors.removeAllViews();
            // gettxtColor holds the colour from the last swatch tap. List.set replaces an existing
            // entry, so txtColorOld must already hold one at this sticker's index.
            TxtObjects.txtColorOld.set(TxtObjects.currentTxtSticker,TxtObjects.gettxtColor);
            // Hiding the done/cancel bar and showing the option layout ends this edit; the other
            // closing branches do the same.
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
        }
        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionFont)){
            CreateCrad.info.setText("");
            // Undoes the colorPrimary background that txtfFont put on the strip. The font entries
            // themselves stay in it.
            CreateCrad.bottomImagesORColors.setBackgroundColor(Color.TRANSPARENT);
            TxtObjects.txtFontOld.set(TxtObjects.currentTxtSticker,TxtObjects.getTxtFont);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowRadoius)){
            CreateCrad.info.setText("");
            // The option is switched before the seek bar is reconfigured, so the next done lands
            // in the offset branch.
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionShadowDxDy;

            // The confirmed radius is saved here. The shadow colour step and later cancels read it
            // back from txtShadowRadiousOld.
            TxtObjects.txtShadowRadiousOld.set(TxtObjects.currentTxtSticker,TxtObjects.getTxtShaowRadious);

            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        }
        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShadowDxDy)){
            CreateCrad.info.setText("");
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionShaowColor;

            // A single offset value is saved, and it is later passed as both dx and dy of the
            // shadow layer.
            TxtObjects.txtShadowDxDyOld.set(TxtObjects.currentTxtSticker,TxtObjects.getTxtShadowDxDy);

            // The seek bar gives way to the colour strip. Its swatches come from
            // R.array.allcolors, and with the option now set to shadow colour, a tap changes only
            // the shadow colour.
            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            new TxtColorORImageShow().txtColorORImagesShow(context
                    ,context.getResources().getIntArray(R.array.allcolors));
        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowColor)){
            CreateCrad.info.setText("");
            CreateCrad.bottomImagesORColors.removeAllViews();
            // Commits the shadow colour, which completes the three-step shadow edit.
            TxtObjects.txtShaowColoOld.set(TxtObjects.currentTxtSticker,TxtObjects.getTxtShaowColor);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);


        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionGradiantORMask)){

            CreateCrad.info.setText("");
            CreateCrad.bottomImagesORColors.removeAllViews();


            // getTxtGradiantORMaskIsSet is raised only by a mask tap in txtColorORImagesShow.
            // Without such a tap, neither the flag nor the shader is recorded for this sticker,
            // and a later gradient cancel drops the shader instead of restoring one.
            if(TxtObjects.getTxtGradiantORMaskIsSet){
                 TxtObjects.txtGradiantORMaskIsSet.set(TxtObjects.currentTxtSticker,true);
                 TxtObjects.txtGradiantORMaskOld.set(TxtObjects.currentTxtSticker,TxtObjects.getTxtGradiantORMast);
            }
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);

        }
        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtSize)){
            CreateCrad.info.setText("");
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            // Saves the size chosen on the seek bar. The Txt and TxtCurve rebuilds in this class
            // take their size from txtSizeOld.
            TxtObjects.txtSizeOld.set(TxtObjects.currentTxtSticker,TxtObjects.getTxtSiz);
        }
        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveStartAngle)){
            CreateCrad.info.setText("");
               // Marks the sticker as curved once the start angle is confirmed. cancel and the
               // font handlers use this flag to choose between a TxtCurve and a plain Txt view.
               TxtObjects.isCurveSelected.set(TxtObjects.currentTxtSticker,true);
               TxtObjects.curveStartAngleOld.set(TxtObjects.currentTxtSticker,TxtObjects.getCurveStartAngle);
               // Moves on to the adjustment step, which reuses the same seek bar.
               TxtObjects.txtOPtionSelected = TxtObjects.txtOptionCurveAdjustCurve;
               new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        }


        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveAdjustCurve)){
            CreateCrad.info.setText("");
            // Commits the adjustment, which ends the two-step curve edit.
            TxtObjects.adjustCurveOld.set(TxtObjects.currentTxtSticker,TxtObjects.getAdjustCurve);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rolls back the preview of the selected option using only the *Old values, so it relies on
     * done having recorded them for the current sticker. In the shadow and curve chains, cancel
     * steps back one option instead of closing, except from the first step.
     */
    public void cancel(Context context){

        if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtColor)){

            CreateCrad.info.setText("");
            CreateCrad.bottomImagesORColors.removeAllViews();
            // Restores the last confirmed colour to the sticker's paint.
            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setColor(TxtObjects.txtColorOld.get(TxtObjects.currentTxtSticker));
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);

        }
        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionFont)){

            CreateCrad.info.setText("");
            // The confirmed typeface goes back on the paint before any rebuild, because
            // rebuildCurve and TxtCurve measure and draw the text with this paint.
            TxtObjects.paints.get(TxtObjects.currentTxtSticker).
                    setTypeface(TxtObjects.txtFontOld.get(TxtObjects.currentTxtSticker));

            if( !TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)){
                // A straight sticker's view is replaced with a new Txt, and the container is
                // resized to the reported width and height so the box fits the restored font.
                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();

                Txt txt = new Txt(CreateCrad.context,TxtObjects.txts.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(txt.getTxtWidth()
                        ,
                        txt.getTxtHeight());

                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(para);

                new RectanglerShape().RectanglerShape(
                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker),
                        10,Color.TRANSPARENT,5,Color.WHITE,0,0);

                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt);

            }

            else if(TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)){

                rebuildCurve();
            }



            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            // Clears the colorPrimary background set by txtfFont, as done does.
            CreateCrad.bottomImagesORColors.setBackgroundColor(Color.TRANSPARENT);

        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowRadoius)){
            CreateCrad.info.setText("");
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            // Cancelling on the first shadow step restores all three saved parts, with the saved
            // offset passed as both dx and dy.
            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShadowLayer(
                    TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));


        }
        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShadowDxDy)){
            CreateCrad.info.setText("");
            // Steps back to the radius step and resets the shadow to its last confirmed values
            // before the seek bar is reconfigured.
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionShaowRadoius;

            TxtObjects.paints.get(TxtObjects
                    .currentTxtSticker).setShadowLayer(
                    TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));

            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowColor)){
            CreateCrad.info.setText("");
            CreateCrad.bottomImagesORColors.removeAllViews();
            // From the colour step, cancel returns to the offset step: the colour strip is emptied
            // and hidden, and the seek bar is shown again.
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionShadowDxDy;
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.INVISIBLE);

            TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShadowLayer(
                    TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                    TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));

            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionGradiantORMask)){

            CreateCrad.info.setText("");
            CreateCrad.bottomImagesORColors.removeAllViews();

            // txtGradiantORMaskIsSet records whether a mask was confirmed for this sticker
            // earlier. If one was, its saved shader is put back.
            if(TxtObjects.txtGradiantORMaskIsSet.get(TxtObjects.currentTxtSticker)){

                TxtObjects.paints.get(TxtObjects.currentTxtSticker)
                        .setShader(TxtObjects.txtGradiantORMaskOld.get(TxtObjects.currentTxtSticker));
            }
            else{
                // No mask was applied before: rebuild the paint from the saved values to drop the shader
                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();
                // The paint is replaced rather than altered. The new one carries the saved size,
                // colour, typeface and shadow, and is inserted at the current index so lookups by
                // that index find it. The view is rebuilt afterwards because TxtCurve takes the
                // paint from the list when it is constructed.
                TxtObjects.paints.remove(TxtObjects.currentTxtSticker);

                TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                paint.setColor(TxtObjects.txtColorOld.get(TxtObjects.currentTxtSticker));
                paint.setTypeface(TxtObjects.txtFontOld.get(TxtObjects.currentTxtSticker));
                paint.setShadowLayer(TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtShaowColoOld.get(TxtObjects.currentTxtSticker));

                TxtObjects.paints.add(TxtObjects.currentTxtSticker,paint);

                if(!TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)){

                    // This new view is built only after the new paint is in the list. The
                    // container keeps its existing layout parameters.
                    Txt txt = new Txt(context,TxtObjects.txts.get(TxtObjects.currentTxtSticker),
                            TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

                    TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt);

                }
                else if(TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)){
                    // Built from the saved start angle and adjustment. Unlike rebuildCurve, this
                    // path does not resize the container.
                    TxtCurve txtCurve = new TxtCurve(context,
                            TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker),
                            TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker),
                            TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

                   TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txtCurve);

                }

            }

            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);


        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtSize)){
            CreateCrad.info.setText("");
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
            // Both the paint and the rebuilt view get the saved size, and the container is resized
            // to the rebuilt text; a curved sticker gets its curve back, as in the font cancel.
            TxtObjects.paints.get(TxtObjects.currentTxtSticker).
                    setTextSize(TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

            if( !TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)){
                Txt txt = new Txt(context,TxtObjects.txts.get(TxtObjects.currentTxtSticker),
                        TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();

                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(txt.getTxtWidth()
                        ,
                        txt.getTxtHeight());

                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(para);
                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt);
            }
            else {
                rebuildCurve();
            }

        }

        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveStartAngle)){
            CreateCrad.info.setText("");

            // A sticker that was never confirmed as curved is set back to plain text: addTxtFor
            // becomes curveToTxt, and a Txt at the saved size replaces the preview, with the
            // container resized to fit. A sticker that is already curved keeps its current view.
            if(!TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)) {
                TxtObjects.addTxtFor = TxtObjects.curveToTxt;
                RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                String stickerTxt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
                int txtSiz = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);

                relativeLayout.removeAllViews();
                Txt txt = new Txt(context, stickerTxt, txtSiz);

                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(txt.getTxtWidth()
                        ,
                        txt.getTxtHeight());
                relativeLayout.setLayoutParams(para);
                relativeLayout.addView(txt);
            }

            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);

        }
        else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionCurveAdjustCurve)){
            CreateCrad.info.setText("");
            // Cancelling on the adjustment step returns to the start angle step and reconfigures
            // the seek bar for it.
            TxtObjects.txtOPtionSelected = TxtObjects.txtOptionCurveStartAngle;
            new SeekBar().seekBarWorking(CreateCrad.bottomSeekBar);

        }
    }


    /**
     * Rebuilds the current sticker's curve from its saved angle, adjustment and size, in the
     * paint's current typeface; the font preview and the font and size cancels use it.
     */
    static void rebuildCurve(){
        // The container is emptied first so the new curve is its only child.
        RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
        relativeLayout.removeAllViews();
        String txt  = TxtObjects.txts.get(TxtObjects.currentTxtSticker);

        // A curved sticker's container is made square, with each side equal to the text's
        // measured width in the paint's typeface.
        int actualLength = (int) (TxtObjects.paints.get(TxtObjects.currentTxtSticker).
                measureText(txt));

        // TxtCurve reads the current sticker's paint and text itself, so currentTxtSticker must
        // already point at this sticker.
        TxtCurve txtCurve = new TxtCurve(CreateCrad.context,
                TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker),
                TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker),
                TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

        // For example, if measureText returns 240.7, actualLength is 240 and the container becomes
        // 240 by 240 pixels.
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(actualLength ,
                actualLength);

        relativeLayout.setLayoutParams(para);
        relativeLayout.addView(txtCurve);
    }
}
