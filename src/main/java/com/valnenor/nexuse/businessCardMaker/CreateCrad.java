/*
 * Runs the business-card editing screen. onCreate inflates the layout and init() stores its views
 * in static fields so other classes can reach them. The bottom option list is then set up either
 * for a chosen template or for a plain coloured card, depending on Data.makeFor. Each button
 * handler first sets Data.taskSelected and the related static selectors, then builds the picker or
 * dialog that reads them, so that order matters. Adding text and saving show an interstitial ad
 * when one is loaded and run their action once it closes; otherwise they act at once. Confirmed
 * exit, and saving with write permission, reset the shared text-sticker state in TxtObjects.
 */
package com.valnenor.nexuse.businessCardMaker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnenor.nexuse.businessCardMaker.LogoIconShapeWorking.LogoIconShapeImagesORColors;
import com.valnenor.nexuse.businessCardMaker.LogoIconShapeWorking.LogoIconShapeObjects;
import com.valnenor.nexuse.businessCardMaker.TaskEditingOptionBottom.TaskEditingOptionsBottom;
import com.valnenor.nexuse.businessCardMaker.Templete.Templete;
import com.valnenor.nexuse.businessCardMaker.TxtWorking.TextDialog;
import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtObjects;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.BackObjects;
import com.valnenor.nexuse.businessCardMaker.bcakWorking.CradColoes;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.FileDescriptor;
import java.io.IOException;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class CreateCrad extends AppCompatActivity implements View.OnClickListener
{
     private  int showBorder=0,hideBorder=0;
    /**
     * Set to this activity in onCreate before init(), because the anonymous listeners created
     * there use it for dialogs, pickers and startActivityForResult.
     */
    public static Context context;
    /**
     * These static view fields stay null until init() has run in onCreate, so nothing may use them
     * before the layout is inflated.
     */
    public static TextView info;
    public static Button icons, addtext,shapes,logoadditon,backgroundchoser,chosebg,save;
    public static LinearLayout colorsLayout,bottomImagesORColors;
    public static RelativeLayout actonOption,taskOptionLayoutBack,taskDoneORnotLayputBack,bottomTaskDoneORnot,bottomImagesORColorLayout,textStickerLayout,textStickerFixLayout,mainLayout;
    public static RecyclerView recyclerView;
    public static DiscreteSeekBar bottomSeekBar;
    public static FloatingActionButton done,cancel,bottomCancel,bottomDone;
    public static TextView defineTask;
    public static RoundedImageView filter,templete,textTure;
    /**
     * One interstitial serves both the add-text and save buttons; after each close or failed load
     * it requests a new ad so a later tap may show one.
     */
    InterstitialAd mInterstitialAd;
      /**
       * Holds the image stickers added from the gallery; tapping mainLayout toggles its lock
       * through hideShowsticker.
       */
      public static StickerView stickerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init(), since every findViewById there looks up views
        // in create_card.
        setContentView(R.layout.create_card);
        HideNaviBar hideNaviBar=new HideNaviBar();

        //ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        hideNaviBar.hideNaviBar(this);
        //---init------------------
        context=this;
        init();
        // The editor starts in background mode: the current task and the bottom picker both target
        // the card background.
        Data.taskSelected=Data.back;
        BackObjects.bottomColorsAndImagesShowFor=BackObjects.backColorsShow;
        // Template cards hide the main action bar, show the template at Templete.pos from
        // Data.cards, and open the template background option list at once.
        if (Data.makeFor.matches(Data.templete))
        {
            actonOption.setVisibility(View.GONE);
            templete.setImageResource(Data.cards[Templete.pos]);
            taskOptionLayoutBack.setVisibility(View.VISIBLE);
            taskDoneORnotLayputBack.setVisibility(View.INVISIBLE);
            TaskEditingOptionsBottom taskEditingOptionsBottom=new TaskEditingOptionsBottom();
            taskEditingOptionsBottom.taskEditingOptionsBottom(this,recyclerView, Data.templeteTaskOptionBottomIcons, Data.tempelteTaskOptionBottomTxt);

        }
        else if (Data.makeFor.matches(Data.create))
        {
           CradColoes creadColoes=new CradColoes();
            creadColoes.cardColrs(this,colorsLayout,200,200,this.getResources().getIntArray(R.array.allcolors));
            defineTask.setText("Choose card color");
            TaskEditingOptionsBottom taskEditingOptionsBottom=new TaskEditingOptionsBottom();
            taskEditingOptionsBottom.taskEditingOptionsBottom(this,recyclerView, Data.backColorTaskOptionBottomIcons, Data.backColorTaskOptionBottomTxt);
        }
        // Whichever card type was chosen, this wires the top and bottom done/cancel buttons and
        // the bottom seek bar.
        TaskDonwORnot taskDonwORnot=new TaskDonwORnot();
        taskDonwORnot.taskDoneORnot(done,cancel);
        taskDonwORnot.bottomTaskDoneORnot(bottomDone,bottomCancel);
        SeekBar seekBar=new SeekBar();
        seekBar.seekBarWorking(bottomSeekBar);

    }
    /**
     * Looks up the views and attaches the button listeners. The listeners read fields such as
     * bottomTaskDoneORnot only when clicked, so the lookups placed after them are done by then.
     */
    private void init()
    {
        info=findViewById(R.id.info);
        actonOption=findViewById(R.id.ac);
        icons=findViewById(R.id.icons);
        addtext=findViewById(R.id.addtext);
        backgroundchoser=findViewById(R.id.bgchoser);
        shapes=findViewById(R.id.shapes);
        logoadditon=findViewById(R.id.logoaddition);
        chosebg=findViewById(R.id.chosebg);
        save=findViewById(R.id.save);


        // The logo, shape and icon buttons differ only in the label, the item type set in
        // LogoIconShapeObjects and the image array passed in. Each one opens the bottom picker in
        // image mode with the seek bar hidden.
        icons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setText("Add\nLogo");
                Data.taskSelected=Data.logoIconShape;
                LogoIconShapeObjects.itemSelected=LogoIconShapeObjects.logo;
                LogoIconShapeObjects.imageORColor=LogoIconShapeObjects.image;
                // Building the object is what fills the picker.
                new LogoIconShapeImagesORColors(context,Data.logos);
                actonOption.setVisibility(View.INVISIBLE);
                bottomTaskDoneORnot.setVisibility(View.VISIBLE);
                bottomImagesORColorLayout.setVisibility(View.VISIBLE);
                bottomSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad ready, the text dialog opens only in onAdClosed. Without one it opens
                // right away in the else branch below.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The reload comes first so a fresh ad can be ready for the next tap
                            // on either button.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            Data.taskSelected = Data.text;
                            TxtObjects.addTxtFor = TxtObjects.add;
                            TextDialog textDialog = new TextDialog();
                            textDialog.textDialog(context, actonOption, recyclerView);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        }
                    });
                } else {
                    // The text task and add mode must be set before TextDialog is built, since
                    // they tell it that a new text sticker is being added.
                    Data.taskSelected=Data.text;
                    TxtObjects.addTxtFor=TxtObjects.add;
                    TextDialog textDialog=new TextDialog();
                    textDialog.textDialog(context,actonOption,recyclerView);

                }
            }
        });

        backgroundchoser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Data.taskSelected=Data.back;
                // Both kinds of card reload their background option list, since the list shown
                // last may be the text options.
                if (Data.makeFor.matches(Data.templete))
                {
                    TaskEditingOptionsBottom taskEditingOptionsBottom=new TaskEditingOptionsBottom();
                    taskEditingOptionsBottom.taskEditingOptionsBottom(context,recyclerView, Data.templeteTaskOptionBottomIcons, Data.tempelteTaskOptionBottomTxt);
                }
                else
                {
                    TaskEditingOptionsBottom taskEditingOptionsBottom=new TaskEditingOptionsBottom();
                    taskEditingOptionsBottom.taskEditingOptionsBottom(context,recyclerView, Data.backColorTaskOptionBottomIcons, Data.backColorTaskOptionBottomTxt);
                }
               // Hide the action bar and show the background option panel that the list above was
               // loaded into.
               actonOption.setVisibility(View.INVISIBLE);
               taskOptionLayoutBack.setVisibility(View.VISIBLE);

            }
        });
        shapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setText("Add\nShapes");
                Data.taskSelected=Data.logoIconShape;
                LogoIconShapeObjects.itemSelected=LogoIconShapeObjects.shape;
                LogoIconShapeObjects.imageORColor=LogoIconShapeObjects.image;
                new LogoIconShapeImagesORColors(context,Data.shapes);
                actonOption.setVisibility(View.INVISIBLE);
                bottomTaskDoneORnot.setVisibility(View.VISIBLE);
                bottomImagesORColorLayout.setVisibility(View.VISIBLE);
                bottomSeekBar.setVisibility(View.INVISIBLE);
            }
        });
        logoadditon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setText("Add\nIcon");
                Data.taskSelected=Data.logoIconShape;
                LogoIconShapeObjects.itemSelected=LogoIconShapeObjects.icon;
                LogoIconShapeObjects.imageORColor=LogoIconShapeObjects.image;
                new LogoIconShapeImagesORColors(context,Data.icon);
                actonOption.setVisibility(View.INVISIBLE);
                bottomTaskDoneORnot.setVisibility(View.VISIBLE);
                bottomImagesORColorLayout.setVisibility(View.VISIBLE);
                bottomSeekBar.setVisibility(View.INVISIBLE);

            }
        });
        // Opens the gallery only when checkPermissionContects returns true for both write and read
        // storage. The request code 1 is the one onActivityResult handles.
        chosebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility utility=new Utility();
                if (utility.checkPermissionContects(context,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    if (utility.checkPermissionContects(context,Manifest.permission.READ_EXTERNAL_STORAGE))
                    {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.putExtra("return-data", true);
                        ((Activity) context).startActivityForResult(intent, 1);
                    }
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches do the same work; with an ad ready it waits until the ad is
                // closed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            Utility utility = new Utility();
                            // Without write permission nothing is cleared or saved.
                            if (utility.checkPermissionContects(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // TxtObjects holds static lists and counters for text stickers.
                                // Emptying them before Save keeps this card's text state from
                                // carrying into the next card.
                                TxtObjects.currentTxtSticker = 0;
                                TxtObjects.increment = 0;
                                TxtObjects.relativeLayoutsFix.clear();
                                TxtObjects.relativeLayouts.clear();
                                TxtObjects.isCurveSelected.clear();
                                TxtObjects.txts.clear();
                                TxtObjects.adjustCurveOld.clear();
                                TxtObjects.curveStartAngleOld.clear();
                                TxtObjects.paints.clear();
                                TxtObjects.txtSizeOld.clear();
                                TxtObjects.txtGradiantORMaskIsSet.clear();
                                TxtObjects.txtGradiantORMaskOld.clear();
                                TxtObjects.txtShadowRadiousOld.clear();
                                TxtObjects.txtShaowColoOld.clear();
                                TxtObjects.txtShadowDxDyOld.clear();
                                TxtObjects.txtFontOld.clear();
                                TxtObjects.txtColorOld.clear();
                                // The action bar is hidden before Save runs on mainLayout.
                                actonOption.setVisibility(View.INVISIBLE);
                                // Save is given mainLayout and context and is started with
                                // execute().
                                new Save(mainLayout, context).execute();
                            }

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    // This is the same reset-and-save sequence as onAdClosed above, used when no
                    // ad is loaded.
                    Utility utility = new Utility();
                    if (utility.checkPermissionContects(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        TxtObjects.currentTxtSticker = 0;
                        TxtObjects.increment = 0;
                        TxtObjects.relativeLayoutsFix.clear();
                        TxtObjects.relativeLayouts.clear();
                        TxtObjects.isCurveSelected.clear();
                        TxtObjects.txts.clear();
                        TxtObjects.adjustCurveOld.clear();
                        TxtObjects.curveStartAngleOld.clear();
                        TxtObjects.paints.clear();
                        TxtObjects.txtSizeOld.clear();
                        TxtObjects.txtGradiantORMaskIsSet.clear();
                        TxtObjects.txtGradiantORMaskOld.clear();
                        TxtObjects.txtShadowRadiousOld.clear();
                        TxtObjects.txtShaowColoOld.clear();
                        TxtObjects.txtShadowDxDyOld.clear();
                        TxtObjects.txtFontOld.clear();
                        TxtObjects.txtColorOld.clear();
                        actonOption.setVisibility(View.INVISIBLE);
                        new Save(mainLayout, context).execute();
                    }
                }


            }
        });
        // These views are used in onCreate right after init returns, for example colorsLayout,
        // recyclerView and the done/cancel buttons, so they must be assigned here.
        colorsLayout=findViewById(R.id.colors);
        mainLayout=findViewById(R.id.mainLayout);
        done=findViewById(R.id.done);
        cancel=findViewById(R.id.cancel);
        defineTask=findViewById(R.id.defineTask);
        taskOptionLayoutBack=findViewById(R.id.taskOptionLayoutBack);
        taskDoneORnotLayputBack=findViewById(R.id.taskDoneORnotLayoutBack);
        recyclerView=findViewById(R.id.recylerView);
        bottomTaskDoneORnot=findViewById(R.id.bottomTaskDoneORnot);
        bottomCancel=findViewById(R.id.bottomnCancel);
        bottomDone=findViewById(R.id.bottomDone);
        bottomSeekBar=findViewById(R.id.bottomSeekbar);
        bottomImagesORColors=findViewById(R.id.bottomImagesOrColors);
        bottomImagesORColorLayout=findViewById(R.id.bottomImagesOrColorsLayout);
        filter=findViewById(R.id.filter);
        textTure=findViewById(R.id.textTure);
        templete=findViewById(R.id.templetee);
        textStickerLayout=findViewById(R.id.textStickerLayout);
        textStickerFixLayout=findViewById(R.id.textStickerFixLayout);
        stickerView=findViewById(R.id.stikerView);
        // Only mainLayout has this activity as its listener, so a tap on empty card space reaches
        // onClick.
        mainLayout.setOnClickListener(this);



    }


    //-------------------------sticker show or hide--------------------------
    public void hideShowsticker()
    {
        // Each call flips stickerView's locked state, so two taps on the card bring it back to how
        // it was.
        if (!stickerView.isLocked())
        {
            stickerView.setLocked(true);
        }
        else
            {
                stickerView.setLocked(false);
                }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only request code 1, the gallery pick from chosebg, is handled; any other result is
        // ignored.
        switch (reqCode) {
            case (1):
                // A cancelled pick or a missing result intent adds nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String filePath = cursor.getString(columnIndex);
                        cursor.close();

                        try {
                            // The picked image is decoded from its content URI and added as a
                            // DrawableSticker. If it cannot be opened or decoded, the IOException
                            // is printed and no sticker is added.
                            BitmapDrawable bitmapDrawable=new BitmapDrawable(getResources(),getBitmapFromUri(selectedImage));
                            DrawableSticker drawableSticker=new DrawableSticker(bitmapDrawable);
                            stickerView.addSticker(drawableSticker);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
        }

    }
    /**
     * Decodes the image from the content URI, read only; a file that does not decode throws an
     * IOException. The descriptor is closed either way.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        try {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // BitmapFactory returns null rather than throwing when the data is not a decodable
            // image, so the null check below turns that into the IOException.
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            if (image == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return image;
        } finally {
            parcelFileDescriptor.close();
        }
    }

    //---------------------fot exit-----------------------------------------

    @Override
    public void onBackPressed()
    {
        // Back never closes the screen directly; it always asks for confirmation first.
        delDialog();

    }
    /**
     * Builds a dark fade-in dialog from del_dialog. "Yes" clears the shared text state and
     * finishes the activity; "no" only dismisses the dialog.
     */
    private  void delDialog()
    {
        final NiftyDialogBuilder  niftyDialogBuilder= NiftyDialogBuilder.getInstance(this);
        niftyDialogBuilder.withTitle("Sure To Exit?");
        niftyDialogBuilder.setCustomView(R.layout.del_dialog,this);
        niftyDialogBuilder.withDialogColor(Color.parseColor("#171e1e"));
        niftyDialogBuilder.withDuration(700);
        niftyDialogBuilder.withEffect(Effectstype.Fadein);
        TextView yes= niftyDialogBuilder.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The TxtObjects fields are static, so they outlive this activity; clearing them
                // here keeps stale text stickers out of the next card.
                TxtObjects.currentTxtSticker=0;
                TxtObjects.increment=0;
                TxtObjects.relativeLayoutsFix.clear();
                TxtObjects.relativeLayouts.clear();
                TxtObjects.isCurveSelected.clear();
                TxtObjects.txts.clear();
                TxtObjects.adjustCurveOld.clear();
                TxtObjects.curveStartAngleOld.clear();
                TxtObjects.paints.clear();
                TxtObjects.txtSizeOld.clear();
                TxtObjects.txtGradiantORMaskIsSet.clear();
                TxtObjects.txtGradiantORMaskOld.clear();
                TxtObjects.txtShadowRadiousOld.clear();
                TxtObjects.txtShaowColoOld.clear();
                TxtObjects.txtShadowDxDyOld.clear();
                TxtObjects.txtFontOld.clear();
                TxtObjects.txtColorOld.clear();
                CreateCrad.this.finish();
                niftyDialogBuilder.dismiss();



            }
        });
        TextView no=niftyDialogBuilder.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                niftyDialogBuilder.dismiss();
            }
        });
        niftyDialogBuilder.show();


    }

    @Override
    public void onClick(View view) {
        // Any other view that uses this listener is ignored.
        if (view==mainLayout)
        {
            hideShowsticker();
        }
    }
}
