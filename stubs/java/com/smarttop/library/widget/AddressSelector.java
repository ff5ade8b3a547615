// Stand-in for the AddressSelector library (not served): picks province, city, county and
// street, level by level, from the small region list below; a tab goes back to its level, and
// the close mark asks the dialog to close.
package com.smarttop.library.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which reads the full region list from its bundled database, this stub offers
 * only the twelve streets in REGIONS. Each pick moves on to the next level, and the listener is
 * called only once a street is picked, with all four levels filled.
 */
public class AddressSelector {

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    /** Each row is one street with the county, city and province it lies in. */
    private static final String[][] REGIONS = {
            {"北京市", "北京市", "东城区", "东华门街道"},
            {"北京市", "北京市", "东城区", "景山街道"},
            {"北京市", "北京市", "海淀区", "中关村街道"},
            {"北京市", "北京市", "海淀区", "学院路街道"},
            {"广东省", "广州市", "天河区", "石牌街道"},
            {"广东省", "广州市", "天河区", "五山街道"},
            {"广东省", "广州市", "越秀区", "北京街道"},
            {"广东省", "深圳市", "南山区", "粤海街道"},
            {"广东省", "深圳市", "福田区", "华富街道"},
            {"浙江省", "杭州市", "西湖区", "北山街道"},
            {"浙江省", "杭州市", "上城区", "湖滨街道"},
            {"浙江省", "宁波市", "海曙区", "月湖街道"},
    };

    private final Context context;
    private final LinearLayout view;
    private final TextView[] tabs = new TextView[4];
    private final View[] marks = new View[4];
    private final ListView listView;
    /** The names picked so far, one per level. */
    private final String[] picked = new String[4];
    private int level;
    private OnAddressSelectedListener listener;
    private OnDialogCloseListener closeListener;
    private int selectedColor = 0xFFFF7E00;
    private int unselectedColor = 0xFF333333;

    public AddressSelector(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xFFFFFFFF);
        LinearLayout tabRow = new LinearLayout(context);
        LinearLayout markRow = new LinearLayout(context);
        for (int i = 0; i < 4; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setPadding(0, dp(12), 0, dp(12));
            tabs[i].setOnClickListener(v -> {
                if (picked[index] != null || index == level) {
                    showLevel(index);
                }
            });
            tabRow.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            marks[i] = new View(context);
            marks[i].setBackgroundColor(selectedColor);
            markRow.addView(marks[i], new LinearLayout.LayoutParams(0, dp(2), 1));
        }
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(dp(12), dp(12), dp(12), dp(12));
        close.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.dialogclose();
            }
        });
        tabRow.addView(close);
        view.addView(tabRow);
        view.addView(markRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(2)));
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, item, position, id) -> pick((String) parent.getItemAtPosition(position)));
        view.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(300)));
        showLevel(0);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        closeListener = listener;
    }

    /** In sp. */
    public void setTextSize(float size) {
        for (TextView tab : tabs) {
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        for (View mark : marks) {
            mark.setBackgroundColor(context.getResources().getColor(colorRes));
        }
        showLevel(level);
    }

    public void setTextSelectedColor(int colorRes) {
        selectedColor = context.getResources().getColor(colorRes);
        showLevel(level);
    }

    public void setTextUnSelectedColor(int colorRes) {
        unselectedColor = context.getResources().getColor(colorRes);
        showLevel(level);
    }

    /** The distinct names at a level under the names picked above it, in list order. */
    private List<String> namesAt(int level) {
        List<String> names = new ArrayList<>();
        for (String[] row : REGIONS) {
            boolean under = true;
            for (int i = 0; i < level; i++) {
                under &= row[i].equals(picked[i]);
            }
            if (under && !names.contains(row[level])) {
                names.add(row[level]);
            }
        }
        return names;
    }

    private void showLevel(int level) {
        this.level = level;
        for (int i = 0; i < 4; i++) {
            tabs[i].setText(picked[i] != null ? picked[i] : i == level ? "请选择" : "");
            tabs[i].setTextColor(i == level ? selectedColor : unselectedColor);
            marks[i].setVisibility(i == level ? View.VISIBLE : View.INVISIBLE);
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, namesAt(level)));
    }

    private void pick(String name) {
        picked[level] = name;
        for (int i = level + 1; i < 4; i++) {
            picked[i] = null;
        }
        if (level < 3) {
            showLevel(level + 1);
            return;
        }
        showLevel(level);
        if (listener != null) {
            listener.onAddressSelected(province(), city(), county(), street());
        }
    }

    private int idOf(int level) {
        // Ids here are the 1-based position of the picked name in its level's list under the names
        // picked above it, so the second province gives 2, and a name not in that list gives 0.
        // The library gives the region's database id instead.
        return namesAt(level).indexOf(picked[level]) + 1;
    }

    private Province province() {
        Province p = new Province();
        p.id = idOf(0);
        p.name = picked[0];
        return p;
    }

    private City city() {
        City c = new City();
        c.id = idOf(1);
        c.name = picked[1];
        return c;
    }

    private County county() {
        County c = new County();
        c.id = idOf(2);
        c.name = picked[2];
        return c;
    }

    private Street street() {
        Street s = new Street();
        s.id = idOf(3);
        s.name = picked[3];
        return s;
    }
}
