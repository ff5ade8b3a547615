package com.ju.alliance.model;

/**
 * A shortcut on the home page: its label and the name of its icon drawable.
 */
public class FunctionModel {
    private String name;
    private String imageURL;

    public String getName() { return name; }
    public String getImageURL() { return imageURL; }
}
