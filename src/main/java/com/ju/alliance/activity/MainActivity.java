/*
 * Hosts the app's four bottom tabs. Each tab is a fragment kept in one container and swapped by
 * show and hide rather than replaced. A button gets checked by a tap, or by a string on the
 * "viewpagerCurrentItem" bus that is turned into a Handler message. The RadioGroup listener then
 * calls changeFragment, which first runs isAuthSucess, so the real-name prompt can appear on every
 * tab switch while the stored status is not "1". The receiver and the two bus subscriptions set up
 * in initViews are released in onDestroy, and Back needs two presses within two seconds to leave.
 */
package com.ju.alliance.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.fragment.HomePagerFragment;
import com.ju.alliance.fragment.LearnFragment;
import com.ju.alliance.fragment.MineFragment;
import com.ju.alliance.fragment.SharePagerFragment;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.SPManager;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.TiShiDialog;
import com.umeng.socialize.UMShareAPI;
import com.vise.log.ViseLog;

import rx.Observable;

/**
 * 主页面
 * 首页，分享，学习，个人中心
 * 广播形式提示
 */
public class MainActivity extends BaseActivity {


    @BindView(R.id.fragement_pay)
    FrameLayout fragementPay;
    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rbRour)
    RadioButton rbRour;
    @BindView(R.id.rbFive)
    RadioButton rbFive;
    @BindView(R.id.bottomRg)
    RadioGroup bottomRg;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;


    public static boolean isForeground = false;
    private FragmentManager fragmentManager;
    /**
     * Radio button ID of the tab now shown; 0 means no tab has been shown yet, and changeFragment
     * uses that to skip hiding an old fragment on its first call.
     */
    private int currentId = 0;
    private HomePagerFragment homePagerFragment;
    /**
     * Time in milliseconds of the last back press that did not exit; starting at 0 makes the first
     * press always show the exit toast.
     */
    private long lastTime = 0;
    private EditText msgText;
    /**
     * Created by the first failed check in isAuthSucess and reused by every later one.
     */
    private TiShiDialog tiShiDialog;
    private boolean isfirst = false;
    private Boolean colortag;

    private FragmentTransaction transaction;


    /**
     * Static, so it is shared across instances; isAuthSucess reloads it from XApplication on each
     * call.
     */
    private static LoginModel loginModel;

    /**
     * Kept so onDestroy can unregister both subscriptions under the same tags they were registered
     * with.
     */
    private Observable<String> mainRxbus, authBxbus;

    @Override
    protected int getLayoutResId() {
        // Runs as a side effect of asking for the layout ID; each tab click later sets a different
        // tint.
        AppUtils.setTint(this, "#EEEDEB");

        return R.layout.activity_main;
    }

    /**
     * Filled from the launching intent's "vaule" extra in initViews; null when the extra is
     * absent.
     */
    public static String mesage;
    public static final String authCode = "99";
    /**
     * Static result of the latest isAuthSucess call; it keeps its previous value when no login
     * model is stored.
     */
    public static boolean isAuth = false;

    @Override
    protected void initViews() {
        mesage = getIntent().getStringExtra("vaule");

        // Created on the thread running initViews, so bus events change the radio buttons on that
        // thread's looper. Message 1 checks the share tab and 3 the learn tab, and either check
        // makes the RadioGroup listener switch fragments; 2 unchecks all four buttons.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    rbTwo.setChecked(true);
                } else if (msg.what == 2) {
                    rbOne.setChecked(false);
                    rbTwo.setChecked(false);
                    rbRour.setChecked(false);
                    rbFive.setChecked(false);
                } else if (msg.what == 3) {
                    rbRour.setChecked(true);
                }
            }
        };


        // Must be set before the changeFragment call just below, which looks fragments up through
        // it.
        fragmentManager = getSupportFragmentManager();
        // Called directly, before initData sets any listener, so the home fragment is added
        // without going through the RadioGroup.
        changeFragment(R.id.rbOne);//设置默认首页
        mainRxbus = RxBus.get().register("viewpagerCurrentItem", String.class);
        authBxbus = RxBus.get().register("authtag", String.class);
        // Maps "two", "three" and "four" to Handler messages 1, 2 and 3; any other string is
        // ignored.
        mainRxbus.subscribe(o -> {
            if (o.equals("two")) {
                mHandler.sendEmptyMessage(1);
            } else if (o.equals("three")) {
                mHandler.sendEmptyMessage(2);
            } else if (o.equals("four")) {
                mHandler.sendEmptyMessage(3);
            }

        });

        // 收到实名认证通知时重新检查认证状态
        authBxbus.subscribe(o -> {
            isAuthSucess();
        });


        registerMessageReceiver();  // used for receive msg

    }

    /**
     * Sets isAuth to true only when the ID card status equals "1". A null status or any other
     * value sets false and shows the prompt dialog, e.g. status "0" gives false plus the dialog.
     * With no stored login model, nothing is shown and the previous isAuth is returned.
     */
    private boolean isAuthSucess() {
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        if (loginModel != null) {
            if (loginModel.getIdCardStatus() == null) {
                isAuth = false;
                if (tiShiDialog == null) {
                    tiShiDialog = new TiShiDialog("main", MainActivity.this, "提示", "您尚未进行实名认证\n是否前往提交认证信息?");
                }
                tiShiDialog.show();
            } else if (loginModel.getIdCardStatus().equals("1")) {
                isAuth = true;

            } else {
                isAuth = false;
                if (tiShiDialog == null) {
                    tiShiDialog = new TiShiDialog("main", MainActivity.this, "提示", "您尚未进行实名认证\n是否前往提交认证信息?");

                }
                tiShiDialog.show();
            }
        }
        return isAuth;
    }

    /**
     * False only while a tab's click handler re-checks its button, so the RadioGroup listener
     * ignores the changes those calls cause.
     */
    private boolean changeflag = true;//控制点击事件

    @Override
    protected void initData() {
        //设置底部小图标点击事件
        bottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // checkedId is a radio button ID, which changeFragment also uses to build the
                // fragment tag.
                if (changeflag) {
                    changeFragment(checkedId);
                    flag = true;
                }
            }
        });

        //设置首页按钮点击监听
        rbOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setTint(MainActivity.this, "#0f000000");
                // With changeflag false, the check changes from clearCheck and setChecked below do
                // not reach changeFragment, so the fragment is switched only by the group
                // listener. The other three buttons follow the same pattern.
                changeflag = false;
                bottomRg.clearCheck();
                rbOne.setChecked(true);
                changeflag = true;
            }
        });
        //设置美图分享按钮点击监听
        rbTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setTint(MainActivity.this, "#0f000000");
                changeflag = false;
                bottomRg.clearCheck();
                rbTwo.setChecked(true);
                changeflag = true;
            }
        });
        //设置学习按钮点击 监听
        rbRour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setTint(MainActivity.this, "#0f000000");
                changeflag = false;
                bottomRg.clearCheck();
                rbRour.setChecked(true);
                changeflag = true;

            }
        });
        //设置我的按钮点击 监听
        rbFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.setTint(MainActivity.this, "#0f000000");
                changeflag = false;
                bottomRg.clearCheck();
                rbFive.setChecked(true);
                changeflag = true;

            }
        });
    }

    public boolean flag = true;


    /**
     * 切换显示的fragment
     *
     * @param currentId
     */
    private void changeFragment(int currentId) {
        // Runs the auth check first, so each tab switch may show the prompt; the switch goes ahead
        // whatever it returns.
        isAuthSucess();
        // Fragments are tagged with the decimal string of their radio button ID, so a tag hit
        // means the tab was opened before and its existing fragment, with its state, is reused.
        Fragment currentFg = fragmentManager.findFragmentByTag(String.valueOf(currentId));
        transaction = fragmentManager.beginTransaction();//开启事务


        // A newly added fragment is visible by default, so only the old one needs hiding below; an
        // ID outside the four tabs adds nothing.
        if (currentFg == null) {
            //fragment 的tag 用来判断之前是否打开过该fragment，没有打开过就add(fragment,tag)
            switch (currentId) {
                case R.id.rbOne:
                    //首页
                    transaction.add(R.id.fragement_pay, new HomePagerFragment(), String.valueOf(currentId));
                    break;
                case R.id.rbTwo:
                    //美图分享
                    transaction.add(R.id.fragement_pay, new SharePagerFragment(), String.valueOf(currentId));
                    break;
                case R.id.rbRour:
                    //学习
                    transaction.add(R.id.fragement_pay, new LearnFragment(), String.valueOf(currentId));
                    break;
                case R.id.rbFive:
                    //个人中心
                    transaction.add(R.id.fragement_pay, new MineFragment(), String.valueOf(currentId));
                    break;
            }
        }

        // Trace: the first call with rbOne adds HomePagerFragment and skips this block because
        // currentId is 0. Then rbTwo adds SharePagerFragment and hides home. Then rbOne finds home
        // by tag, shows it and hides share.
        if (this.currentId != 0) {
            //判断是否点的是上一个，切换 fragment
            Fragment oldFragment = fragmentManager.findFragmentByTag(String.valueOf(this.currentId));
            //判断当前需要展示的（通过tag标记）fragment是否为空
            if (currentFg != null) {
                //显示
                transaction.show(currentFg);

            }
            if (oldFragment != null) {
                //隐藏
                transaction.hide(oldFragment);

            }

        }
        this.currentId = currentId;//传值更新，更新上一个fragment

        // Commits even when the activity's state was already saved, avoiding the exception plain
        // commit throws there, at the cost that this change may be lost on restore.
        transaction.commitAllowingStateLoss();//提交
    }


    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Registered in initViews and unregistered in onDestroy; only broadcasts carrying
     * MESSAGE_RECEIVED_ACTION pass the filter.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Builds "message : <text>", plus an "extras : <text>" line when extras are non-empty;
            // a missing message extra appears as the text null through string concatenation.
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                if (!TextUtils.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                setCostomMsg(showMsg.toString());

                ViseLog.d("收到广播");
                ViseLog.d(showMsg.toString());
            }
        }
    }

    private void setCostomMsg(String msg) {
        if (null != msgText) {
            msgText.setText(msg);
            msgText.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // A video in full screen takes back first: it leaves full screen, the screen stays.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Example: a press at 10000 ms records lastTime and shows the toast. A press at 11500 ms
        // is 1500 ms later, under 2000, and exits. One at 12500 ms would instead restart the
        // window.
        long millis = System.currentTimeMillis();
        if ((millis - lastTime) < 2000) {

            super.onBackPressed();
            NavigationController.getInstance().clear();


        } else {
            lastTime = millis;
            ToastUtils.getInstanc().showToast("请再次点击退出应用");

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop runs whenever the activity stops being visible, not only when it finishes, so the
        // "inform" entry is removed on each of those stops.
        SPManager.removeImageSharedPreferences("inform");
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases the receiver and both bus subscriptions created in initViews.
        unregisterReceiver(mMessageReceiver);
        RxBus.get().unregister("viewpagerCurrentItem", mainRxbus);
        RxBus.get().unregister("authtag", authBxbus);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs on every pause, so the video players are released whenever this activity leaves the
        // foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    private Handler mHandler;

    /**
     * 分享回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so share flows started from this activity or its
        // fragments get their callback.
        UMShareAPI.get(XApplication.getContext()).onActivityResult(requestCode, resultCode, data);

    }

}
