/*
 * Robolectric tests of leaving the editor: saving with and without storage permission, a save that
 * cannot write, the exit dialog, and the template list's banner. Saving finishes on other threads,
 * so these tests poll with Editor.waitFor before asserting. Each test opens a fresh editor through
 * Editor.open, which also clears the static text lists.
 */
package com.valnenor.nexuse.businessCardMaker;

import static com.valnenor.nexuse.businessCardMaker.Editor.addText;
import static com.valnenor.nexuse.businessCardMaker.Editor.dialog;
import static com.valnenor.nexuse.businessCardMaker.Editor.option;
import static com.valnenor.nexuse.businessCardMaker.Editor.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.valnenor.nexuse.businessCardMaker.Templete.Templete;
import com.valnenor.nexuse.businessCardMaker.TxtWorking.TxtObjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SaveExitTest {

    @Test
    public void saveWritesTheCardWithAResizedTextAsAPngAndClosesTheEditor() throws Exception {
        CreateCrad editor = Editor.open(Data.create);
        // With the permission granted, save goes ahead instead of asking for it.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), Data.DName);
        addText("Hello");
        // With a text added the strip holds text options, so option 0 is Size, and 80 enlarges the
        // sticker before saving.
        option(0);
        CreateCrad.bottomSeekBar.setProgress(80);
        press(CreateCrad.bottomDone);
        // The sticker sits at the card's top left; its middle row, inside its black border, crosses the letters.
        View sticker = TxtObjects.relativeLayouts.get(0);

        press(CreateCrad.save);
        Editor.waitFor(editor::isFinishing);

        assertTrue(editor.isFinishing());
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Exactly one png is expected in the folder: the card just saved.
        File[] saved = folder.listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap card = BitmapFactory.decodeFile(saved[0].getPath());
        // The image has the card layout's width, so it is a capture of mainLayout.
        assertEquals(CreateCrad.mainLayout.getWidth(), card.getWidth());
        int[] row = new int[sticker.getWidth() - 20];
        // Reads one row at half the sticker's height, 10 pixels in from each side, where the black
        // letters should cross.
        card.getPixels(row, 0, row.length, 10, sticker.getHeight() / 2, row.length, 1);
        assertTrue(Arrays.stream(row).anyMatch(pixel -> pixel == Color.BLACK));
    }

    @Test
    public void aSaveThatCannotWriteKeepsTheEditorOpen() throws Exception {
        CreateCrad editor = Editor.open(Data.create);
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain file with the folder's name stands where the save folder would go, so the write
        // fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), Data.DName).createNewFile());

        press(CreateCrad.save);
        Editor.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertNotEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        // A failed write sends no broadcast and leaves the action layout showing.
        assertTrue(shadowOf(editor.getApplication()).getBroadcastIntents().isEmpty());
        assertFalse(editor.isFinishing());
        assertEquals(View.VISIBLE, CreateCrad.actonOption.getVisibility());
    }

    @Test
    public void withoutStoragePermissionSaveAndPictureOnlyAskForIt() throws Exception {
        CreateCrad editor = Editor.open(Data.create);
        // Without permission the picture button only starts the permission request, so there is no
        // second started activity.
        press(CreateCrad.chosebg);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(editor).getNextStartedActivity().getAction());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor = Editor.open(Data.create);
        press(CreateCrad.save);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(editor).getNextStartedActivity().getAction());
        // Waits a little in case save work on another thread would finish the activity anyway.
        Thread.sleep(200);
        Editor.idle();
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingAndYesClearsTheTexts() throws Exception {
        CreateCrad editor = Editor.open(Data.create);
        addText("Hello");
        // Back opens a confirm dialog; No keeps the editor open, and Yes finishes it and empties
        // TxtObjects.txts.
        editor.onBackPressed();
        assertEquals("Sure To Exit?", ((TextView) dialog().findViewById(R.id.alertTitle)).getText().toString());
        press(dialog().findViewById(R.id.no));
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        press(dialog().findViewById(R.id.yes));
        assertTrue(editor.isFinishing());
        assertTrue(TxtObjects.txts.isEmpty());
    }

    @Test
    public void theTemplateListShowsTheBannerAndWithNoAdLoadedAddTextOpensItsDialogAtOnce() throws Exception {
        // The template list carries a visible AdView banner; with no ad loaded, add text opens its
        // dialog at once.
        Templete list = Robolectric.buildActivity(Templete.class).setup().get();
        View banner = list.findViewById(R.id.adView);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        Editor.open(Data.create);
        press(CreateCrad.addtext);
        assertTrue(dialog().isShowing());
    }
}
