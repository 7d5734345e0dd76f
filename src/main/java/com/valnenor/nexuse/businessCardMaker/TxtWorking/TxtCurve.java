/*
 * A View that draws the current sticker's text along a 200-degree arc, using that sticker's shared
 * paint.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

public class TxtCurve extends View {
    TextPaint paint;
    String txt;
    int txtSize;
    int height;
    Path path;

    /**
     * Takes the paint and text stored at currentTxtSticker. The arc's oval runs from (curveUpDown,
     * curveUpDown + 50) to (width, width + 50): with width 300 and curveUpDown 20, that is a 280
     * by 280 oval.
     */
    public TxtCurve(Context context,int degressIncurve,int curveUpDown,int txtSize) {
        super(context);

        this.path = new Path();
        this.txtSize = txtSize;
        this.paint = TxtObjects.paints.get(TxtObjects.currentTxtSticker);
        this.txt = TxtObjects.txts.get(TxtObjects.currentTxtSticker);
        int width = (int) paint.measureText(this.txt);

        Rect rect = new Rect();
        paint.getTextBounds(this.txt,0,txt.length(),rect);
        height = rect.height();


        RectF oval = new RectF(curveUpDown,curveUpDown + 50
                ,width, width + 50);

        this.path.addArc(oval,degressIncurve,200);

        this.setLayerType(View.LAYER_TYPE_SOFTWARE,TxtObjects.paints.get(TxtObjects.currentTxtSticker));


    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The text is offset txtSize pixels from the path, and the invalidate call schedules
        // another draw, so the view keeps redrawing.
        canvas.drawTextOnPath(this.txt,this.path,0,txtSize,this.paint);
        this.invalidate();
    }
}
