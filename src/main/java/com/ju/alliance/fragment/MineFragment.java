/*
 * Shows the signed-in user's profile page. initViews reads the LoginModel and URLModle objects
 * stored in XApplication and fills in the title, version, level, team or higher level, real name
 * and invitation code. initData wires the settings icon and the copy of the invitation code. Taps
 * on the nine menu entries reach onViewClicked through MineFragment_ViewBinding; it first checks
 * MainActivity.isAuth, and if that is false it posts an "authtag" event on RxBus instead of
 * navigating. Every navigation goes through NavigationController.jumpTo, with either null or a map
 * of extras, and the click handlers read the loginModel and urlModle fields that initViews sets.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.activity.AddressMangerActivity;
import com.ju.alliance.activity.CodeActivity;
import com.ju.alliance.activity.CustomerServiceActivity;
import com.ju.alliance.activity.JijuDiaoBoActivity;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.activity.OrderActivity;
import com.ju.alliance.activity.SettleManagerActivity;
import com.ju.alliance.activity.SheZhiActivity;
import com.ju.alliance.activity.ShouQuanActivity;
import com.ju.alliance.activity.TiXianRecordActivity;
import com.ju.alliance.activity.WebActivity;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.widget.textview.FitHeightTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnItemClickTureListener with bodies that act on nothing; the menu taps are handled by
 * onViewClicked instead.
 */
@SuppressLint("ValidFragment")
public class MineFragment extends BaseFragment implements OnItemClickTureListener {


    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.mine_person_linear)
    LinearLayout minePersonLinear;
    @BindView(R.id.tv_settle_order)
    TextView tvSettleOrder;
    @BindView(R.id.tv_fee_info)
    TextView tvFeeInfo;
    @BindView(R.id.show_linear1)
    LinearLayout showLinear1;
    @BindView(R.id.tv_settle_manager)
    TextView tvSettleManager;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.show_linear2)
    LinearLayout showLinear2;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.about_agreement)
    TextView aboutAgreement;
    @BindView(R.id.show_linear3)
    LinearLayout showLinear3;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.lin_yaoqingma_show)
    LinearLayout Lin_yaoqingma_show;
    @BindView(R.id.tv_yaoqingma_show)
    TextView tvYaoqingmaShow;
    @BindView(R.id.tv_name_show)
    TextView tvNameShow;
    @BindView(R.id.tv_zhiwu_show)
    TextView tvZhiwuShow;
    @BindView(R.id.shouyi_tv)
    FitHeightTextView shouyi_Tv;
    @BindView(R.id.tuiguang_tv)
    FitHeightTextView tuiguangTv;
    @BindView(R.id.zhibo_tv)
    FitHeightTextView zhiboTv;
    /**
     * Session data read once in initViews and used again by the invitation-code and
     * activation-code handlers.
     */
    private LoginModel loginModel;
    /**
     * Supplies the "关于我们" page address passed to WebActivity.
     */
    private URLModle urlModle;
    /**
     * Extras for the most recent jump; onViewClicked replaces it with a new map on every
     * authorised tap.
     */
    private Map<String, Object> map;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initViews() {
        // The casts rely on the keys "loginModel" and "URLModle" having been filled with objects
        // of exactly these types.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        urlModle = (URLModle) XApplication.getInstance().get("URLModle");
        textTitle.setText("个人中心");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.mine_shezhi);
        // The version string from AppUtils gets a "V " prefix.
        tvVersion.setText("V " + AppUtils.getAppVersion());
        // The team line and the real name are only set when a grade exists, so a null grade leaves
        // those views with their layout text. A grade of "3", for example, is shown as "LV.3".
        if (loginModel.getGrade() != null) {
            tvZhiwuShow.setText("LV." + loginModel.getGrade());
            // Without a team ("无") show the higher level, otherwise show the team
            if (loginModel.getPossessTeam() != null && loginModel.getPossessTeam().equals("无")) {
                tvLv.setText(loginModel.getHigherLevel());
            } else if (loginModel.getPossessTeam() != null && !loginModel.getPossessTeam().equals("无")) {
                // A null team matches neither branch and leaves tvLv unchanged; a team name is
                // shown with one leading space.
                tvLv.setText(" " + loginModel.getPossessTeam());
            }
            if (loginModel.getIdCardStatus() != null) {
                // The real name appears only when the ID-card status is exactly "1". Any other
                // status keeps whatever text the layout gives.
                if (loginModel.getIdCardStatus().equals("1")) {
                    tvNameShow.setText(loginModel.getReadName());
                }
            }
        }
        // A customer number of "A100", for example, is displayed as "邀请码 A100".
        if (loginModel.getCustomerNo() != null) {
            tvYaoqingmaShow.setText("邀请码 " + loginModel.getCustomerNo());
        }
    }

    @Override
    protected void initData() {
        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationController.getInstance().jumpTo(SheZhiActivity.class, null);
            }
        });
        // Copies the invitation code to the clipboard after confirmation
        Lin_yaoqingma_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no customer number, the tap does nothing at all: nothing is copied and no
                // dialog is shown.
                if (loginModel.getCustomerNo() != null) {
                    // The code is copied on the tap, so the dialog tells the truth however it is closed.
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setText(loginModel.getCustomerNo());
                    // The dialog's only callback closes it; nothing else happens on confirm.
                    DialogUtils.ShowConfirmDialog(context, "邀请码复制成功",
                            new DialogUtils.DialogConfirmCallback() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view, Object o) {

    }

    @Override
    public boolean onLongClick(View view, Object o) {
        return false;
    }


    /**
     * These nine ids must match the ones whose listeners MineFragment_ViewBinding sets, or a tap
     * never reaches this method.
     */
    @OnClick({R.id.tv_settle_order, R.id.tv_fee_info,
            R.id.tv_settle_manager, R.id.tv_agreement, R.id.tv_customer_service,
            R.id.about_agreement, R.id.shouyi_tv, R.id.tuiguang_tv, R.id.zhibo_tv})
    public void onViewClicked(View view) {
        // Until the account is authorised, every entry sends the "authtag"/"认证" event and stops
        // here, so no screen opens.
        if (!MainActivity.isAuth) {
            RxBus.get().post("authtag", "认证");
            return;
        }
        // A fresh map keeps keys from an earlier tap, such as "url", out of the next jump.
        map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_settle_order:

                NavigationController.getInstance().jumpTo(OrderActivity.class, null);


                break;
            case R.id.tv_fee_info:
                // ShouQuanActivity gets only a "title" extra.
                map.put("title", "授权书");
                NavigationController.getInstance().jumpTo(ShouQuanActivity.class, map);
                break;
            case R.id.tv_settle_manager:
                NavigationController.getInstance().jumpTo(SettleManagerActivity.class, null);
                break;
            case R.id.tv_agreement:
                NavigationController.getInstance().jumpTo(AddressMangerActivity.class, null);
                break;
            case R.id.tv_customer_service:
                NavigationController.getInstance().jumpTo(CustomerServiceActivity.class, null);
                break;
            case R.id.about_agreement:
                map.put("title", "关于我们");
                // The page address comes from urlModle, so the about entry needs URLModle to have
                // been loaded in initViews.
                map.put("url", urlModle.getGuangyuurl());
                NavigationController.getInstance().jumpTo(WebActivity.class, map);
                break;
            case R.id.shouyi_tv:
                // CodeActivity receives the user's activation code under the key "code".
                map.put("code", loginModel.getActivationCode());
                NavigationController.getInstance().jumpTo(CodeActivity.class, map);
                break;
            case R.id.tuiguang_tv:
                NavigationController.getInstance().jumpTo(JijuDiaoBoActivity.class, null);
                break;
            case R.id.zhibo_tv:
                NavigationController.getInstance().jumpTo(TiXianRecordActivity.class, null);
                break;
        }
    }


}
