/*
 * Wires the editor's floating done and cancel buttons. taskDoneORnot handles the background color
 * panel: done keeps the chosen color, and cancel redraws the card from the saved old values.
 * bottomTaskDoneORnot sends the bottom bar's done and cancel taps to the background, text or
 * logo/icon/shape handler named by Data.taskSelected.
 */
package com.valnenor.nexuse.businessCardMaker;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnenor.nexuse.businessCardMaker.LogoIconShapeWorking.LogoIconShapeDoneORNot;
import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtBottomTaskDoneORNot;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackBottomTaskDoneORNotWorking;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackObjects;

public class TaskDonwORnot {
    public void taskDoneORnot(FloatingActionButton fabDone, FloatingActionButton fabCancel) {

        // Only the color is copied into the old values here; the radius and border values that
        // cancel restores are left as they were.
        fabDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done hides the panels with GONE, while cancel uses INVISIBLE, which keeps their
                // space in the layout.
                CreateCrad.taskDoneORnotLayputBack.setVisibility(View.GONE);
                CreateCrad.colorsLayout.setVisibility(View.GONE);
                CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);



                /// keep the chosen color as the old one

                BackObjects.backClrOld = BackObjects.getBackClr;


            }
        });


        fabCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateCrad.taskDoneORnotLayputBack.setVisibility(View.INVISIBLE);
                CreateCrad.colorsLayout.setVisibility(View.INVISIBLE);
                CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);


                //// restore the previous background

                RectanglerShape rectanglerShape = new RectanglerShape();
                // Cancel redraws mainLayout from all six saved old values, so any color tried
                // since the last done is undone.
                rectanglerShape.RectanglerShape(CreateCrad.mainLayout,
                        BackObjects.backRectanglerRadiousOld,
                        BackObjects.backClrOld,
                        BackObjects.backBorderWidthOld,
                        BackObjects.backBorderColorOld,
                        BackObjects.backBorderDashWidthOld,
                        BackObjects.backBorderDashGapOld);


            }
        });
    }

    public void bottomTaskDoneORnot(FloatingActionButton backDontButton, FloatingActionButton backCancelButton) {

        // The three handlers are created once per call and shared by both listeners, so any state
        // they hold carries over between done and cancel.
        BackBottomTaskDoneORNotWorking backBottomTaskDonePRNotWorking = new BackBottomTaskDoneORNotWorking();
        TxtBottomTaskDoneORNot txtBottomTaskDoneORNot = new TxtBottomTaskDoneORNot();
        LogoIconShapeDoneORNot logoIconShapeDoneORNot = new LogoIconShapeDoneORNot();


        backDontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The task is read at tap time; a task matching none of the three branches makes
                // the tap do nothing.
                if (Data.taskSelected.matches(Data.back)) {
                    backBottomTaskDonePRNotWorking.BackBottomTaskDone();
                }

                else if (Data.taskSelected.matches(Data.text)) {
                    txtBottomTaskDoneORNot.done(v.getContext());
                }
                else if(Data.taskSelected.matches(Data.logoIconShape)) {
                    logoIconShapeDoneORNot.done();

                }
            }
        });


        backCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Data.taskSelected.matches(Data.back)) {
                    backBottomTaskDonePRNotWorking.BackBottomTaskCancel();
                } else if (Data.taskSelected.matches(Data.text)) {
                    txtBottomTaskDoneORNot.cancel(v.getContext());
                } else if (Data.taskSelected.matches(Data.logoIconShape)) {
                    logoIconShapeDoneORNot.cancel();
                }
            }
        });
    }
}
