/*
 * A plain holder for the phone number and the operator names, with one getter and setter per
 * field. Every field is null until set, and nothing is checked or formatted.
 */
package com.yt.mylibrary.bean;

/** The SIM's number and operator. */
public class PhoneBean {
    private String phoneNumber;
    private String providerCompanyName;
    private String operators;

    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getProviderCompanyName() { return providerCompanyName; }
    public void setProviderCompanyName(String providerCompanyName) { this.providerCompanyName = providerCompanyName; }
    public String getOperators() { return operators; }
    public void setOperators(String operators) { this.operators = operators; }
}
