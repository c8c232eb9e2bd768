// Stands in for ExoMedia 4's VideoControlsVisibilityListener (the served ExoMedia 5 moved it): told
// when the player's control bar shows or hides.
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsVisibilityListener {
    void onControlsShown();

    void onControlsHidden();
}
