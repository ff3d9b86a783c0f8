/*
 * Holds one blocked entry as a greenDAO entity with a name, a number, an image URI and a date, all
 * stored as strings. Plain getters and setters move each value in and out.
 */
package tech.obmetia.mycontacts.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A number on the app's own blacklist; date is the day it was added, as text.
 */
@Entity
public class BlockedContacts {
    @Id
    private Long id;
    private String name;
    private String number;
    private String image_uri;
    private String date;

    /**
     * Sets every column at once, the id included.
     */
    public BlockedContacts(Long id, String name, String number, String image_uri, String date) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.image_uri = image_uri;
        this.date = date;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public BlockedContacts() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
