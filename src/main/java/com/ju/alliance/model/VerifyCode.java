package com.ju.alliance.model;

/**
 * The answer to a sent SMS code.
 */
public class VerifyCode {
    private String randomCode;

    public String getRandomCode() { return randomCode; }
}
