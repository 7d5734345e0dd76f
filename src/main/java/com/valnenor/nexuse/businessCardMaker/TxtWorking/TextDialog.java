/*
 * Shows a styled modal dialog with a text field and done and cancel buttons. TxtObjects.addTxtFor
 * chooses whether it adds a new text sticker or changes the text of the current one. Adding swaps
 * the action menu for the text editing options, appends the text and creates a sticker at the next
 * index. Editing rebuilds the current sticker's layout, either as a plain Txt view sized to the
 * new text or as a TxtCurve, reusing the size, angle and curve values stored at that sticker's
 * index. Empty input keeps the dialog open with an error.
 */
package com.valnenor.nexuse.businessCardMaker.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.TaskEditingOptionBottom.TaskEditingOptionsBottom;

public class TextDialog {

   public void  textDialog(Context context, RelativeLayout actionMenu, RecyclerView recyclerView)
   {

       // The custom view must be set before the findViewById calls below, which look up widgets of
       // text_dialog.
       final NiftyDialogBuilder dialogBuilder=NiftyDialogBuilder.getInstance(context);
dialogBuilder.withTitle("Text Dialog");

       dialogBuilder.setCustomView(R.layout.text_dialog,context);
       dialogBuilder.withDialogColor(Color.parseColor("#171e1e"));
       dialogBuilder.withDuration(700);
       dialogBuilder.withEffect(Effectstype.RotateBottom);


       final EditText editText=dialogBuilder.findViewById(R.id.editText);
       Button done=dialogBuilder.findViewById(R.id.done);
       done.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // While the field is empty, neither branch runs and the dialog stays open; text
               // made only of spaces counts as non-empty.
               if (!TextUtils.isEmpty(editText.getText().toString())) {


                   // String.matches treats add as a regular expression over the whole string, so
                   // this is an equality test only while that constant has no regex
                   // metacharacters.
                   if (TxtObjects.addTxtFor.matches(TxtObjects.add)) {
                       TaskEditingOptionsBottom optionsBottom = new TaskEditingOptionsBottom();
                       optionsBottom.taskEditingOptionsBottom(context, recyclerView, Data.textTaskOptionBottomIcon, Data.texttaskOptionBottomTxt);
                       actionMenu.setVisibility(View.INVISIBLE);
                       CreateCrad.taskOptionLayoutBack.setVisibility(View.VISIBLE);

                       // The text is appended before the sticker is built, and increment is read
                       // and then advanced, so txts stays aligned with sticker indices as long as
                       // increment equals the list's size before the add.
                       TxtObjects.txts.add(editText.getText().toString());
                       TextSticker sticker = new TextSticker();
                       sticker.addTextSticker(context, TxtObjects.increment++, editText.getText().toString());

                       Data.taskSelected = Data.text;
                   }
                   else if (TxtObjects.addTxtFor.matches(TxtObjects.edit))
                   {
                       // Every per-sticker list below is read at currentTxtSticker, which must
                       // index an existing sticker.
                       if (!TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker))
                       {

                           // Clearing first leaves the new view as the only child after addView.
                           TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).removeAllViews();

                           // In edit mode Txt reuses the paint stored for this sticker, so font
                           // and colour carry over; the layout becomes the new text's width plus
                           // 100 and height plus 30.
                           Txt txt=new Txt(v.getContext(),editText.getText().toString(),TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker));
                           RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(txt.getTxtWidth(),txt.getTxtHeight());

                           TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).setLayoutParams(params);
                           TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker).addView(txt);
                           TxtObjects.txts.set(TxtObjects.currentTxtSticker,editText.getText().toString());
                       }
                       else if (TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker))
                       {
                           RelativeLayout layDyForCurve=TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                           layDyForCurve.removeAllViews();
                           TextPaint paint=TxtObjects.paints.get(TxtObjects.currentTxtSticker) ;
                           TxtObjects.txts.set(TxtObjects.currentTxtSticker,editText.getText().toString());
                           int size=TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                           // The new text's width under the stored paint sets both sides of a
                           // square layout; for example, text measuring 240 px gives a 240 by 240
                           // box.
                           int width=(int)paint.measureText(editText.getText().toString());

                           // The text is stored in txts before this, and TxtCurve is not given the
                           // text directly; it is built from this sticker's stored start angle,
                           // curve adjustment and size, using CreateCrad's static context.
                           TxtCurve curve=new TxtCurve(CreateCrad.context,TxtObjects.curveStartAngleOld.get( TxtObjects.currentTxtSticker), TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker),size);
                           RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(width,width);

                           layDyForCurve.setLayoutParams(params);
                           layDyForCurve.addView(curve);



                       }


                   }






                   // Reached for any non-empty input, so if addTxtFor is neither add nor edit the
                   // dialog still closes without changing anything.
                   dialogBuilder.dismiss();
               }
               else
               {
                   editText.setError("enter some text");

               }
           }
       });

       Button cancel=dialogBuilder.findViewById(R.id.cancel);
       cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dialogBuilder.dismiss();
           }
       });


dialogBuilder.show();



   }
}
