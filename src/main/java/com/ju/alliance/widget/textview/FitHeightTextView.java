package com.ju.alliance.widget.textview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A text that shrinks its text size, down to a third of the size set in the layout, until its
 * lines fit the view's height.
 */
public class FitHeightTextView extends AppCompatTextView {

    private float maxTextSize;

    public FitHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int available = h - getCompoundPaddingTop() - getCompoundPaddingBottom();
        int lines = Math.max(getLineCount(), 1);
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > maxTextSize / 3 && paint.getFontSpacing() * lines > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
