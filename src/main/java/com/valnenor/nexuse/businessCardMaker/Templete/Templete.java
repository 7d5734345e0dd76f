/*
 * Shows a banner ad and a vertical list of card templates. Its static fields are shared with the
 * loader and the row holder: bitmaps collects downloaded images, pos receives the tapped
 * template's index, and temClose tells the loader chain to stop. Because these fields are static
 * they outlive the activity, so onCreate resets temClose and clears bitmaps each time the screen
 * opens.
 */
package com.valnenor.nexuse.businessCardMaker.Templete;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valnenor.nexuse.businessCardMaker.Data;
import com.valnenor.nexuse.businessCardMaker.R;

import java.util.ArrayList;
import java.util.List;

public class Templete extends AppCompatActivity {
    /**
     * Static so that TempletLoadFromURl can call notifyDataSetChanged from its response callback.
     */
    public  static TempleteAdapter adapter;
    RecyclerView recyclerView;
  public  static List<Bitmap> bitmaps=new ArrayList<>();   //store load from internet bitmaps
  /**
   * Set by TemplteHolder to the tapped row's adapter position before CreateCrad is started.
   */
  public static  int pos=0;
  public static  boolean temClose=false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.templete);
        AdView adView=findViewById(R.id.adView);
        AdRequest request=new AdRequest.Builder().build();
        adView.loadAd(request);

          temClose=false;

        recyclerView =  findViewById(R.id.recylerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        bitmaps.clear();
        // The rows come from Data.cards, not from bitmaps, so downloaded images do not change the
        // row count.
        adapter = new TempleteAdapter(this, Data.cards);
        recyclerView.setAdapter(adapter);




    }
}
