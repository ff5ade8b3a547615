// Stand-in for the MPAndroidChart library (not served): draws the lines of its LineData with
// the axes' labels and grid, the legend and the description; it neither drags nor zooms.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Takes in changed points: recomputes the range and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** When false the chart takes no touches, so they go to the views around it. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Touches are only consumed here. In the library, a tap by default also highlights the nearest
     * value.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled;
    }

    private boolean hasPoints() {
        if (data == null) {
            return false;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (data.getDataSetByIndex(i).getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private float labelWidth(YAxis axis, float min, float max) {
        paint.setTextSize(axis.getTextSize() * density);
        float width = 0;
        int n = Math.max(axis.getLabelCount(), 2);
        for (int i = 0; i < n; i++) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(min + (max - min) * i / (n - 1))));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 10 * density;
        if (!hasPoints()) {
            paint.setColor(0xFFF7BD51);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            // When there are no points, the stub draws only this text; the axes, legend and
            // description are skipped.
            return;
        }
        float xMin = xAxis.getAxisMinimum(data.getXMin());
        float xMax = Math.max(data.getXMax(), xMin + 1);
        // Both y axes are labelled with the left axis's range. The library gives the right axis
        // the range of the data sets bound to it.
        float yMin = axisLeft.getAxisMinimum(data.getYMin());
        float yMax = Math.max(data.getYMax(), yMin + 1);

        float xTextHeight = xAxis.isEnabled() ? xAxis.getTextSize() * density + 6 * density : 0;
        float legendHeight = legend.isEnabled() ? legend.getTextSize() * density + 8 * density : 0;
        float left = pad + (axisLeft.isEnabled() ? labelWidth(axisLeft, yMin, yMax) + 4 * density : 0);
        float right = getWidth() - pad - (axisRight.isEnabled() ? labelWidth(axisRight, yMin, yMax) + 4 * density : 0);
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = pad + (xOnTop ? xTextHeight : 0);
        float bottom = getHeight() - pad - legendHeight - (xOnTop ? 0 : xTextHeight);

        // horizontal grid and the y labels
        int n = Math.max(axisLeft.getLabelCount(), 2);
        for (int i = 0; i < n; i++) {
            float value = yMin + (yMax - yMin) * i / (n - 1);
            float y = bottom - (bottom - top) * i / (n - 1);
            // Only the left axis's grid is drawn. Grid lines enabled on the right axis are ignored
            // here, whereas the library draws them.
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(left, y, right, y, paint);
            }
            drawYLabel(canvas, axisLeft, value, left - 4 * density, y, Paint.Align.RIGHT);
            drawYLabel(canvas, axisRight, value, right + 4 * density, y, Paint.Align.LEFT);
        }
        // vertical grid and the x labels
        float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / Math.max(xAxis.getLabelCount(), 1));
        step = (float) Math.ceil(step);
        for (float value = (float) Math.ceil(xMin); value <= xMax; value += step) {
            float x = left + (right - left) * (value - xMin) / (xMax - xMin);
            if (!xAxis.isEnabled()) {
                break;
            }
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xAxis.getFormattedLabel(value), x,
                    xOnTop ? top - 6 * density : bottom + xTextHeight, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            canvas.drawLine(left, xOnTop ? top : bottom, right, xOnTop ? top : bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }

        // the lines
        float legendX = pad;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path path = new Path();
            float prevX = 0;
            float prevY = 0;
            for (int i = 0; i < values.size(); i++) {
                float x = left + (right - left) * (values.get(i).getX() - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (values.get(i).getY() - yMin) / (yMax - yMin);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both control points sit halfway between the two x positions, at the height
                    // of each end. The library derives them from neighbouring points scaled by the
                    // set's cubic intensity.
                    path.cubicTo((prevX + x) / 2, prevY, (prevX + x) / 2, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float firstX = left + (right - left) * (values.get(0).getX() - xMin) / (xMax - xMin);
                fill.lineTo(prevX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            for (Entry e : values) {
                float x = left + (right - left) * (e.getX() - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.getY() - yMin) / (yMax - yMin);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    // Circles are drawn solid. The library, by default, draws a hole in the hole
                    // colour inside each circle.
                    canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(0xFF000000);
                    paint.setTextSize(9 * density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    String text = e.getY() == (int) e.getY() ? String.valueOf((int) e.getY()) : String.valueOf(e.getY());
                    canvas.drawText(text, x, y - 6 * density, paint);
                }
            }
            // the legend: a square in the line's colour and its label
            if (legend.isEnabled() && set.getLabel() != null && !set.getLabel().isEmpty()) {
                float size = legend.getTextSize() * density;
                float y = getHeight() - pad;
                paint.setColor(set.getColor());
                canvas.drawRect(legendX, y - size, legendX + size, y, paint);
                paint.setColor(legend.getTextColor());
                paint.setTextSize(size);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.getLabel(), legendX + size * 1.5f, y, paint);
                legendX += size * 2.5f + paint.measureText(set.getLabel());
            }
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - pad, getHeight() - pad, paint);
        }
    }

    private void drawYLabel(Canvas canvas, YAxis axis, float value, float x, float y, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        canvas.drawText(axis.getFormattedLabel(value), x, y + axis.getTextSize() * density / 3, paint);
    }
}
