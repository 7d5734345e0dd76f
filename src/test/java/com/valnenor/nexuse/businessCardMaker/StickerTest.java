/*
 * Robolectric tests of the card editor's picture stickers: logos, icons, shapes, gallery pictures
 * and the lock toggle. Each test opens CreateCrad through Editor.open and drives it through
 * CreateCrad's static views and the selection mode in LogoIconShapeObjects. Checks rest on the
 * child count of the bottom list, the colour that centre gives for the current sticker's drawable,
 * and which bar is visible. Gallery serves one file as a content provider, so a picker result can
 * be replayed without a device gallery.
 */
package com.valnenor.nexuse.businessCardMaker;

import static com.valnenor.nexuse.businessCardMaker.Editor.centre;
import static com.valnenor.nexuse.businessCardMaker.Editor.item;
import static com.valnenor.nexuse.businessCardMaker.Editor.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.valnenor.nexuse.businessCardMaker.LogoIconShapeWorking.LogoIconShapeObjects;
import com.xiaopo.flying.sticker.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /**
     * Gives the drawable of the sticker the StickerView last added or replaced; it throws
     * NullPointerException when no sticker is current, so call it only after a tap that adds one.
     */
    private static Drawable sticker() {
        return CreateCrad.stickerView.getCurrentSticker().getDrawable();
    }

    /**
     * The editor is back at rest when the done/cancel bar is hidden and the action options are
     * shown; tests end with this to prove their last Done closed the bottom panel.
     */
    private static void assertClosed() {
        assertEquals(View.INVISIBLE, CreateCrad.bottomTaskDoneORnot.getVisibility());
        assertEquals(View.VISIBLE, CreateCrad.actonOption.getVisibility());
    }

    @Test
    public void aLogoTappedInTheListIsAddedToTheCard() throws Exception {
        Editor.open(Data.create);
        press(CreateCrad.icons);
        // The icons button fills the list with one child per entry of Data.logos.
        assertEquals(Data.logos.length, CreateCrad.bottomImagesORColors.getChildCount());
        item(1);
        // The centre colour is compared with a fixed value to prove that the second logo, not some
        // other drawable, was added.
        assertEquals(0xfffb8c00, centre(sticker()));
        press(CreateCrad.bottomDone);
        assertClosed();
        // Done empties the list rather than only hiding it.
        assertEquals(0, CreateCrad.bottomImagesORColors.getChildCount());
    }

    @Test
    public void anIconIsAddedThenRecolouredAndCancelGoesBackToTheIcons() throws Exception {
        // The colour step shows one swatch per entry of R.array.allcolors, read here to size the
        // later check.
        int[] colors = Editor.open(Data.create).getResources().getIntArray(R.array.allcolors);
        press(CreateCrad.logoadditon);
        assertEquals(Data.icon.length, CreateCrad.bottomImagesORColors.getChildCount());
        item(0);
        assertEquals(0xff3949ab, centre(sticker()));

        // For icons, Done does not close; it moves on to a colour step.
        press(CreateCrad.bottomDone);
        assertEquals(colors.length, CreateCrad.bottomImagesORColors.getChildCount());
        item(6);
        // A swatch tints the current sticker through a colour filter instead of swapping its
        // drawable.
        assertNotNull(sticker().getColorFilter());

        // Cancel in the colour step goes back one step: the mode returns to icon and the icon list
        // is rebuilt.
        press(CreateCrad.bottomCancel);
        assertEquals(LogoIconShapeObjects.icon, LogoIconShapeObjects.itemSelected);
        assertEquals(Data.icon.length, CreateCrad.bottomImagesORColors.getChildCount());
        // Two presses are needed from here: the first leads to the colour step again, the second
        // closes the panel.
        press(CreateCrad.bottomDone);
        press(CreateCrad.bottomDone);
        assertClosed();
    }

    @Test
    public void aShapeIsAddedThenTheColourStepAndDoneCloses() throws Exception {
        Editor.open(Data.create);
        press(CreateCrad.shapes);
        assertEquals(Data.shapes.length, CreateCrad.bottomImagesORColors.getChildCount());
        item(1);
        assertEquals(0xff43a047, centre(sticker()));
        press(CreateCrad.bottomDone);
        // For shapes, Done switches the mode to the shape colour step.
        assertEquals(LogoIconShapeObjects.shapeColor, LogoIconShapeObjects.itemSelected);
        item(2);
        assertNotNull(sticker().getColorFilter());
        // Done in the colour step closes the panel, where Cancel in the icon test went back
        // instead.
        press(CreateCrad.bottomDone);
        assertClosed();
    }

    @Test
    public void recolouringWithNoStickerOnTheCardSaysSo() throws Exception {
        Editor.open(Data.create);
        press(CreateCrad.shapes);
        // Done with no shape picked still opens the colour step; a swatch tap then finds no
        // current sticker and must show the toast rather than fail.
        press(CreateCrad.bottomDone);
        item(0);
        assertNull(CreateCrad.stickerView.getCurrentSticker());
        assertEquals("Sorry No item found", ShadowToast.getTextOfLatestToast());
    }

    /** The gallery's side of a pick: one image behind content://gallery/1. */
    public static class Gallery extends ContentProvider {
        /**
         * Must point at an existing file before the provider is queried, because query and
         * openFile both read it.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query gets one row holding the file's path under the requested columns;
            // MatrixCursor rejects a row whose length differs from the projection, so this fits a
            // one-column projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The file is opened read-write, so only the byte comparison in the pick test shows
            // that the app leaves the picked file unchanged.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public String getType(Uri uri) {
            // The same type is given for every uri, even after the test has replaced the file with
            // text.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPictureFromTheGalleryIsAddedAsASticker() throws Exception {
        CreateCrad editor = Editor.open(Data.create);
        // Granted before the button is pressed; the test then expects the press to start a pick at
        // once.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Gallery.image = new File(editor.getCacheDir(), "picked.png");
        // Copies the logo_1 resource into the cache as the file the gallery serves.
        try (InputStream in = editor.getResources().openRawResource(R.drawable.logo_1);
             FileOutputStream out = new FileOutputStream(Gallery.image)) {
            in.transferTo(out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");

        press(CreateCrad.chosebg);
        // The press must start ACTION_PICK for a result on the external images uri; the recorded
        // intent is passed back below to name the request being answered.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // Read before the result so that the later comparison shows handling the pick leaves the
        // file untouched.
        byte[] original = Files.readAllBytes(Gallery.image.toPath());
        // Delivers RESULT_OK with this uri to the activity as the answer to the recorded pick.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
        assertEquals(0xffe53935, centre(sticker()));
        assertArrayEquals(original, Files.readAllBytes(Gallery.image.toPath()));

        // a file that is no picture adds no sticker
        Sticker added = CreateCrad.stickerView.getCurrentSticker();
        // Same uri, now backed by text that does not decode as a picture; the current sticker must
        // stay the same object, so nothing is added or replaced.
        Files.write(Gallery.image.toPath(), "not a picture".getBytes());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
        assertSame(added, CreateCrad.stickerView.getCurrentSticker());
    }

    @Test
    public void aTapOnTheCardLocksAndUnlocksTheStickers() throws Exception {
        Editor.open(Data.create);
        // Each tap on the card toggles the sticker lock, starting unlocked after open.
        CreateCrad.mainLayout.performClick();
        assertTrue(CreateCrad.stickerView.isLocked());
        CreateCrad.mainLayout.performClick();
        assertFalse(CreateCrad.stickerView.isLocked());
    }
}
