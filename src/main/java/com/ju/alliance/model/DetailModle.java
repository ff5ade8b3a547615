package com.ju.alliance.model;

/**
 * One line of a reward detail list: what it is, the amount and when.
 */
public class DetailModle {
    private String info;
    private String rewardAmt;
    private String createTime;

    public String getInfo() { return info; }
    public String getRewardAmt() { return rewardAmt; }
    public String getCreateTime() { return createTime; }
}
