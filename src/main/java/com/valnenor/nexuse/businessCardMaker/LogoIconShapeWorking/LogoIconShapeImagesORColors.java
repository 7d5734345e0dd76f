/*
 * Fills the bottom strip with one square view per entry of an int array. Depending on
 * LogoIconShapeObjects.imageORColor, the entries are either color values or drawable resource ids.
 * In image mode, a tap adds that picture to CreateCrad.stickerView as a new sticker. In color
 * mode, a tap recolors the currently selected drawable sticker.
 */
package com.valnenor.nexuse.businessCardMaker.LogoIconShapeWorking;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.xiaopo.flying.sticker.DrawableSticker;

public class LogoIconShapeImagesORColors {

    public LogoIconShapeImagesORColors(Context context, int[] colorORimages) {
        // Clearing first makes each construction replace the strip rather than append to it; an
        // empty array leaves it empty.
        CreateCrad.bottomImagesORColors.removeAllViews();
        for (int i = 0; i < colorORimages.length; i++) {
            ImageView imageView = new ImageView(context);
            // Sizes are raw pixels, so each cell is 100 by 100 pixels whatever the screen density.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    100, 100
            );


            imageView.setLayoutParams(layoutParams);

            // A final copy of the index lets the click listener reach this cell's entry after the
            // loop has moved on.
            final int pos = i;


            if (LogoIconShapeObjects.imageORColor.matches(LogoIconShapeObjects.color)) {
                imageView.setBackgroundColor(colorORimages[i]);
            } else if (LogoIconShapeObjects.imageORColor.matches(LogoIconShapeObjects.image)) {
                imageView.setPadding(10,0,10,0);

                Glide.with(context)
                        .load(colorORimages[i])
                        .centerCrop()
                        .into(imageView);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The mode is read again at tap time, not taken from when the strip was built.
                    if (LogoIconShapeObjects.imageORColor.matches(LogoIconShapeObjects.color)) {


                        // A null current sticker also fails this instanceof test, so tapping a
                        // color with nothing selected only shows the toast.
                        if (CreateCrad.stickerView.getCurrentSticker() instanceof DrawableSticker) {


                            // The RGB-to-RGB columns are all zero, so the output color comes only
                            // from the offset column, while the alpha row passes the source alpha
                            // through and keeps the sticker's outline.
                            float[] colorTransform = {
                                    0, 0, 0, 0, ((colorORimages[pos] & 0x00ff0000) / 65535),
                                    0, 0, 0, 0, ((colorORimages[pos] & 0x0000ff00) / 255),
                                    0, 0, 0, 0, ((colorORimages[pos] & 0x000000ff)),
                                    0, 0, 0, 1, 0};

                            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorTransform);


                            Drawable drawable = ((DrawableSticker) CreateCrad.stickerView.getCurrentSticker()).getDrawable();
                            drawable.setColorFilter(colorFilter);
                            // The filtered drawable is set back, then the sticker is replaced and
                            // the view redrawn so the new tint shows.
                            DrawableSticker drawableSticker = (DrawableSticker) CreateCrad.stickerView.getCurrentSticker().setDrawable(drawable);
                            CreateCrad.stickerView.replace(drawableSticker);
                            CreateCrad.stickerView.invalidate();

                        } else { // no item selected
                            Toast.makeText(context, "Sorry No item found", Toast.LENGTH_SHORT).show();

                        }


                    } else if (LogoIconShapeObjects.imageORColor.matches(LogoIconShapeObjects.image)) {

                        Drawable drawable = ContextCompat.getDrawable(
                                context, colorORimages[pos]
                        );
                        DrawableSticker sticker = new DrawableSticker(drawable);
                        CreateCrad.stickerView.addSticker(sticker);

                    }

                }
            });


            CreateCrad.bottomImagesORColors.addView(imageView);
        }

    }
}
