/*
 * Stand-in for the DxLoadingButton library (not served by any registry here): a plain button whose
 * text tells its state, in place of the library's drawn animations.
 */
package com.dx.dxloadingbutton.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoadingButton extends Button {
    private final CharSequence label;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText();
    }

    public void startLoading() {
        setEnabled(false);
        setText("Loading\u2026");
    }

    public void loadingFailed() {
        setEnabled(true);
        setText("Failed \u2013 " + label);
    }
}
