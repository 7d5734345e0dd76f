/*
 * Builds a new draggable text sticker: a RelativeLayout that wraps a Txt view at size 50, gets a
 * border and is added to CreateCrad's sticker layer. It makes the given position the current
 * sticker and appends one default entry to each per-sticker list in TxtObjects. These lists must
 * grow together so that one index addresses the same sticker in each. TextDialog passes the next
 * index by calling with increment++.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.view.View;
import android.widget.RelativeLayout;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;
import com.valnenor.nexuse.businessCardMaker.collageviews.MultiTouchListener;
import com.valnenor.nexuse.businessCardMaker.interfaces.OnViewTouched;

public class TextSticker {


    public void addTextSticker(Context context,int position,String txt)

    {
        // When addTxtFor is add, as it is when TextDialog calls this, Txt also appends this
        // sticker's paint, font and size to TxtObjects.
        final Txt txtView=new Txt(context,txt,50);
        RelativeLayout layoutOfCurrentTxtSticker=new RelativeLayout(context);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(txtView.getTxtWidth(),txtView.getTxtHeight());
        layoutOfCurrentTxtSticker.setLayoutParams(params);
        // The selection callback is empty, so touches are handled by MultiTouchListener alone.
        layoutOfCurrentTxtSticker.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {

            }
        }));

// position must equal the size the lists had before the appends below, or index-based lookups will
// reach the wrong sticker.
TxtObjects.currentTxtSticker=position;
        /*
            add data for current sticker position
         */
        TxtObjects.txtColorOld.add(Color.BLACK);
        TxtObjects.relativeLayouts.add(layoutOfCurrentTxtSticker);
        TxtObjects.txtShadowRadiousOld.add(0);
        TxtObjects.txtShadowDxDyOld.add(0);
        TxtObjects.txtShaowColoOld.add(Color.BLACK);
        TxtObjects.txtGradiantORMaskIsSet.add(false);
       // Each sticker decodes its own copy of gradient_1 and stores a repeating shader from it as
       // its default, while the flag above marks the gradient as not set.
       final Bitmap original= BitmapFactory.decodeResource(context.getResources(), R.drawable.gradient_1);
        final BitmapShader shader = new BitmapShader(original,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
        TxtObjects.txtGradiantORMaskOld.add(shader);
        // New stickers start uncurved, with a start angle of 90 and no curve adjustment.
        TxtObjects.curveStartAngleOld.add(90);
        TxtObjects.adjustCurveOld.add(0);
        TxtObjects.isCurveSelected.add(false);




        layoutOfCurrentTxtSticker.addView(txtView);
        new RectanglerShape().RectanglerShape(layoutOfCurrentTxtSticker,0,Color.TRANSPARENT,3, Color.BLACK,0,0);


        CreateCrad.textStickerLayout.addView(layoutOfCurrentTxtSticker);
        final RelativeLayout fixSticker=new RelativeLayout(context);
        // The wrapper that TxtFix and TxtRemve put this sticker in, kept per sticker so index
        // positions stay aligned.
        TxtObjects.relativeLayoutsFix.add(fixSticker);

    }
}
