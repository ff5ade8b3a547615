package com.ju.alliance.model;

/**
 * An ally below the user, to allot machines to.
 */
public class XiaJiModle {
    private String customerNo;
    private String customerName;

    public String getCustomerNo() { return customerNo; }
    public String getCustomerName() { return customerName; }
}
