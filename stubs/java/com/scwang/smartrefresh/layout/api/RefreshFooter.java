// Stand-in for the SmartRefreshLayout library (not served): the view shown below the content
// while more is loaded.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** Returns how long, in ms, the footer stays after the loading ends. */
    int onFinish(RefreshLayout layout, boolean success);
}
