/*
 * Routes one DiscreteSeekBar to the background or text handler chosen by Data.taskSelected. That
 * handler first sets the bar up, and each later progress value is forwarded to it.
 */
package com.valnenor.nexuse.businessCardMaker;

import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtSeekBar;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackSeekBarWorking;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBar {
    public void seekBarWorking(DiscreteSeekBar seekBar) {

        final BackSeekBarWorking selectedBackOptionforSeekBar = new BackSeekBarWorking();
        TxtSeekBar txtSeekBar = new TxtSeekBar();
        if (Data.taskSelected.matches(Data.back)) {
            selectedBackOptionforSeekBar.setSeekBar(seekBar);
        } else if(Data.taskSelected.matches(Data.text)) {
            txtSeekBar.values(seekBar);
        }
        // The task is checked again on each change, so the bar follows whichever task is current
        // then; any task other than back or text makes moves do nothing.
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                if (Data.taskSelected.matches(Data.back)) {
                    selectedBackOptionforSeekBar.seekBarWork(value);
                } else if (Data.taskSelected.matches(Data.text)) {
                    txtSeekBar.progrs(value);
                }

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

    }
}
