package com.ju.alliance.utils;

import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ju.alliance.R;

import java.util.Calendar;
import java.util.List;

/**
 * Sets up the activation line chart and fills it: seven points, x = 0 the oldest period and x = 6
 * the current one, labelled by period under the x axis.
 */
public class ChartUtils {

    /**
     * Label kind for points one month apart.
     */
    public static final int monthValue = 2;

    /**
     * A plain chart: no description or legend, no touch, no right axis, x labels at the bottom
     * one step apart, the y axis from 0.
     */
    public static void initChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setTouchEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
    }

    /**
     * Shows the points as one line in the app colour and redraws. valueType is the label kind;
     * monthValue, the only kind the app shows, labels each point with its month.
     */
    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, int valueType) {
        final String[] labels = xValuesProcess(values.size());
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                return index >= 0 && index < labels.length ? labels[index] : "";
            }
        });
        int color = ContextCompat.getColor(chart.getContext(), R.color.base_color);
        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(2f);
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }

    /**
     * Labels for count points ending in the current month, e.g. "3月" ... "9月".
     */
    private static String[] xValuesProcess(int count) {
        String[] labels = new String[count];
        Calendar calendar = Calendar.getInstance();
        for (int i = count - 1; i >= 0; i--) {
            labels[i] = (calendar.get(Calendar.MONTH) + 1) + "月";
            calendar.add(Calendar.MONTH, -1);
        }
        return labels;
    }
}
