/*
 * Rotates a menu view between closed, a quarter turn back, and open at zero, while a second view
 * rocks briefly along with each swing. The builder fixes the menu's pivot and sets its starting
 * angle, and build binds the two tap targets to swing. The setters write straight into the one
 * animation object, so a delay or bar set after build is still read at tap time. Each tap starts a
 * fresh AnimatorSet from the menu's current angle.
 */
package com.prisarex.freejio.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Swings a menu view in, after the start delay, when the opening view is tapped, and out when the
 * closing view is tapped, turning it about its top-left corner; the action bar view rocks along.
 */
public class GuillotineAnimation {

    // Turned this far, the menu lies above the screen, out of sight.
    private static final float CLOSED_ROTATION = -90f;
    /**
     * Peak tilt of the action bar in degrees. Over one swing the bar goes 0, 10, 0, so it ends
     * where it began.
     */
    private static final float ACTION_BAR_ROTATION = 10f;
    private static final long DURATION = 625;

    private final View guillotineView;
    private View actionBarView;
    private long startDelay;

    private GuillotineAnimation(View guillotineView) {
        this.guillotineView = guillotineView;
        guillotineView.setPivotX(0);
        guillotineView.setPivotY(0);
    }

    /**
     * Both animators share DURATION and the delay. The menu animator is given only an end value,
     * so it starts from whatever angle the menu holds when the tap comes.
     */
    private void swing(float rotation, long delay) {
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(ObjectAnimator.ofFloat(guillotineView, View.ROTATION, rotation),
                ObjectAnimator.ofFloat(actionBarView, View.ROTATION, 0, ACTION_BAR_ROTATION, 0));
        animation.setStartDelay(delay);
        animation.setDuration(DURATION);
        animation.start();
    }

    public static class GuillotineBuilder {
        private final GuillotineAnimation animation;
        private final View closingView;
        private final View openingView;

        public GuillotineBuilder(View guillotineView, View closingView, View openingView) {
            animation = new GuillotineAnimation(guillotineView);
            this.closingView = closingView;
            this.openingView = openingView;
        }

        public GuillotineBuilder setStartDelay(long startDelay) {
            animation.startDelay = startDelay;
            return this;
        }

        public GuillotineBuilder setActionBarViewForAnimation(View actionBarView) {
            animation.actionBarView = actionBarView;
            return this;
        }

        public GuillotineBuilder setClosedOnStart(boolean isClosedOnStart) {
            animation.guillotineView.setRotation(isClosedOnStart ? CLOSED_ROTATION : 0);
            return this;
        }

        public GuillotineAnimation build() {
            openingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only opening waits for startDelay; closing swings at once.
                    animation.swing(0, animation.startDelay);
                }
            });
            closingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animation.swing(CLOSED_ROTATION, 0);
                }
            });
            return animation;
        }
    }
}
