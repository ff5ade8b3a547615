package com.ju.alliance.model;

/**
 * A delivery address of the user. status is "1" for the default address.
 */
public class AddressModel {
    private String id;
    private String takeOperator;
    private String takePhone;
    private String takeAddress;
    private String temp1;
    private String status;

    public String getId() { return id; }
    public String getTakeOperator() { return takeOperator; }
    public String getTakePhone() { return takePhone; }
    public String getTakeAddress() { return takeAddress; }
    public String getTemp1() { return temp1; }
    public String getStatus() { return status; }
}
