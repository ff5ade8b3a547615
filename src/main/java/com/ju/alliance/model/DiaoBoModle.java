package com.ju.alliance.model;

/**
 * One allotment of machines: the serial numbers (comma separated), the other party and the receiver.
 */
public class DiaoBoModle {
    private String snNos;
    private String customerName;
    private String takeOper;
    private String takePhone;
    private String takeAddress;
    private String createTime;

    public String getSnNos() { return snNos; }
    public String getCustomerName() { return customerName; }
    public String getTakeOper() { return takeOper; }
    public String getTakePhone() { return takePhone; }
    public String getTakeAddress() { return takeAddress; }
    public String getCreateTime() { return createTime; }
}
