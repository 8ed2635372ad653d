/*
 * Stand-in for the FABRevealLayout library (not served by any registry here).
 */
package com.truizlop.fabreveallayout;

import android.view.View;

public interface OnRevealChangeListener {
    void onMainViewAppeared(FABRevealLayout fabRevealLayout, View mainView);

    void onSecondaryViewAppeared(FABRevealLayout fabRevealLayout, View secondaryView);
}
