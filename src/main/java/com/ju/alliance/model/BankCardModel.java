package com.ju.alliance.model;

/**
 * A settlement card of the user. status is "1" for the default card.
 */
public class BankCardModel {
    private String id;
    private String bankAccountName;
    private String bankAccountNo;
    private String openBankName;
    private String status;

    public String getId() { return id; }
    public String getBankAccountName() { return bankAccountName; }
    public String getBankAccountNo() { return bankAccountNo; }
    public String getOpenBankName() { return openBankName; }
    public String getStatus() { return status; }
}
