/*
 * Downloads template images one at a time, starting each request only after the previous one has
 * finished. Each decoded bitmap is appended to Templete's static list, and the adapter is
 * refreshed. pos holds the index of the last image requested. The chain goes on until
 * Templete.temClose is set or the index reaches 270, and then the queue is stopped. A failed
 * request is logged and skipped, so one bad image does not end the chain.
 */
package com.valnenor.nexuse.businessCardMaker.Templete;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.valnenor.nexuse.businessCardMaker.ClearChace;

public class TempletLoadFromURl {

   Context context;
   /**
    * loadNext pre-increments this, so a loader built with pos k chains on to image k+1 after the
    * first request.
    */
   int pos;
   // One queue serves the whole chain and is stopped when the chain ends.
   RequestQueue queue;
    public TempletLoadFromURl(Context context, int pos) {
        this.context = context;
        this.pos = pos;
        this.queue = Volley.newRequestQueue(context);
    }
public void loadFromURl(String url)

{


    // A maximum width and height of 0 make Volley decode the image at full size; RGB_565 uses two
    // bytes per pixel.
    queue.add(new ImageRequest(url, new Response.Listener<Bitmap>() {
        @Override
        public void onResponse(Bitmap response) {
            Templete.bitmaps.add(response);
            Templete.adapter.notifyDataSetChanged();

            loadNext();
        }
    }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            loadNext();
        }
    }));


}

    private void loadNext()
    {
            // The check short-circuits, so pos is not advanced once temClose is set. For example,
            // with pos 268 the increment gives 269 and one more request goes out; the next call
            // gives 270, fails the test and stops the queue.
            if (Templete.temClose==false && ++pos<270) {

                loadFromURl("https://templates.example/Business%20card%20maker/card" + pos + ".png");
                // The app cache is cleared after each new request is queued.
                ClearChace chace = new ClearChace();
                chace.deleteCache(context);

            }
            else {
                queue.stop();
            }



    }
}
