/*
 * Handles the bottom bar's done and cancel buttons while a logo, icon or shape is being added,
 * using the static strings in LogoIconShapeObjects as a small state machine. For icons and shapes,
 * done on the picture step moves itemSelected to the matching color step and refills the strip
 * with the palette. Done on a color step, or on a logo, closes the bar and shows the action
 * options again. Cancel on a color step returns to the picture list, and cancel on a picture step
 * closes the bar. itemSelected must be set first, since matches on null throws.
 */
package com.valnenor.nexuse.businessCardMaker.LogoIconShapeWorking;

import android.view.View;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;

public class LogoIconShapeDoneORNot {

    /**
     * The state strings hold no regex metacharacters, so each matches call acts as an exact
     * equality test; an itemSelected that matches none of the five states leaves the screen
     * unchanged.
     */
    public void done() {
        if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.logo)) {


            /////// image is added

            CreateCrad.info.setText("");
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.actonOption.setVisibility(View.VISIBLE);

            // This branch clears the strip, so a finished logo leaves no pictures behind.
            CreateCrad.bottomImagesORColors.removeAllViews();


        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.icon)) { // icon is selected

            CreateCrad.info.setText("");

            // The mode must be set before the strip is built, because the constructor and its
            // click listeners read imageORColor to choose between color swatches and pictures.
            LogoIconShapeObjects.imageORColor = LogoIconShapeObjects.color;
            LogoIconShapeObjects.itemSelected = LogoIconShapeObjects.iconColor;


            // Building the object is enough: its constructor fills
            // CreateCrad.bottomImagesORColors, so the reference is not kept.
            new LogoIconShapeImagesORColors(CreateCrad.context,
                    CreateCrad.context.getResources().getIntArray(R.array.allcolors));

        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.iconColor)) {


            //// icon added

            CreateCrad.info.setText("");


            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.actonOption.setVisibility(View.VISIBLE);

        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.shape)) { // shape is selected

            CreateCrad.info.setText("");

            LogoIconShapeObjects.imageORColor = LogoIconShapeObjects.color;
            LogoIconShapeObjects.itemSelected = LogoIconShapeObjects.shapeColor;


            new LogoIconShapeImagesORColors(CreateCrad.context,
                    CreateCrad.context.getResources().getIntArray(R.array.allcolors));


        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.shapeColor)) {


            /////// shape added

            CreateCrad.info.setText("");



            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.actonOption.setVisibility(View.VISIBLE);
        }
    }

    public void cancel() {

        if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.logo)) {

            CreateCrad.info.setText("");



            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.actonOption.setVisibility(View.VISIBLE);


        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.icon)) { // icon is selected


            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.actonOption.setVisibility(View.VISIBLE);

        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.iconColor)) {


            //// back to the icon images

            CreateCrad.info.setText("");



            // Switching back to image mode before rebuilding makes the strip load pictures from
            // Data.icon again, and a later done leads to the color step once more.
            LogoIconShapeObjects.imageORColor = LogoIconShapeObjects.image;
            LogoIconShapeObjects.itemSelected = LogoIconShapeObjects.icon;


            new LogoIconShapeImagesORColors(
                    CreateCrad.context, Data.icon
            );


        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.shape)) { // shape is selected

            CreateCrad.info.setText("");



            CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);
            CreateCrad.actonOption.setVisibility(View.VISIBLE);


        } else if (LogoIconShapeObjects.itemSelected.matches(LogoIconShapeObjects.shapeColor)) {


            /////// back to the shape images

            CreateCrad.info.setText("");



            LogoIconShapeObjects.imageORColor = LogoIconShapeObjects.image;
            LogoIconShapeObjects.itemSelected = LogoIconShapeObjects.shape;


            new LogoIconShapeImagesORColors(
                    CreateCrad.context, Data.shapes
            );


        }
    }
}
