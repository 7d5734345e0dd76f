/*
 * Callback contract for reporting a picked color, typeface or background color, or a view added
 * along with an int code.
 */
package com.valnenor.nexuse.businessCardMaker.interfaces;

import android.graphics.Typeface;
import android.view.View;

public interface OnComponentChangedListener {
     void OnColorSelected(int color);
     void OnFontSelected(Typeface typeface);
     void OnComponentAdded(View view,int code);
     void onBackGroundAdded(int color);
}
