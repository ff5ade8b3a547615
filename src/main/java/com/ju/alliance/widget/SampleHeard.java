/*
 * Inflates sample_footer into itself from whichever constructor runs, so it works from code or
 * XML, and makes its btn_add item open UpdateSettleCardActivity with no extra data.
 */
package com.ju.alliance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ju.alliance.R;
import com.ju.alliance.activity.UpdateSettleCardActivity;
import com.ju.alliance.utils.NavigationController;

public class SampleHeard extends RelativeLayout {

  public SampleHeard(Context context) {
    super(context);
    init(context);
  }

  public SampleHeard(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SampleHeard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public void init(Context context) {
    inflate(context, R.layout.sample_footer, this);
    // Null if sample_footer has no btn_add, in which case setting the listener throws.
    RelativeLayout rlAdd = findViewById(R.id.btn_add);

    rlAdd.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        NavigationController.getInstance().jumpTo(UpdateSettleCardActivity.class,null);
      }
    });
  }
}
