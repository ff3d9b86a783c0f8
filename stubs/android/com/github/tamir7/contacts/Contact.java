// Stand-in for com.github.tamir7.contacts.Contact (not served): a found contact's emails and
// postal addresses.
package com.github.tamir7.contacts;

import java.util.ArrayList;
import java.util.List;

public class Contact {

    public enum Field {
        PhoneNumber
    }

    private final List<Email> emails = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();

    public List<Email> getEmails() {
        return emails;
    }

    public List<Address> getAddresses() {
        return addresses;
    }
}
