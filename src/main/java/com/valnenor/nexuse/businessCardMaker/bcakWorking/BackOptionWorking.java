/*
 * Opens the editing panel for the back option tapped at list position 0 to 7. Each branch hides
 * the option list and sets the step tag in BackObjects.backOptionSelected and, for list-based
 * options, bottomColorsAndImagesShowFor. It then shows the seek bar or the colour or image list,
 * together with the Done and Cancel bar handled by BackBottomTaskDoneORNotWorking. Positions
 * outside 0 to 7 change nothing.
 */
package com.valnenor.nexuse.businessCardMaker.bcakWorking;

import android.view.View;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.SeekBar;

public class BackOptionWorking {


    public void backOptionWorking(View view, int position) {
        if (position == 0) {
            // Card Colr
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            // Card colour uses its own larger 200 by 200 colour grid and its own done bar, and
            // leaves backOptionSelected unchanged.
            CreateCrad.taskDoneORnotLayputBack.setVisibility(View.VISIBLE);
            CreateCrad.colorsLayout.setVisibility(View.VISIBLE);
            // The show-for tag decides how BackCradColorORImageShow draws each swatch and what a
            // pick changes.
            BackObjects.bottomColorsAndImagesShowFor=BackObjects.backColorsShow;

            new CradColoes().cardColrs(view.getContext(), CreateCrad.colorsLayout, 200, 200,
                    view.getContext().getResources().getIntArray(R.array.allcolors));

            CreateCrad.defineTask.setText("Choose Card Color");
        } else if (position == 1) {
            // Rectangler
            BackObjects.backOptionSelected=BackObjects.backOptionRectangler;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            // Radius is edited on the seek bar alone, so the list is hidden.
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.INVISIBLE);
            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);

            new SeekBar().seekBarWorking( CreateCrad.bottomSeekBar);
        } else if (position == 2) {
            // Transprancy
            BackObjects.backOptionSelected=BackObjects.backOptionTransprancy;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);


            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);

            new SeekBar().seekBarWorking( CreateCrad.bottomSeekBar);
        } else if (position == 3) {
            // Border Color
            BackObjects.backOptionSelected=BackObjects.backOptionBorderColor;
            // Border colour is the first of two steps; Done on it moves on to border width, which
            // has no list position of its own.
            BackObjects.bottomColorsAndImagesShowFor=BackObjects.backBorderColorsShow;

            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);


            new CradColoes().cardColrs(view.getContext(), CreateCrad.bottomImagesORColors, 100, 100,
                    view.getContext().getResources().getIntArray(R.array.allcolors));

        } else if (position == 4) {
            // Border Dash Width
            BackObjects.backOptionSelected=BackObjects.backOptionBorderDashwidth;
            // Opens dash width; dash gap has no list position and is reached only through Done on
            // this step.
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);



            CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);

            new SeekBar().seekBarWorking( CreateCrad.bottomSeekBar);
        } else if (position == 5) {
            // Filter
            BackObjects.bottomColorsAndImagesShowFor=BackObjects.backFilterShow;
            // Filter is the first of two steps; Done on it moves on to its transparency seek bar.
            BackObjects.backOptionSelected=BackObjects.backOptionFilter;
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);


            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
            new CradColoes().cardColrs(view.getContext(), CreateCrad.bottomImagesORColors, 100, 100, Data.filters);

        } else if (position == 6) {
            // Text Texture
            BackObjects.backOptionSelected=BackObjects.backOptionTextTure;
            // Texture mirrors filter: image list first, transparency second.
            BackObjects.bottomColorsAndImagesShowFor=BackObjects.backTextTureShow;

            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
            CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
            CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);

            CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
            new CradColoes().cardColrs(view.getContext(), CreateCrad.bottomImagesORColors, 100, 100, Data.textTure);

        } else if (position == 7) {
            // Action
            CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);

            // Action opens a separate option panel and sets no step tag, and this branch shows no
            // done bar.
            CreateCrad.actonOption.setVisibility(View.VISIBLE);
        }
    }

}
