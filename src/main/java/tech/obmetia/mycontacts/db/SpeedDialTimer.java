package tech.obmetia.mycontacts.db;

import org.greenrobot.greendao.annotation.Entity;

/**
 * One call made through a speed dial entry: the entry's _id and the time in milliseconds.
 * Several rows share an _id, so the table has no key.
 */
@Entity
public class SpeedDialTimer {
    private String _id;
    private long date;

    public SpeedDialTimer(String _id, long date) {
        this._id = _id;
        this.date = date;
    }

    public SpeedDialTimer() {
    }

    public String get_id() {
        return this._id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
