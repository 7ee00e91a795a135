// Stand-in for the Baidu location SDK's address (com.baidu.location.Address): the full address and street number.
package com.baidu.location;

public class Address {

    public final String address;
    public final String streetNumber;

    Address(String address, String streetNumber) {
        this.address = address;
        this.streetNumber = streetNumber;
    }
}
