package com.ju.alliance.model;

/**
 * A kind of reward: its dictionary id and its name.
 */
public class ProfiModle {
    private String dictId;
    private String info;

    public String getDictId() { return dictId; }
    public String getInfo() { return info; }
}
