/*
 * Holds one template row and opens the card editor when the row's done button or its surrounding
 * layout is tapped. The click stores the row's adapter position in Templete.pos, starts
 * CreateCrad, finishes the hosting activity and clears the app cache.
 */
package com.valnenor.nexuse.businessCardMaker.Templete;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valnenor.nexuse.businessCardMaker.ClearChace;
import com.valnenor.nexuse.businessCardMaker.CreateCrad;
import com.valnenor.nexuse.businessCardMaker.R;

public class TemplteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    Button done;
    ImageView templete;
    LinearLayout layout;
    public TemplteHolder(View itemView) {
        super(itemView);
        templete=itemView.findViewById(R.id.templete);
        done=itemView.findViewById(R.id.done);

        layout=itemView.findViewById(R.id.donel);
        layout.setOnClickListener(this);
        done.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
     // Both registered listeners pass this check. The position is stored before CreateCrad is
     // started.
     if (v==layout || v==done) {
         Templete.pos = getAdapterPosition();
        }


        // The cast below relies on the row's context being the hosting activity.
        v.getContext().startActivity(new Intent(v.getContext(),CreateCrad.class));
        ((Activity)(v.getContext())).finish();

        ClearChace chace=new ClearChace();
        chace.deleteCache(v.getContext());


    }
}
