package com.prisarex.freejio.interfaces;

/**
 * Listener for the animation.
 */
public interface GuillotineListener {
    /**
     * Callbacks for the two end states of the guillotine animation.
     */
    void onGuillotineOpened();

    void onGuillotineClosed();
}
