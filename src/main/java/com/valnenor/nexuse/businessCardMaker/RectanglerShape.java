/*
 * Builds GradientDrawable backgrounds. One is a rounded rectangle with a fill, a possibly dashed
 * border and the shared background transparency, set on a RelativeLayout; the other is a filled
 * oval for an ImageView colour swatch.
 */
package com.valnenor.nexuse.businessCardMaker;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackObjects;

public class RectanglerShape
{

    public void RectanglerShape(RelativeLayout relativeLayout,int cornerRadius,int color,int boderSize,int borderColo,int dashSize,int dashGapSize)
    {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(cornerRadius);
        gd.setColor(color);
        // The alpha comes from the static BackObjects.backTrabsparncyOld, not from a parameter, so
        // the rectangle follows whatever value is stored there.
        gd.setAlpha(BackObjects.backTrabsparncyOld);
        // A dash width of 0 gives GradientDrawable a solid border.
        gd.setStroke(boderSize, borderColo,dashSize,dashGapSize);
        relativeLayout.setBackground(gd);
    }

    public void circuleShapr(ImageView colorView,int color)
    {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(color);
        colorView.setBackground(gd);
    }
}
