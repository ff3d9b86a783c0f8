/*
 * greenDAO entity for a contact that has been called from the app. It stores the same five text
 * fields that Contacts stores, with a call tally in place of synced, so a speed dial row carries
 * its own name, number and image without reading Contacts.
 */
package tech.obmetia.mycontacts.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A contact that was called from the app, keyed by the contact's _id; count is how often.
 */
@Entity
public class SpeedDial {
    /**
     * Being the key, _id allows at most one row per contact.
     */
    @Id
    private String _id;
    private String contact_id;
    private String name;
    private String number;
    private String image_uri;
    /**
     * A boxed Long, so it is null on new SpeedDial() and throws if unboxed for arithmetic before
     * being set.
     */
    private Long count;

    /**
     * Takes the fields in the same order as the Contacts constructor, with count last.
     */
    public SpeedDial(String _id, String contact_id, String name, String number, String image_uri, Long count) {
        this._id = _id;
        this.contact_id = contact_id;
        this.name = name;
        this.number = number;
        this.image_uri = image_uri;
        this.count = count;
    }

    public SpeedDial() {
    }

    public String get_id() {
        return this._id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getContact_id() {
        return this.contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImage_uri() {
        return this.image_uri;
    }

    public void setImage_uri(String image_uri) {
        this.image_uri = image_uri;
    }

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}
