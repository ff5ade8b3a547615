/*
 * Holds one trade: merchant name, amount, time and how it was paid.
 */
package com.ju.alliance.model;

/**
 * One trade of a merchant.
 */
public class MchineinfoDetail {
    private String sellername;
    private String payamt;
    private String paytime;
    private String paytype;

    public String getSellername() { return sellername; }
    public String getPayamt() { return payamt; }
    public String getPaytime() { return paytime; }
    public String getPaytype() { return paytype; }
}
