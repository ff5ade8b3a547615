package com.ju.alliance.model;

/**
 * What placing an order by transfer gives back: the order number (remark, also the transfer note) and
 * the amount (temp2).
 */
public class ResultMode {
    private String remark;
    private String temp2;

    public String getRemark() { return remark; }
    public String getTemp2() { return temp2; }
}
