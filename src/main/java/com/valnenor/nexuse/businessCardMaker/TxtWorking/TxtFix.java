/*
 * Locks a text sticker in place on the card and lets a double tap unlock it for editing again. The
 * constructor moves the sticker's frame out of the editable layer into its wrapper in the fixed
 * layer, removes its touch handling and border, and installs a tap counter. doubleClickEdit
 * reverses those steps and reopens the text option bar. Both paths look up the frame and its
 * wrapper by the same index in the shared TxtObjects lists.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.RectanglerShape;
import com.valnenor.nexuse.businessCardMaker.TaskEditingOptionBottom.TaskEditingOptionsBottom;
import com.valnenor.nexuse.businessCardMaker.collageviews.MultiTouchListener;
import com.valnenor.nexuse.businessCardMaker.interfaces.OnViewTouched;

public class TxtFix {

    public TxtFix(Context context, int pos) {

        RelativeLayout fixSticker = TxtObjects.relativeLayoutsFix.get(pos);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        fixSticker.setLayoutParams(params);
        fixSticker.setGravity(Gravity.CENTER);

        RelativeLayout frameLayout = TxtObjects.relativeLayouts.get(pos);

        // The frame must leave its current parent before it can be added to the wrapper below,
        // because an Android view can have only one parent.
        CreateCrad.textStickerLayout.removeView(frameLayout);

        // 1 while a first tap is waiting for its second tap
        final int[] tapPending = {0};
        // Drops the drag and scale listener, so the fixed sticker can no longer be moved and only
        // clicks reach it.
        frameLayout.setOnTouchListener(null);
        frameLayout.setFocusable(false);
        // Zero sizes and no colour take away the editing border drawn in doubleClickEdit.
        new RectanglerShape().RectanglerShape(frameLayout, 0, Color.TRANSPARENT, 0, Color.TRANSPARENT, 0, 0);

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while any sticker is in the editable layer, so only one sticker
                // is unlocked at a time.
                if (CreateCrad.textStickerLayout.getChildCount() == 0) {
                    // A second tap within 500 ms of the previous one opens editing; a first tap
                    // only sets the flag.
                    if (tapPending[0] == 1) {
                        TxtObjects.currentTxtSticker = pos;
                        doubleClickEdit(pos);
                    }
                    tapPending[0] = 1;
                    // Clears the flag after 500 ms, so two taps further apart count as two single
                    // taps.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tapPending[0] = 0;
                        }
                    }, 500);
                }
            }
        });

        fixSticker.addView(frameLayout);
        // Inserting at index pos keeps the wrapper at the same position as its sticker's entries
        // in the lists; pos must not exceed the layer's current child count.
        CreateCrad.textStickerFixLayout.addView(fixSticker, pos);
    }

    private void doubleClickEdit(int pos) {

        RelativeLayout frameLayout = TxtObjects.relativeLayouts.get(pos);

        RelativeLayout fixSticker = TxtObjects.relativeLayoutsFix.get(pos);
        // Detaches the frame from its wrapper first so it can be added to the editable layer.
        fixSticker.removeAllViews();

        CreateCrad.textStickerFixLayout.removeView(fixSticker);

        // Draws the editing border again, the one the constructor took away.
        new RectanglerShape().RectanglerShape(frameLayout, 5, Color.TRANSPARENT, 5, Color.BLACK, 0, 0);
        CreateCrad.textStickerLayout.addView(frameLayout);
        // Restores dragging and scaling; the selection callback does nothing here.
        frameLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View v) {

            }
        }));


        CreateCrad.actonOption.setVisibility(View.INVISIBLE);
        CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);
        CreateCrad.bottomTaskDoneORnot.setVisibility(View.INVISIBLE);

        Data.taskSelected = Data.text;

        TaskEditingOptionsBottom taskEditingOptionsBottom = new TaskEditingOptionsBottom();
        // Fills the bottom list with the text option icons and labels.
        taskEditingOptionsBottom.taskEditingOptionsBottom(CreateCrad.context, CreateCrad.recyclerView, Data.textTaskOptionBottomIcon, Data.texttaskOptionBottomTxt);
    }
}
