/*
 * Binds one row per entry of the given int array. Each entry is loaded into the row's image view
 * with Glide as a center-cropped bitmap, with both disk and memory caching turned off.
 */
package com.valnenor.nexuse.businessCardMaker.Templete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;

public class TempleteAdapter  extends RecyclerView.Adapter<TemplteHolder> {

   Context context;
   /**
    * Its length sets the item count, while binding reads Data.cards directly, so both must be the
    * same array, as Templete passes it.
    */
   int[] cards;

    public TempleteAdapter(Context context, int[] cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public TemplteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.templete_item,parent,false);
        return new TemplteHolder(view);
    }

    @Override
    public void onBindViewHolder(TemplteHolder holder, int position) {

        // Because both caches are skipped, scrolling back to a row loads its image again.
        Glide.with(context).asBitmap().centerCrop().load(Data.cards[position]).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.templete);


    }

    @Override
    public int getItemCount() {
        return cards.length;
    }
}
