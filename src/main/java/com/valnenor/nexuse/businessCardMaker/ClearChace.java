package com.valnenor.nexuse.businessCardMaker;

import android.content.Context;

import java.io.File;

public class ClearChace {

    /**
     * Deletes everything the app's cache folder holds; the folder itself stays.
     */
    public void deleteCache(Context context) {
        delete(context.getCacheDir());
    }

    /**
     * Depth first, because File.delete removes only an empty folder.
     */
    private void delete(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion.
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file);
            file.delete();
        }
    }
}
