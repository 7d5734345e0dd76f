/*
 * Builds the horizontal option strip under the card from parallel icon and label arrays and routes
 * each tap, by position, to one of three handlers. The handler is chosen at tap time from the
 * static Data.taskSelected and Data.makeFor, so one adapter serves text, colour-card and template
 * tasks as long as those fields are set before the user taps. Labels must follow the icons' order
 * and be at least as many.
 */
package com.valnenor.nexuse.businessCardMaker.TaskEditingOptionBottom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;
import com.valnenor.nexuse.businessCardMaker.Templete.TempelteOptionWorking;
import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtOptionWorking;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackOptionWorking;

public class TaskEditingOptionsBottom {

    /**
     * Shows the options as a horizontal list of icon and label; a tap goes to the handler of the
     * task in Data.taskSelected at the time of the tap.
     */
    public void taskEditingOptionsBottom(Context context, RecyclerView recyclerView, final int[] icons, final String[] labels) {
        // Horizontal and not reversed, so position 0 is the leftmost option.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item, parent, false);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract; the icon and text views are looked up again on every bind.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView.findViewById(R.id.optionIcon)).setImageResource(icons[position]);
                ((TextView) holder.itemView.findViewById(R.id.optionTxt)).setText(labels[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time rather than captured at bind, so a holder that has been
                        // rebound reports its current slot.
                        int pos = holder.getAdapterPosition();
                        // Example: taskSelected "back" with makeFor "templete" and a tap on
                        // position 1 calls TempelteOptionWorking with pos 1, the Filter entry of
                        // Data's four template labels.
                        if (Data.taskSelected.matches(Data.text)) {
                            new TxtOptionWorking().txtOptionWorking(v, pos);
                        } else if (Data.taskSelected.matches(Data.back)) {
                            if (Data.makeFor.matches(Data.templete)) {
                                new TempelteOptionWorking().backOptionWorking(v, pos);
                            } else {
                                new BackOptionWorking().backOptionWorking(v, pos);
                            }
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count follows icons alone; an empty array shows no options, so no handler
                // can run.
                return icons.length;
            }
        });
    }
}
