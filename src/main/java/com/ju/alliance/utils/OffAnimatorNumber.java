/*
 * Animates a TextView counting from one numeric string to another: whole numbers with thousands
 * separators while it runs, then the exact end value with two decimals once it stops, with the
 * font shrunk until that final text fits a given width. The constructor only stores the view,
 * width and the three strings. Nothing runs until AnimatorNumber parses start, end and duration
 * and starts a decelerating ValueAnimator. Each update writes the current integer to the view, and
 * the end callback writes the final text and calls adjustTvTextSize.
 */
package com.ju.alliance.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextPaint;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.ju.alliance.global.XApplication;
import com.vise.log.ViseLog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class OffAnimatorNumber {

    private TextView textView;
    private String end;
    private String start;
    private String duration;
    /**
     * Width in pixels that the final text must fit inside; the view's left and right padding are
     * subtracted from it before measuring.
     */
    private int maxWidth;

    public OffAnimatorNumber(TextView textView, int maxWidth, String start, String end, String duration) {
        this.textView = textView;
        this.maxWidth = maxWidth;
        this.end = end;
        this.start = start;
        this.duration = duration;
    }

    public void AnimatorNumber() {
        ValueAnimator va = new ValueAnimator();
        va.setInterpolator(new DecelerateInterpolator());//设置变化率  减速插值器
        va.addUpdateListener(animation -> {
            // The animator is fed int values, so every update yields an Integer; the check only
            // guards the cast.
            if (animation.getAnimatedValue() instanceof Integer) {
                Integer value = (Integer) animation.getAnimatedValue();
                textView.setText(formatS(value));
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViseLog.d("onAnimationEnd " + " " + end);
                BigDecimal amount = new BigDecimal(end);
                DecimalFormat decimalFormat = new DecimalFormat("##,###,##0.00");
                // ROUND_DOWN truncates rather than rounds, so "1234.567" becomes 1234.56 and is
                // shown as "1,234.56", never "1,234.57".
                String text = decimalFormat.format(amount.setScale(2, BigDecimal.ROUND_DOWN));
                textView.setText(text);
                adjustTvTextSize(textView, maxWidth, text);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        va.setDuration(SwitCoverUtils.toInteger(duration).intValue());
        // Start and end are parsed as doubles and truncated to ints, so "1234.56" animates up to
        // 1234 and the decimals appear only when onAnimationEnd replaces the text.
        va.setIntValues(Double.valueOf(start).intValue(), Double.valueOf(end).intValue());
        va.start();
    }

    private String formatS(Integer value) {
        // Groups thousands with no decimals, e.g. 1234567 is shown as "1,234,567".
        return new DecimalFormat("##,###").format(value);
    }

    /**
     * 缩小字号直到文本能放进可用宽度
     */
    private void adjustTvTextSize(TextView tv, int mTvSpace, String text) {
        // A zero or negative width leaves the font size as it is, since no size could satisfy the
        // fitting loop.
        int avilWidth = mTvSpace - tv.getPaddingLeft() - tv.getPaddingRight();
        if (avilWidth <= 0) {
            ViseLog.d(avilWidth);
            return;
        }
        // A copy of the view's paint is measured so the trial sizes never change how the view
        // draws until the final size is chosen.
        TextPaint textPaintClone = new TextPaint(tv.getPaint());
        float trySize = textPaintClone.getTextSize();
        while (textPaintClone.measureText(text) > avilWidth) {
            trySize--;
            textPaintClone.setTextSize(trySize);
        }
        // TextView.setTextSize(float) takes sp, while the paint's size is in px, so the size found
        // is converted first.
        tv.setTextSize(px2sp(XApplication.getContext(), trySize));
    }


    /**
     * px sp 转换
     */
    public static float px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // For example, 42 px at a scaledDensity of 3 gives 14 sp.
        return pxValue / fontScale;
    }


}
