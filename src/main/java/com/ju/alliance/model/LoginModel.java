/*
 * Carries the signed-in agent's profile: identity and verification, grade and team, referrer and
 * superior, the default delivery address, the service line and the withdrawal info. Every field is
 * a String read through a getter. The only two setters are for the real name and the ID-card
 * state, so these are the only values that can change once the model is built.
 */
package com.ju.alliance.model;

/**
 * The signed-in agent, as the server returns it at login.
 */
public class LoginModel {
    private String customerNo;
    private String phone;
    private String readName;
    private String idcardno;
    private String idCardStatus;
    private String grade;
    private String possessTeam;
    private String activationCode;
    private String refreeName;
    /**
     * Name and phone of the agent who referred this one.
     */
    private String refreePhone;
    private String higName;
    private String higPhone;
    private String higherLevel;
    /**
     * A flag for the address; the three take fields below hold the consignee, phone and address.
     */
    private String addressflag;
    private String takeOperator;
    private String takePhone;
    private String takeAddress;
    private String servicePhone;
    private String createTime;
    private String withdrawinfo;

    public String getCustomerNo() { return customerNo; }
    public String getPhone() { return phone; }
    public String getReadName() { return readName; }
    public String getIdcardno() { return idcardno; }
    public String getIdCardStatus() { return idCardStatus; }
    public String getGrade() { return grade; }
    public String getPossessTeam() { return possessTeam; }
    public String getActivationCode() { return activationCode; }
    public String getRefreeName() { return refreeName; }
    public String getRefreePhone() { return refreePhone; }
    public String getHigName() { return higName; }
    public String getHigPhone() { return higPhone; }
    public String getHigherLevel() { return higherLevel; }
    public String getAddressflag() { return addressflag; }
    public String getTakeOperator() { return takeOperator; }
    public String getTakePhone() { return takePhone; }
    public String getTakeAddress() { return takeAddress; }
    public String getServicePhone() { return servicePhone; }
    public String getCreateTime() { return createTime; }
    public String getWithdrawinfo() { return withdrawinfo; }

    /**
     * Setters exist only for these two fields; any other change needs a fresh model.
     */
    public void setReadName(String readName) { this.readName = readName; }
    public void setIdCardStatus(String idCardStatus) { this.idCardStatus = idCardStatus; }
}
