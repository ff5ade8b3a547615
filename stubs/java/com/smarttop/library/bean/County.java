// Stand-in for the AddressSelector library (not served): a county (district) of the region list.
package com.smarttop.library.bean;

public class County {
    public int id;
    public String name;
}
