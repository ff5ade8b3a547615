// Stand-in for the AddressSelector library (not served): a province of the region list.
package com.smarttop.library.bean;

public class Province {
    public int id;
    public String name;
}
