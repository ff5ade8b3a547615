/*
 * Pull-to-refresh layout that stops intercepting a gesture once it becomes mainly horizontal, so a
 * horizontally scrolling child keeps receiving it. Each gesture is recorded on ACTION_DOWN, judged
 * on ACTION_MOVE and reset on UP or CANCEL. All other cases are left to SwipeRefreshLayout.
 */
package com.ju.alliance.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int mTouchSlop; //是一个距离，表示滑动的时候，手的移动要大于这个距离才开始移动控件。
    private float startY;//手指触摸屏幕的y坐标
    private float startX;
    /**
     * Set once a gesture turns horizontal, and kept until the next down, up or cancel.
     */
    private boolean mIsVpDragger;//判定父容器是否正在滑动

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }
    /**
     * onInterceptTouchEvent返回false说明事件没被拦截，继续向下分发。不消耗事件。
     *
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:      //手指摁到屏幕
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:      //在屏幕上滑动
                if (mIsVpDragger ) {//如果正在拖动
                    // Once a gesture is horizontal, the rest of it skips the refresh logic, so a
                    // later vertical drift cannot start a refresh.
                    return false;
                }
                final float x = ev.getX();
                final float y = ev.getY();
                final float yDiff = Math.abs(y - startY);   //y方向的位移
                final float xDiff = Math.abs(x - startX);   //x方向的位移
                // With a touch slop of 24, moving 30 in x and 10 in y counts as horizontal, while
                // moving 30 in x and 40 in y falls through to the parent's handling.
                if (xDiff > mTouchSlop && xDiff > yDiff) {//如果X轴位移大于最小位移，并且大于Y轴位移，则说明是在左右滑动
                    mIsVpDragger = true;            //设置正在被拖动
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
        }

        return super.onInterceptTouchEvent(ev); //事件继续分发
    }
}
