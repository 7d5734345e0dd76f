// Stand-in for the discrete-seekbar library (org.adw.library), which no registry serves: an
// android SeekBar whose value runs from min to max, negative ranges included.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Unlike the library's DiscreteSeekBar, which extends View, this one extends android's SeekBar.
 */
public class DiscreteSeekBar extends SeekBar {

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    // The SeekBar underneath runs from 0 to highest - lowest. No field initialisers: SeekBar's
    // constructor already calls the setters below.
    private int lowest, highest, value;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    report(lowest + progress, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void setMin(int min) {
        lowest = min;
        super.setMax(Math.max(0, highest - lowest));
    }

    @Override
    public synchronized void setMax(int max) {
        highest = max;
        super.setMax(Math.max(0, highest - lowest));
    }

    /** Keeps the value within min..max and reports it when it changed. */
    @Override
    public synchronized void setProgress(int progress) {
        int kept = Math.max(lowest, Math.min(highest, progress));
        super.setProgress(kept - lowest);
        if (kept != value) {
            report(kept, false);
        }
    }

    private void report(int newValue, boolean fromUser) {
        value = newValue;
        if (listener != null) listener.onProgressChanged(this, newValue, fromUser);
    }
}
