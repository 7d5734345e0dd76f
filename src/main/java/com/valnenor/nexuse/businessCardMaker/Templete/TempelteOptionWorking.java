/*
 * Handles a tap on one of the four back-side option buttons, chosen by index. It records which
 * back option is active in BackObjects' static state and hides the option row. It then shows the
 * seek bar (pos 0), a list of filter or texture swatches (pos 1 or 2), or the action menu (pos 3).
 * All views are static fields of CreateCrad, so that screen's layouts must be set up before this
 * runs.
 */
package com.valnenor.nexuse.businessCardMaker.Templete;

import android.view.View;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.SeekBar;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackObjects;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.CradColoes;

public class TempelteOptionWorking {

/**
 * Expects pos in 0..3; any other value changes nothing.
 */
public  void backOptionWorking(View v,int pos)
{
    if (pos==0)
    {
        BackObjects.backOptionSelected = BackObjects.backOptionRectangler;

        CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
        CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
        CreateCrad.bottomImagesORColorLayout.setVisibility(View.INVISIBLE);
        CreateCrad.bottomSeekBar.setVisibility(View.VISIBLE);
        // A new SeekBar helper is handed the shared bottom seek bar each time the rectangle option
        // is chosen.
        SeekBar seekBar=new SeekBar();
        seekBar.seekBarWorking(CreateCrad.bottomSeekBar);


    }
    else if (pos==1)
    {
        // Unlike the rectangle branch, branches 1 and 2 also record in
        // bottomColorsAndImagesShowFor which set of swatches is showing.
        BackObjects.bottomColorsAndImagesShowFor = BackObjects.backFilterShow;


        BackObjects.backOptionSelected = BackObjects.backOptionFilter;
        CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
        CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);

        CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
        CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
        CradColoes cradColoes=new CradColoes();
        // Fills the swatch list from Data.filters using the tapped view's context; branch 2 makes
        // the same call with Data.textTure.
        cradColoes.cardColrs(v.getContext(),CreateCrad.bottomImagesORColors,100,100,Data.filters);

    }
    else if (pos==2)
    {

        BackObjects.backOptionSelected = BackObjects.backOptionTextTure;
        BackObjects.bottomColorsAndImagesShowFor = BackObjects.backTextTureShow;

        CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
        CreateCrad.bottomTaskDoneORnot.setVisibility(View.VISIBLE);
        CreateCrad.bottomImagesORColorLayout.setVisibility(View.VISIBLE);
        CreateCrad.bottomSeekBar.setVisibility(View.INVISIBLE);
        CradColoes cradColoes=new CradColoes();
        cradColoes.cardColrs(v.getContext(),CreateCrad.bottomImagesORColors,100,100,Data.textTure);
    }

    else if (pos==3)
    {

        // Option 3 leaves backOptionSelected as it was and swaps the option row for the action
        // menu instead of the bottom panels.
        CreateCrad.taskOptionLayoutBack.setVisibility(View.INVISIBLE);
        CreateCrad.actonOption.setVisibility(View.VISIBLE);
    }




}
}
