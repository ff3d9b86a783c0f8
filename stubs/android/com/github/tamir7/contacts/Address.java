// Stand-in for com.github.tamir7.contacts.Address (not served): one postal address row of a contact.
package com.github.tamir7.contacts;

public class Address {

    private final String city;
    private final String street;

    Address(String city, String street) {
        this.city = city;
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }
}
