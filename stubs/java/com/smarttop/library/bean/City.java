// Stand-in for the AddressSelector library (not served): a city of the region list.
package com.smarttop.library.bean;

public class City {
    public int id;
    public String name;
}
