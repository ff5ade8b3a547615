package com.ju.alliance.widget.Dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.ju.alliance.R;

import java.util.Calendar;

/**
 * Date picker popup from the bottom of the screen, starting at today. Type "day" picks year,
 * month and day; "morth" picks year and month only (the day stays today's). "确定" hands the
 * listener the choice as "2019年", "3月", "5日". The popup is held, not extended, so that
 * showAtLocation takes only a View (PopupWindow's hidden IBinder overload would make the callers'
 * findViewById argument ambiguous).
 */
public class ChangeDatePopwindow2 {

    /**
     * Receives the picked date.
     */
    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private OnBirthListener onBirthListener;
    private PopupWindow popupWindow;

    public ChangeDatePopwindow2(Context context, String type) {
        View view = LayoutInflater.from(context).inflate(R.layout.change_date_popwindow, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.bottom_menu_animation);

        Calendar today = Calendar.getInstance();
        yearPicker = view.findViewById(R.id.date_year);
        monthPicker = view.findViewById(R.id.date_month);
        dayPicker = view.findViewById(R.id.date_day);
        // The years reach ten back from this year.
        yearPicker.setMinValue(today.get(Calendar.YEAR) - 10);
        yearPicker.setMaxValue(today.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        yearPicker.setFormatter(value -> value + "年");
        monthPicker.setFormatter(value -> value + "月");
        dayPicker.setFormatter(value -> value + "日");
        // Changing year or month keeps the day within that month.
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> fitDays();
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        if ("morth".equals(type)) {
            dayPicker.setVisibility(View.GONE);
        }

        view.findViewById(R.id.btn_date_cancel).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.btn_date_sure).setOnClickListener(v -> {
            onBirthListener.onClick(getYear() + "年", getMonth() + "月", getDay() + "日");
            popupWindow.dismiss();
        });
    }

    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the date in the pickers; month and day count from 1.
     */
    public void setDate(int year, int month, int day) {
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        fitDays();
        dayPicker.setValue(day);
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDay() {
        return dayPicker.getValue();
    }

    /**
     * Shows the popup in parent's window, placed by gravity and the offsets.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }
}
