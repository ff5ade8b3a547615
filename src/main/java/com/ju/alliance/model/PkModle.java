package com.ju.alliance.model;

/**
 * One place of the ranking: the ally's name and amount.
 */
public class PkModle {
    private String readName;
    private String rewardAmt;

    public String getReadName() { return readName; }
    public String getRewardAmt() { return rewardAmt; }
}
