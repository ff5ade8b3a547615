package com.ju.alliance.model;

/**
 * An ally in the address book. idcardstatus is "0" until the ally is verified; purchase is "0" when
 * the ally has bought nothing.
 */
public class TongXunLuMode {
    private String customerNo;
    private String customerName;
    private String readName;
    private String phone;
    private String grade;
    private String purchase;
    private String idcardstatus;

    public String getCustomerNo() { return customerNo; }
    public String getCustomerName() { return customerName; }
    public String getReadName() { return readName; }
    public String getPhone() { return phone; }
    public String getGrade() { return grade; }
    public String getPurchase() { return purchase; }
    public String getIdcardstatus() { return idcardstatus; }
}
