// Stand-in for the AddressSelector library (not served): a street (town) of the region list.
package com.smarttop.library.bean;

public class Street {
    public int id;
    public String name;
}
