/*
 * Holds one coupon read from the server. It has only getters, so nothing in this class changes a
 * value once it is filled.
 */
package com.ju.alliance.model;

/**
 * A coupon. rewardType is "1" unused, "2" expired, "3" used; temp1 is the expiry date.
 */
public class CouponModle {
    private String id;
    private String orderNo;
    private String info;
    private String payamt;
    private String remark;
    /**
     * Kept as a String, so the state codes are matched as text, not as numbers.
     */
    private String rewardType;
    private String temp1;
    private String temp2;
    private String updateTime;

    public String getId() { return id; }
    public String getOrderNo() { return orderNo; }
    public String getInfo() { return info; }
    public String getPayamt() { return payamt; }
    public String getRemark() { return remark; }
    public String getRewardType() { return rewardType; }
    public String getTemp1() { return temp1; }
    public String getTemp2() { return temp2; }
    public String getUpdateTime() { return updateTime; }
}
