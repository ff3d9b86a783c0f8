package tech.obmetia.mycontacts.utils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One row of the grouped call log: a call entry (with the call log ids it merges), a date header
 * or a divider, told apart by dataType. Rows are kept in Room in the order they are shown.
 */
@Entity
public class Caller {
    /**
     * With autoGenerate, Room treats 0 as unset, so a new Caller gets the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String number;
    private String nameAndCount;
    private String namePlaceHolder;
    private String photo;
    private String date;
    private long dateLong;
    private String sim;
    /**
     * SQLite has no list type, so Converters stores this as JSON text; null stays null.
     */
    private List<String> ids;
    // Calls merged into this entry, so it starts at one.
    private int count = 1;
    private int type;
    private int color;
    private int textColor;
    /**
     * Holds one of Constants.CONTACT_TYPE, DATE_TYPE or DIVIDER_TYPE; an unset value is 0,
     * CONTACT_TYPE, so such a row is treated as a call entry.
     */
    private int dataType;

    public int getId() {
        return id;
    }

    /**
     * A nonzero id set before insert is used as the key instead of a generated one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNameAndCount() {
        return nameAndCount;
    }

    public void setNameAndCount(String nameAndCount) {
        this.nameAndCount = nameAndCount;
    }

    public String getNamePlaceHolder() {
        return namePlaceHolder;
    }

    public void setNamePlaceHolder(String namePlaceHolder) {
        this.namePlaceHolder = namePlaceHolder;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public List<String> getIds() {
        return ids;
    }

    /**
     * Stores the given list object itself, so later changes to that list show up here.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public int getCount() {
        return count;
    }

    /**
     * nameAndCount is a separate field, so changing count does not update it.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
