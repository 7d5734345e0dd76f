/*
 * Renders one item of the bottom colour or image list and applies a picked item to the card, with
 * behaviour chosen by BackObjects.bottomColorsAndImagesShowFor. Colour modes treat each array
 * entry as a colour and draw it through RectanglerShape. Filter and texture modes treat it as an
 * image resource, loaded into the thumbnail with Glide or set on the card's filter or texture
 * view.
 */
package com.valnenor.nexuse.businessCardMaker.bcakWorking;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;

public class BackCradColorORImageShow {


    /**
     * Colour modes draw the entry as a filled circle; image modes load it as a resource. Any other
     * show-for value leaves the view untouched.
     */
    public void colorORImageShow(ImageView imageView, int dataArrarys[], int position, Context context) {
        if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backColorsShow) || BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backBorderColorsShow)) {
            new RectanglerShape().circuleShapr(imageView, dataArrarys[position]);
        } else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backFilterShow)) {

            Glide.with(context).load(dataArrarys[position]).into(imageView);
        } else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backTextTureShow)){

            Glide.with(context).load(dataArrarys[position]).into(imageView);
        }

    }


    /**
     * Applies a pick as a preview: card and border colours go into the live get... fields, and the
     * card is redrawn with them plus the committed values for everything else.
     */
    public void ChooseColorORImages(int dataArray[], int position) {
        RectanglerShape rectanglerShape = new RectanglerShape();
        if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backColorsShow)) {
            BackObjects.getBackClr = dataArray[position];
            // A new card colour starts fully opaque at alpha 255, so the saved transparency is
            // reset to match.
            BackObjects.backTrabsparncyOld=255;
            rectanglerShape.RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.getBackClr,
                    BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);

        } else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backBorderColorsShow)) {
            BackObjects.getbackBorderColor = dataArray[position];
            // The card keeps its committed colour under the previewed border.
            rectanglerShape.RectanglerShape(CreateCrad.mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld,
                    BackObjects.backBorderWidthOld, BackObjects.getbackBorderColor, BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);

        } else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backFilterShow)) {

            // Overlay corners follow the card radius plus 5, so a radius of 20 gives 25.
            CreateCrad.filter.setCornerRadius(BackObjects.backRectanglerRadiousOld + 5);
            CreateCrad.templete.setCornerRadius(BackObjects.backRectanglerRadiousOld + 5);
            CreateCrad.filter.setImageResource(dataArray[position]);
            // Stored alphas below 10 are shown as 11 so a picked filter is not left invisible: 4
            // shows as 11, the default 105 as 105.
            if (BackObjects.backFilterTramsprancyOld < 10) {
                CreateCrad.filter.setAlpha(11);
            } else {
                CreateCrad.filter.setAlpha(BackObjects.backFilterTramsprancyOld);
            }


        } else if (BackObjects.bottomColorsAndImagesShowFor.matches(BackObjects.backTextTureShow)) {

            CreateCrad.textTure.setCornerRadius(BackObjects.backRectanglerRadiousOld + 5);
            CreateCrad.textTure.setImageResource(dataArray[position]);
            // Same alpha floor as the filter: below 10 becomes 11.
            if (BackObjects.backTextTureTransprancyOld < 10) {
                CreateCrad.textTure.setAlpha(11);
            } else {
                CreateCrad.textTure.setAlpha(BackObjects.backTextTureTransprancyOld);
            }


        }

    }


}
