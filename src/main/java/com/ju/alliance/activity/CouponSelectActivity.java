/*
 * Lets the user pick vouchers to pay for a purchase and returns the choice over RxBus. initViews
 * reads the price and quantity stored in XApplication, computes the allowed total, starts the
 * voucher query and subscribes to "coupon" events. Each event adds or removes one voucher from a
 * running count, total and id map. Tapping sum_jiju checks the count and total, joins the chosen
 * ids and posts them on "couponpay" before closing. onDestroy unregisters the "coupon"
 * subscription made in initViews.
 */
package com.ju.alliance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.CouponSelectAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.CouponModle;
import com.ju.alliance.mvp.Presenter.QueryordertypeController;
import com.ju.alliance.mvp.mvpimpl.IQueryordertypeController;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.vise.log.ViseLog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CouponSelectActivity extends BaseActivity {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.brank_Recycle)
    XRecyclerView personRecycle;
    @BindView(R.id.foot_Tv)
    TextView footTv;
    @BindView(R.id.sum_jiju)
    TextView sum_jiju;
    private CouponSelectAdapter adapter;
    private IQueryordertypeController iQueryordertypeController;
    private String priof;
    private String count;
    private Double priofDou;

    private Observable<Object> couponRxbus;
    /**
     * sum, sumprfo and nomap change together on every "coupon" event: the count of chosen
     * vouchers, their total rounded to cents, and the id stored by item index.
     */
    private int sum = 0;
    private double sumprfo = 0;
    /**
     * Linked, so the ids are joined in the order they were chosen.
     */
    private LinkedHashMap<String, String> nomap = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_select;
    }

    @Override
    protected void initViews() {
        // Both values arrive as strings; a missing or non-numeric priof makes Double.valueOf throw
        // before the screen is set up.
        count = (String) XApplication.getInstance().get("count");
        priof = (String) XApplication.getInstance().get("priof");

        // Upper limit for the chosen total: price times quantity, to the cent as the total is. For
        // example, "99.5" and "3" give 298.5.
        priofDou = BigDecimal.valueOf(Double.valueOf(priof) * SwitCoverUtils.toInt(count)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        textTitle.setText("使用代金券");
        intiAdapter();
        iQueryordertypeController = new QueryordertypeController(queryCallback, this);
        iQueryordertypeController.queryvouche("1", "1");

        couponRxbus = RxBus.get().register("coupon", Object.class);
        couponRxbus.subscribe(o -> {
            Map<String, Object> map = (Map<String, Object>) o;
            String type = (String) map.get("type");
            String indext = (String) map.get("indext");
            double amount = Double.parseDouble(map.get("sumprift").toString());
            ViseLog.d(amount);
            String id = (String) map.get("id");
            // Built from the double, so the BigDecimal holds its exact binary value; the
            // setScale(2) below rounds the running total back to cents.
            BigDecimal bigDecimal = new BigDecimal(amount);

            // An event whose type is "加" adds the voucher under its index; any other type removes
            // it. For example, adding 10 and then 5.5 gives a count of 2 and a total of 15.5, and
            // removing the 5.5 gives back 1 and 10.
            if (type.equals("加")) {
                sum++;
                nomap.put(indext, id);

                sumprfo = new BigDecimal(sumprfo).add(bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            } else {
                sum--;
                nomap.remove(indext);

                sumprfo = new BigDecimal(sumprfo).subtract(bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            sum_jiju.setText("选择了" + sum + "张代金券" + " " + "  总金额" + sumprfo);
        });
    }

    @Override
    protected void initData() {
        sum_jiju.setOnClickListener(v -> {
            // The checks run in order and stop at the first failure: more vouchers than machines
            // bought, then no voucher chosen, then a total above priofDou.
            if (sum > Integer.valueOf(count)) {
                ToastUtils.getInstanc().showToast("代金券不能大于购买机器数量");
                return;
            }
            if (sum <= 0) {
                ToastUtils.getInstanc().showToast("代金劵数量不能为0");
                return;
            }

            // A total equal to the limit passes; only a total strictly above it is refused.
            if (sumprfo - priofDou > 0) {
                ToastUtils.getInstanc().showToast("代金券不能大于机器金额");
                return;
            }

            String s = "";
            // Each id is followed by a dash, and the last dash is cut below, so the ids "a" and
            // "b" give "a-b-" and then "a-b".
            for (String key : nomap.keySet()) {
                s = s + nomap.get(key) + "-";
                ViseLog.d(s);
            }
            String voucherIds = s.substring(0, s.length() - 1);
            // The pattern always writes two decimals and at least one integer digit, so 15.5 is
            // sent as "15.50" and 0.5 as "0.50".
            DecimalFormat df = new DecimalFormat("######0.00");
            Map<String, String> map = new HashMap<>();
            map.put("voucher", voucherIds);
            map.put("voucherNo", String.valueOf(sum));
            map.put("voucherAmt", df.format(sumprfo));
            // The result goes out on "couponpay" as the voucher ids, the count and the amount, all
            // as strings.
            RxBus.get().post("couponpay", map);
            finish();
        });
    }

    private void intiAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(layoutManager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setEmptyView(textEmpty);
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                personRecycle.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                personRecycle.loadMoreComplete();
            }
        });
        adapter = new CouponSelectAdapter(this);
        personRecycle.setAdapter(adapter);


    }

    IQueryordertypeController.onQueryVoucheCallBack queryCallback = new IQueryordertypeController.onQueryVoucheCallBack() {
        @Override
        public void doQueryVoucheSuccess(List<CouponModle> list) {
            // footTv is shown only when vouchers came back; a null list changes nothing.
            if (list != null) {
                if (list.size() == 0) {
                    footTv.setVisibility(View.GONE);
                } else {
                    footTv.setVisibility(View.VISIBLE);
                }
                adapter.setListAll(list);
            }
        }

        @Override
        public void doQueryVoucheFial(String msg) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("coupon", couponRxbus);
    }
}
