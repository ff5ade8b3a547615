package com.ju.alliance.model;

/**
 * An order. remark is the order number, temp1 the delivery address, temp2 the amount to pay, temp4 the
 * coupon amount; orderStatus is "1" unpaid, "2" paid, "3" sent.
 */
public class OrderModel {
    private String info;
    private String url;
    private String createTime;
    private String machineNo;
    private String orderStatus;
    private String payStatus;
    private String payType;
    private String remark;
    private String sendOrder;
    private String takeOper;
    private String takePhone;
    private String temp1;
    private String temp2;
    private String temp4;

    public String getInfo() { return info; }
    public String getUrl() { return url; }
    public String getCreateTime() { return createTime; }
    public String getMachineNo() { return machineNo; }
    public String getOrderStatus() { return orderStatus; }
    public String getPayStatus() { return payStatus; }
    public String getPayType() { return payType; }
    public String getRemark() { return remark; }
    public String getSendOrder() { return sendOrder; }
    public String getTakeOper() { return takeOper; }
    public String getTakePhone() { return takePhone; }
    public String getTemp1() { return temp1; }
    public String getTemp2() { return temp2; }
    public String getTemp4() { return temp4; }
}
