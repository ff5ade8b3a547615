/*
 * Keeps the listener and names from construction and builds its view only in onCreate. Each row
 * click is wrapped so the dialog closes before the caller's listener runs with the same arguments.
 */
package com.ju.alliance.widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ju.alliance.R;

import java.util.List;

/**
 * A choice list at the bottom of the screen (e.g. camera / album) with a cancel entry under it.
 * Picking an entry closes the dialog and hands the position to the listener.
 */
public class SelectDialog extends Dialog {

    private AdapterView.OnItemClickListener mListener;
    /**
     * Rows appear in this list's order, so a position handed to the listener indexes it directly.
     */
    private List<String> mNames;

    public SelectDialog(Activity activity, int theme, AdapterView.OnItemClickListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Bottom gravity with full width puts the window across the foot of the screen, only as
        // tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = findViewById(R.id.dialog_list);
        // ArrayAdapter needs this row layout to be a single TextView.
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.simple_list_item_1, mNames));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog already closes before the listener runs, so a listener that opens
                // another screen starts from a closed dialog.
                dismiss();
                mListener.onItemClick(parent, view, position, id);
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
