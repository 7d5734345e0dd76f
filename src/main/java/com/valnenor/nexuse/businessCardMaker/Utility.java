package com.valnenor.nexuse.businessCardMaker;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Utility {

    /**
     * True when the permission is granted; otherwise asks the user for it and returns false.
     */
    public boolean checkPermissionContects(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // context must be an Activity, or the cast throws ClassCastException. The user's answer
        // comes later, so false means "not yet granted".
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1);
        return false;
    }
}
