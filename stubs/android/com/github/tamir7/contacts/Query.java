// Stand-in for com.github.tamir7.contacts.Query (not served): finds contacts by phone number
// through the ContentResolver, with their emails and postal addresses.
package com.github.tamir7.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Query {

    private final Context context;
    private String phoneNumber;

    Query(Context context) {
        this.context = context;
    }

    public Query whereEqualTo(Contact.Field field, Object value) {
        phoneNumber = String.valueOf(value);
        return this;
    }

    public List<Contact> find() {
        ContentResolver resolver = context.getContentResolver();
        Set<Long> ids = new LinkedHashSet<>();
        Cursor phones = resolver.query(Phone.CONTENT_URI, new String[]{Phone.CONTACT_ID},
                Phone.NUMBER + "=?", new String[]{phoneNumber}, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                ids.add(phones.getLong(0));
            }
            phones.close();
        }

        List<Contact> contacts = new ArrayList<>();
        for (Long id : ids) {
            Contact contact = new Contact();
            Cursor data = resolver.query(ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data.MIMETYPE, CommonDataKinds.Email.ADDRESS,
                            CommonDataKinds.StructuredPostal.CITY, CommonDataKinds.StructuredPostal.STREET},
                    ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + " IN (?,?)",
                    new String[]{String.valueOf(id), CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                            CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE}, null);
            if (data != null) {
                while (data.moveToNext()) {
                    if (CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(data.getString(0))) {
                        contact.getEmails().add(new Email(data.getString(1)));
                    } else {
                        contact.getAddresses().add(new Address(data.getString(2), data.getString(3)));
                    }
                }
                data.close();
            }
            contacts.add(contact);
        }
        return contacts;
    }
}
