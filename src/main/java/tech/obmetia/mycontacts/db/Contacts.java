/*
 * greenDAO entity for one phone book entry: five text columns and an int flag are stored, and the
 * boolean online stays in memory only. The six-argument constructor takes the stored columns in
 * declaration order and leaves online out, so any Contacts built that way starts with online
 * false.
 */
package tech.obmetia.mycontacts.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A phone book entry. _id is the raw contact id and the key; synced is 0 until the server has it.
 * online is shown in the chat list only and is not stored.
 */
@Entity
public class Contacts {
    /**
     * As the key, _id identifies a row, so two Contacts with the same _id stand for the same
     * stored entry.
     */
    @Id
    private String _id;
    private String contact_id;
    private String name;
    private String number;
    private String image_uri;
    /**
     * A plain int, so new Contacts() starts at 0, the not-yet-synced value.
     */
    private int synced;
    /**
     * Because online is never written, it reads back as false for every entry loaded from the
     * table.
     */
    @Transient
    private boolean online;

    public Contacts(String _id, String contact_id, String name, String number, String image_uri, int synced) {
        this._id = _id;
        this.contact_id = contact_id;
        this.name = name;
        this.number = number;
        this.image_uri = image_uri;
        this.synced = synced;
    }

    /**
     * Leaves every text field null, synced at 0 and online false until the setters fill them.
     */
    public Contacts() {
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

    public int getSynced() {
        return this.synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public boolean isOnline() {
        return this.online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
