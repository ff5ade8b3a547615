package com.ju.alliance.model;

/**
 * A notice. grade tells how it is shown on the home page.
 */
public class InfoModel {
    private String centent;
    private String grade;

    public String getCentent() { return centent; }
    public String getGrade() { return grade; }
}
