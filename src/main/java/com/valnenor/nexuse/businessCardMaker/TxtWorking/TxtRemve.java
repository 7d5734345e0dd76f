/*
 * Empties a text sticker and parks its frame in the fixed layer, using the same steps as TxtFix
 * but clearing the frame's content and adding no tap handler.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;

public class TxtRemve {

    /**
     * i is the sticker's index in the TxtObjects lists; no list is shortened, so other stickers
     * keep their indices and the empty wrapper holds position i in the fixed layer.
     */
    public TxtRemve(int i) {

        RelativeLayout fixSticker = TxtObjects.relativeLayoutsFix.get(i);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        fixSticker.setLayoutParams(params);
        fixSticker.setGravity(Gravity.CENTER);

        RelativeLayout frameLayout = TxtObjects.relativeLayouts.get(i);

        // The frame must leave the editable layer before joining the wrapper, because a view has
        // one parent.
        CreateCrad.textStickerLayout.removeView(frameLayout);


        // Removing the children takes the text off the card; with no touch or click listener the
        // frame cannot be reopened.
        frameLayout.removeAllViews();

        frameLayout.setOnTouchListener(null);
        new RectanglerShape().RectanglerShape(frameLayout, 0, Color.TRANSPARENT, 0, Color.TRANSPARENT, 0, 0);

        fixSticker.addView(frameLayout);
        CreateCrad.textStickerFixLayout.addView(fixSticker, i);
    }

}
