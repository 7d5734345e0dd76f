/*
 * Draws one line of text with a TextPaint and reports a size padded around the measured text. In
 * add mode it creates a black anti-aliased paint and appends the paint, size and font to
 * TxtObjects. In the other listed modes it reuses the paint stored for the current sticker, so
 * that sticker's typeface, colour and size apply.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

public class Txt extends View{

  int width;
  int height;
  TextPaint paint;
  String txt;
  int txtSize;


    public Txt(Context context,String txt,int size) {
        super(context);
        this.txt=txt;
        txtSize=size;



        if (TxtObjects.addTxtFor.matches(TxtObjects.add)) {
            paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(size);
            paint.setColor(Color.BLACK);
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

            // Records 50 whatever size was passed; TextSticker passes 50, so the two agree there.
            TxtObjects.txtSizeOld.add(50);
            TxtObjects.getTxtFont=paint.getTypeface();
            TxtObjects.txtFontOld.add(paint.getTypeface());
            TxtObjects.paints.add(paint);
        }
        else if (TxtObjects.addTxtFor.matches(TxtObjects.edit) ||
                TxtObjects.addTxtFor.matches(TxtObjects.size)||
                TxtObjects.addTxtFor.matches(TxtObjects.gradiantORmask) ||
                TxtObjects.addTxtFor.matches(TxtObjects.curveToTxt) ||
                TxtObjects.addTxtFor.matches(TxtObjects.fix) ||
                TxtObjects.addTxtFor.matches(TxtObjects.font))
        {

            // addTxtFor must be one of the listed modes, since the measuring below needs paint.
            paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);

        }

        width=(int)paint.measureText(txt);
        Rect r=new Rect();

        paint.getTextBounds(txt,0,txt.length(),r);
        // Width is the text's advance and height is its actual glyph bounds; for example, text 200
        // px wide and 36 px tall gives a 300 by 66 layout through the getters below.
        height=r.height();




    }

    @Override
    protected void onDraw(Canvas canvas) {

        //Draw the text for that region
        int yOffsetText = (int) (getHeight() / 2 -
                (paint.descent() + paint.ascent()) / 2);

        // x = 50 is half of the 100 added in getTxtWidth, so the text sits centred across the
        // padded width.
        canvas.drawText(txt, 50, yOffsetText, paint);

        // Calling invalidate here schedules another draw after each one, so the view redraws
        // continuously.
        this.invalidate();


    }

    public int getTxtWidth() {
        return width+100;
    }

    public int getTxtHeight() {
        return height+30;
    }
}
