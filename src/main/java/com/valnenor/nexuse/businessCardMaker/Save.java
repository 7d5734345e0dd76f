package com.valnenor.nexuse.businessCardMaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the view's drawing cache as a PNG on a background thread, then shows the result as a toast
 * and, once saved, finishes the hosting activity.
 */
public class Save extends AsyncTask<Void ,Void,String> {
    private View imageView;
     private File fileTosave ;
    private Bitmap imageToSave ;
    private ProgressDialog progressDialog ;
    private boolean saved ;
    Context context ;


    /**
     * The context is cast to Activity in onPostExecute, so it must be an Activity.
     */
    public Save (View imageView, Context context){
        this.context = context ;
        this.imageView = imageView ;
        this.imageView.setDrawingCacheEnabled(true);
        this.imageView.buildDrawingCache();
        // The bitmap is grabbed here on the calling thread, so the view must already be laid out
        // when the task is built.
        imageToSave = imageView.getDrawingCache();
    }

    @Override
    protected void onPreExecute(){
        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Saving........");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {



        File fulePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Data.DName);
        if (!fulePath.exists()) {
            fulePath.mkdir();
        }
        // The name starts with a dot and carries the current time in milliseconds, so two saves in
        // the same millisecond would share a file.
        fileTosave = new File(fulePath,  "." +  System.currentTimeMillis() + ".png");



        try {
             FileOutputStream fos =   new FileOutputStream(fileTosave);
            // PNG is lossless, so the quality argument of 0 does not lower image quality.
            imageToSave.compress(Bitmap.CompressFormat.PNG,0,fos);
            fos.flush();
            fos.close();

            saved = true;
            return "Image Saved Successfully";
        } catch (IOException e) {
            // On failure the toast shows the exception message and the editor stays open.
            return e.getMessage();
        }


    }


    @Override
    protected void onPostExecute(String s) {
        progressDialog.dismiss();
        Toast.makeText(imageView.getContext(),s, Toast.LENGTH_SHORT).show();
        // The cache stays enabled until the save is done so the bitmap is not released while it is
        // being written.
        imageView.setDrawingCacheEnabled(false);
        if (!saved) {
            // Nothing was written: the card stays, with the action bar back, to be saved again.
            CreateCrad.actonOption.setVisibility(View.VISIBLE);
            return;
        }
        imageView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileTosave)));
        ((Activity)context).finish();

    }
}
