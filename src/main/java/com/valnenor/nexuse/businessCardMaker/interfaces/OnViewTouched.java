/*
 * Single-method callback that hands an implementer the View reported as selected.
 */
package com.valnenor.nexuse.businessCardMaker.interfaces;

import android.view.View;

public interface OnViewTouched {

    void viewSelected(View view);
}
