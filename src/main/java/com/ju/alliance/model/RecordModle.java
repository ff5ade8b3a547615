/*
 * Holds one withdrawal as the server lists it, with the card fields repeated from the card it was
 * paid to.
 */
package com.ju.alliance.model;

/**
 * A withdrawal: amount, the card it went to, time and state.
 */
public class RecordModle {
    private String remitAmount;
    private String bankAccountName;
    private String bankAccountNo;
    private String openBankName;
    private String createTime;
    /**
     * The reason a withdrawal failed, as text from the server.
     */
    private String failReason;

    public String getRemitAmount() { return remitAmount; }
    public String getBankAccountName() { return bankAccountName; }
    public String getBankAccountNo() { return bankAccountNo; }
    public String getOpenBankName() { return openBankName; }
    public String getCreateTime() { return createTime; }
    public String getFailReason() { return failReason; }
}
