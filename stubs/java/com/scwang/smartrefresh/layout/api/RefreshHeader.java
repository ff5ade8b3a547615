// Stand-in for the SmartRefreshLayout library (not served): the view shown above the content
// while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** Returns how long, in ms, the header stays after the refresh ends. */
    int onFinish(RefreshLayout layout, boolean success);
}
