package com.ju.alliance.model;

/**
 * A way to pay: the key sent with the order and the name shown.
 */
public class PayStyleModle {
    private String order_key;
    private String order_name;

    public String getOrder_key() { return order_key; }
    public String getOrder_name() { return order_name; }
}
