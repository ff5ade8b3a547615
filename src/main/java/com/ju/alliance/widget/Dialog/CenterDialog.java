/*
 * Bottom sheet for choosing how many units of a goods item to order; the item is described by a
 * JSON string and limited by its minimum and maximum order counts. intiLinear parses the JSON into
 * GoodsMode, finds the views and starts the count at the minimum. The plus and minus images step
 * the count and clamp it into range. The status text checks the count, stores the order details in
 * the application-wide store and opens XianDanActivity. The sheet spans the full display width
 * once its layout has been measured.
 */
package com.ju.alliance.widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.activity.XianDanActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.GoodsMode;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.vise.log.ViseLog;

import java.util.HashMap;
import java.util.Map;

/**
 * <p> 加入采购
 */

public class CenterDialog extends Dialog implements View.OnClickListener {
    private LinearLayout linearLayout;
    private TextView status_tv;
    private TextView cont_tv;
    private TextView showMassage;
    private ImageView add_tv;
    private ImageView jioashao_img;
    /**
     * Must be an Activity, because onCreate casts it to reach the window manager.
     */
    private Context context;
    /**
     * The layout must contain bottm_lin, status_tv, cont_tv, add_tv, jioashao_img and
     * show_massage, because intiLinear uses each of them without null checks.
     */
    private int layoutResID;//布局文件id
    private int maxIntCont;
    private int minIntCont;
    /**
     * The working count; minIntCont and maxIntCont are its limits, both parsed from goodsMode.
     */
    private int starCountInt;
    /**
     * Parsed into goodsMode and also passed unchanged to XianDanActivity under the "json" key.
     */
    private String json;
    private String url;
    private Activity activity;
    private GoodsMode goodsMode;

    public CenterDialog(Activity activity, Context context, int layoutResID, String json,String url) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutResID = layoutResID;
        this.json = json;
        this.url = url;
        this.activity=activity;
        ViseLog.d(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.bottom_menu_animation);  //添加动画
        // Must run before intiLinear, which looks its views up in this layout.
        setContentView(layoutResID);
        intiLinear();
        // Posting waits for the first layout, so getHeight returns the sheet's measured height
        // rather than 0.
        linearLayout.post(new Runnable() {
            @Override
            public void run() {
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = display.getWidth();
                params.height = linearLayout.getHeight();
                getWindow().setAttributes(params);
                setCanceledOnTouchOutside(true);

            }
        });

    }

    private void intiLinear() {
        goodsMode = GsonUtil.GsonToBean(json,GoodsMode.class);
        linearLayout = findViewById(R.id.bottm_lin);
        status_tv = findViewById(R.id.status_tv);
        cont_tv = findViewById(R.id.cont_tv);
        add_tv = findViewById(R.id.add_tv);
        jioashao_img = findViewById(R.id.jioashao_img);
        showMassage = findViewById(R.id.show_massage);
        status_tv.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        jioashao_img.setOnClickListener(this);
        cont_tv.setText(goodsMode.getAstrictMinno());
        showMassage.setText("起订量" + goodsMode.getAstrictMinno() + "台,最多不超过" + goodsMode.getAstrictMaxno() + "台");
        // Starting at the minimum means a confirm without any steps orders the minimum quantity.
        starCountInt = SwitCoverUtils.toInt(goodsMode.getAstrictMinno());
        maxIntCont = SwitCoverUtils.toInt(goodsMode.getAstrictMaxno());
        minIntCont = SwitCoverUtils.toInt(goodsMode.getAstrictMinno());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_tv:
                if (showCount(starCountInt)) {
                    // These details travel through the application-wide store under fixed keys,
                    // and only the json goes in the navigation map.
                    XApplication.getInstance().put("priof", goodsMode.getTemp2());
                    XApplication.getInstance().put("count", cont_tv.getText().toString());
                    XApplication.getInstance().put("info", goodsMode.getInfo());
                    XApplication.getInstance().put("machineType",goodsMode.getDictId());
                    XApplication.getInstance().put("shangpin",url);
                    Map<String,Object> map=new HashMap<>();
                    map.put("json",json);
                    NavigationController.getInstance().jumpTo(XianDanActivity.class,map);
                }
                // dismiss runs in both branches, so a rejected count shows its toast and the sheet
                // still closes.
                dismiss();

                break;

            case R.id.add_tv:
                // Re-reading the shown text before stepping keeps starCountInt equal to what the
                // user sees; for example, text "5" with a maximum of 5 steps to 6, which
                // showCountReset puts back to 5 with a toast.
                starCountInt = SwitCoverUtils.toInt(cont_tv.getText().toString());
                starCountInt++;
                showCountReset();
                break;
            case R.id.jioashao_img:
                starCountInt = SwitCoverUtils.toInt(cont_tv.getText().toString());

                starCountInt--;
                showCountReset();
                break;

        }
    }

    /**
     * Clamps the count into the range from minimum to maximum, showing a toast when it clamps,
     * then displays the result; for example, with a minimum of 2, a count of 1 becomes 2.
     */
    private void showCountReset() {
        if (starCountInt < minIntCont) {
            ToastUtils.getInstanc().showToast("不能小于起订量");
            starCountInt = minIntCont;
        } else if (starCountInt > maxIntCont) {
            ToastUtils.getInstanc().showToast("不能多余最大量");
            starCountInt = maxIntCont;
        }
        cont_tv.setText(starCountInt + "");
    }

    /**
     * Only checks, never clamps; the parameter hides the field, and on success the same number is
     * written back to the text.
     */
    private Boolean showCount(int starCountInt) {
        if (starCountInt < minIntCont) {
            ToastUtils.getInstanc().showToast("不能小于起订量");
            return false;
        } else if (starCountInt > maxIntCont) {
            ToastUtils.getInstanc().showToast("不能多余最大量");
            return false;
        }
        cont_tv.setText(starCountInt + "");
        return true;
    }
}
