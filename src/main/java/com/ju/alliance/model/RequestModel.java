/*
 * Carries the envelope of a request. Every field has a getter and a setter and no default value,
 * so a field the sender never sets stays null in what is sent.
 */
package com.ju.alliance.model;

/**
 * The body of every request: who asks, from which app, the DES-encrypted data and its mac.
 */
public class RequestModel {
    private String customerNo;
    private String companyNo;
    private String cid;
    private String version;
    private String companyType;
    /**
     * The check value that goes beside requestData.
     */
    private String mac;
    /**
     * The encrypted payload, as a String, not the plain request.
     */
    private String requestData;

    public String getCustomerNo() { return customerNo; }
    public void setCustomerNo(String customerNo) { this.customerNo = customerNo; }
    public String getCompanyNo() { return companyNo; }
    public void setCompanyNo(String companyNo) { this.companyNo = companyNo; }
    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getCompanyType() { return companyType; }
    public void setCompanyType(String companyType) { this.companyType = companyType; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getRequestData() { return requestData; }
    public void setRequestData(String requestData) { this.requestData = requestData; }
}
