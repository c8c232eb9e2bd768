// Stands in for ExoMedia 4's OnCompletionListener (the served ExoMedia 5 has another API): called
// when the video has played to its end.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
