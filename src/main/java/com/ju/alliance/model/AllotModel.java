package com.ju.alliance.model;

/**
 * The result of allotting machines: the receiver's contact and address.
 */
public class AllotModel {
    private String takeoper;
    private String takephone;
    private String takeaddress;

    public String getTakeoper() { return takeoper; }
    public String getTakephone() { return takephone; }
    public String getTakeaddress() { return takeaddress; }
}
