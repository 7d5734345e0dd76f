/*
 * Fills a row with one tappable view per colour or image entry and leaves both drawing and
 * applying an entry to one BackCradColorORImageShow, addressed by index into the same array.
 */
package com.valnenor.nexuse.businessCardMaker.bcakWorking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CradColoes {

    /**
     * Refills the row with one width x height view per item, drawn by the current
     * BackObjects.bottomColorsAndImagesShowFor; a tap applies that item.
     */
    public void cardColrs(Context context, LinearLayout layout, int width, int height, final int[] items) {
        // Cleared first so a call with another list replaces the row instead of adding to it.
        layout.removeAllViews();
        // One shared instance does every item's drawing and every item's click.
        final BackCradColorORImageShow show = new BackCradColorORImageShow();
        for (int i = 0; i < items.length; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            show.colorORImageShow(imageView, items, i, context);
            // A final copy gives each listener its own index; the loop counter itself cannot be
            // captured by the anonymous class.
            final int pos = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show.ChooseColorORImages(items, pos);
                }
            });
            layout.addView(imageView);
        }
    }
}
