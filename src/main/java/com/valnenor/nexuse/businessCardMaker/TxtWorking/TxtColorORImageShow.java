/*
 * Fills the bottom strip with tappable choices for the selected text option and applies each tap
 * to the current sticker's paint as a preview. Colour swatches, shadow colour swatches and mask
 * images all come from one int array, while fonts come from the asset paths in Data.fonts. Each
 * tap also stores the chosen value in the matching pending TxtObjects field.
 * TxtBottomTaskDoneORNot.done commits that value later, and cancel restores the saved one instead.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;

public class TxtColorORImageShow {

    /**
     * The array holds colour values for the two colour options and drawable resource ids for the
     * mask option. Under any other option, the views are added blank, and their taps do nothing.
     */
    public void txtColorORImagesShow(final Context context, final int[] colorORImagesArray){
        // Clearing the strip first means a repeated call replaces the choices instead of appending
        // to them.
        CreateCrad.bottomImagesORColors.removeAllViews();

        for(int i=0;i<colorORImagesArray.length;i++){

            ImageView imageViewColorORImage = new ImageView(context);

            // Each choice is 100 by 100 pixels.
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(100,100);
            imageViewColorORImage.setLayoutParams(para);
            if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtColor)||
                    TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowColor)){

                new RectanglerShape().circuleShapr(imageViewColorORImage,colorORImagesArray[i]);
            }
            else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionGradiantORMask)){

                // Glide loads the drawable resource id into the thumbnail.
                Glide.with(context).load(colorORImagesArray[i]).into(imageViewColorORImage);
            }

            final int pos = i;
            // The listener checks the option when it is tapped, not when the strip was built.
            imageViewColorORImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionTxtColor)){
                        TxtObjects.gettxtColor = colorORImagesArray[pos];
                        TxtObjects.paints.get(TxtObjects.currentTxtSticker).setColor(colorORImagesArray[pos]);
                    }
                    else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionShaowColor)){

                        // Only the colour changes. Radius and offset come from the values done
                        // saved on the earlier shadow steps, and the offset serves as both dx and
                        // dy.
                        TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShadowLayer(
                                TxtObjects.txtShadowRadiousOld.get(TxtObjects.currentTxtSticker),
                                TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                                TxtObjects.txtShadowDxDyOld.get(TxtObjects.currentTxtSticker),
                                colorORImagesArray[pos]);
                        TxtObjects.getTxtShaowColor = colorORImagesArray[pos];

                    }

                    else if(TxtObjects.txtOPtionSelected.matches(TxtObjects.txtOptionGradiantORMask)){

                        // The tapped image is decoded and tiled with REPEAT in both directions, so
                        // the pattern fills text larger than the image.
                        Bitmap mask = BitmapFactory.decodeResource(v.getContext().getResources(),
                                colorORImagesArray[pos]);
                        BitmapShader bitmapShader = new BitmapShader(mask, Shader.TileMode.REPEAT,
                                Shader.TileMode.REPEAT);
                        TxtObjects.paints.get(TxtObjects.currentTxtSticker).setShader(bitmapShader);

                        // The shader and its flag stay pending until done records them for this
                        // sticker.
                        TxtObjects.getTxtGradiantORMast = bitmapShader;
                        TxtObjects.getTxtGradiantORMaskIsSet = true;
                    }
                }
            });

            CreateCrad.bottomImagesORColors.addView(imageViewColorORImage);
        }

    }

    /**
     * Lists each font in Data.fonts as a white sample word in that font, on a strip coloured
     * colorPrimary; done and cancel set the strip back to transparent.
     */
    public void txtfFont(Context context){

        CreateCrad.bottomImagesORColors.removeAllViews();
        CreateCrad.bottomImagesORColors.setBackgroundColor(context.getResources()
                .getColor(R.color.colorPrimary));

        for(int i = 0; i< Data.fonts.length; i++){


            TextView txtView = new TextView(context);
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(ViewGroup.
                    LayoutParams.WRAP_CONTENT,
                    100);
            txtView.setLayoutParams(para);
            txtView.setText(" Bussiness ");
            txtView.setTextSize(20);
            txtView.setTextColor(Color.WHITE);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(),Data.fonts[i]);

            txtView.setTypeface(typeface);

            final int pos = i;

            txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // On a tap, the typeface is loaded again from its asset instead of reusing the
                    // sample's typeface. getTxtFont holds it as the pending font until done copies
                    // it into txtFontOld.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(),Data.fonts[pos]);
                    TxtObjects.paints.get(TxtObjects.currentTxtSticker).setTypeface(typeface);
                    TxtObjects.getTxtFont = typeface;

                    // The view is rebuilt because its size depends on the font. A plain sticker
                    // gets a new Txt with the container resized to it, and a curved one goes
                    // through rebuildCurve.
                    if( !TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)){
                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();

                        Txt txt = new Txt(CreateCrad.context,TxtObjects.txts.get(TxtObjects.currentTxtSticker),
                                TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));

                        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(txt.getTxtWidth()
                                ,
                                txt.getTxtHeight());

                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(para);

                        new RectanglerShape().RectanglerShape(
                                TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker),
                                0,Color.TRANSPARENT,3, Color.BLACK,0,0);

                        TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt);

                    }
                    else if(TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)){

                        TxtBottomTaskDoneORNot.rebuildCurve();
                    }
                }
            });
            CreateCrad.bottomImagesORColors.addView(txtView);
        }

    }
}
