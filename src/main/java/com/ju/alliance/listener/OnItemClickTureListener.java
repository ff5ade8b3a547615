package com.ju.alliance.listener;

import android.view.View;

/**
 * Clicks on a row of a BaseAdapter, with the row's item.
 */
public interface OnItemClickTureListener<T> {
    void onClick(View view, T item);

    /**
     * Returns true when the long click was handled.
     */
    boolean onLongClick(View view, T item);
}
