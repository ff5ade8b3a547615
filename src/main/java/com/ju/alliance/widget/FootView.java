/*
 * Inflates footer_view as its own children when it is built from code with a Context.
 */
package com.ju.alliance.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ju.alliance.R;

/**
 * 底部view
 *
 */
public class FootView extends RelativeLayout {
    private Context context;

    public FootView(Context context) {
        super(context);
        this.context=context;
        inti();
    }
    private void inti(){
        inflate(context, R.layout.footer_view,this);
    }
}
