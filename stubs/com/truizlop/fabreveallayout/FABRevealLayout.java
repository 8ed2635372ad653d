/*
 * Stand-in for the FABRevealLayout library (not served by any registry here): a card whose action
 * button swaps its main view for its secondary view, without the reveal animation.
 */
package com.truizlop.fabreveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FABRevealLayout extends FrameLayout {
    private View mainView;
    private View secondaryView;
    private View actionButton;
    private OnRevealChangeListener listener;

    public FABRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The children are, in order, the main view, the secondary view and the action button drawn
     * over them. The main view shows first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mainView = getChildAt(0);
        secondaryView = getChildAt(1);
        actionButton = getChildAt(2);
        secondaryView.setVisibility(GONE);
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                reveal(false);
            }
        });
    }

    public void setOnRevealChangeListener(OnRevealChangeListener listener) {
        this.listener = listener;
    }

    public void revealMainView() {
        reveal(true);
    }

    private void reveal(boolean main) {
        mainView.setVisibility(main ? VISIBLE : GONE);
        actionButton.setVisibility(main ? VISIBLE : GONE);
        secondaryView.setVisibility(main ? GONE : VISIBLE);
        if (listener != null && main) {
            listener.onMainViewAppeared(this, mainView);
        } else if (listener != null) {
            listener.onSecondaryViewAppeared(this, secondaryView);
        }
    }
}
