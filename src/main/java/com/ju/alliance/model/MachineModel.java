/*
 * Holds one machine by serial number, with the bound merchant's name, rate, fee, trade sum and the
 * times of binding and activation.
 */
package com.ju.alliance.model;

/**
 * A machine and the merchant bound to it.
 */
public class MachineModel {
    /**
     * The snake-case names match the JSON keys as they are, since no SerializedName is given.
     */
    private String sn_no;
    private String seller_name;
    private String rate;
    private String fee;
    private String pay_sum;
    private String seller_time;
    private String qpos_activate_time;

    public String getSn_no() { return sn_no; }
    public String getSeller_name() { return seller_name; }
    public String getRate() { return rate; }
    public String getFee() { return fee; }
    public String getPay_sum() { return pay_sum; }
    public String getSeller_time() { return seller_time; }
    public String getQpos_activate_time() { return qpos_activate_time; }
}
