/*
 * Wraps one greenDAO session over the writable SQLite database DB_NAME, with queries on four
 * tables: contacts, blocked numbers, speed dials and speed-dial timestamps. The constructor opens
 * the database and fetches each DAO before any method can run. Contact inserts refuse an existing
 * _id, and blacklist writes replace rows by key. addSpeedDial both updates a use count and appends
 * a timestamp row, so getSpeedDial ranks entries by count while getSpeedDialTimerList gives the
 * history of uses.
 */
package tech.obmetia.mycontacts.helper;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import tech.obmetia.mycontacts.db.BlockedContacts;
import tech.obmetia.mycontacts.db.BlockedContactsDao;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.db.ContactsDao;
import tech.obmetia.mycontacts.db.DaoMaster;
import tech.obmetia.mycontacts.db.DaoSession;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.mycontacts.db.SpeedDialDao;
import tech.obmetia.mycontacts.db.SpeedDialTimer;
import tech.obmetia.mycontacts.db.SpeedDialTimerDao;

public class DBHelper {
    private ContactsDao contactsDao;
    private BlockedContactsDao blockedContactsDao;
    private SpeedDialDao speedDialDao;
    private SpeedDialTimerDao speedDialTimerDao;
    private DaoMaster daoMaster;
    private final DaoSession daoSession;
    private SQLiteOpenHelper sqLiteOpenHelper;
    private final String DB_NAME = "contact-list-db";

    public DBHelper(Context context) {
        // greenDAO's DevOpenHelper drops and recreates every table when the schema version rises,
        // so stored rows don't survive a schema upgrade.
        sqLiteOpenHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        daoMaster = new DaoMaster(sqLiteOpenHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
        contactsDao = daoSession.getContactsDao();
        blockedContactsDao = daoSession.getBlockedContactsDao();
        speedDialDao = daoSession.getSpeedDialDao();
        speedDialTimerDao = daoSession.getSpeedDialTimerDao();
    }

    /**
     * Writes and returns true only when getContact finds no row with this _id; otherwise the
     * stored row stays as it is and false is returned.
     */
    public boolean insertContact(Contacts con) {
        if (getContact(con.get_id()) == null) {
            contactsDao.insertOrReplaceInTx(con);
            return true;
        } else {
            return false;
        }
    }

    /**
     * SQL equality never matches NULL, so a null _id is looked up with IS NULL; unique() returns
     * null when nothing matches and throws if several rows do.
     */
    public Contacts getContact(String _id) {
        if (_id == null)
            return contactsDao.queryBuilder().where(ContactsDao.Properties._id.isNull()).unique();
        else
            return contactsDao.queryBuilder().where(ContactsDao.Properties._id.eq(_id)).unique();
    }

    public List<Contacts> getAllContact() {
        return contactsDao.queryBuilder().list();
    }

    public List<Contacts> getContactsAsList() {
        return contactsDao.queryBuilder().orderAsc(ContactsDao.Properties.Name).list();
    }

    /**
     * Matches terms as a substring of name or number: terms "55" finds number "0551234", and an
     * empty string matches every row. A % or _ inside terms acts as a LIKE wildcard.
     */
    public List<Contacts> searchContacts(String terms) {
        return contactsDao.queryBuilder().whereOr(ContactsDao.Properties.Name.like("%" + terms + "%"),
                ContactsDao.Properties.Number.like("%" + terms + "%")).orderDesc().list();
    }

    public List<Contacts> getUnSyncedContacts() {
        return contactsDao.queryBuilder().where(ContactsDao.Properties.Synced.eq(0)).list();
    }

    public void updateWithSyncedData(List<Contacts> contacts) {
        // Updates each row by its key, one statement per item and outside a transaction.
        for (int i = 0; i < contacts.size(); i++) {
            contactsDao.update(contacts.get(i));
        }
    }

    public void addNumberToBlackList(List<BlockedContacts> contacts) {
        // Writes the whole list in one transaction; a row whose key already exists is replaced.
        blockedContactsDao.insertOrReplaceInTx(contacts);
    }

    public List<BlockedContacts> getBlackList() {
        return blockedContactsDao.queryBuilder().orderDesc(BlockedContactsDao.Properties.Id).list();
    }

    public boolean isNumberBlocked(String number) {
        // A null number returns false without querying; unique() throws if the same number is
        // stored in more than one row.
        if (number != null)
            return blockedContactsDao.queryBuilder().where(BlockedContactsDao.Properties.Number.eq(number)).unique() != null;
        else
            return false;
    }

    public void clearAllBlockedContatcs() {
        blockedContactsDao.deleteAll();
    }

    public void clearAllBlockedContatcByNumber(BlockedContacts num) {
        blockedContactsDao.delete(num);
    }

    public void addSpeedDial(SpeedDial sd) {
        // Looks up an existing entry by _id. Example: a stored count of 3 becomes 4 and takes the
        // new image URI, while the other fields of sd are ignored; a new entry is inserted with
        // whatever count sd carries.
        SpeedDial existsItem = speedDialDao.queryBuilder().where(SpeedDialDao.Properties._id.eq(sd.get_id())).unique();
        if (existsItem == null) {
            speedDialDao.insert(sd);
        } else {
            existsItem.setCount(existsItem.getCount() + 1L);
            existsItem.setImage_uri(sd.getImage_uri());
            speedDialDao.update(existsItem);
        }
        // Runs on both paths, so every call records one timestamp.
        addSpeedDialTimer(sd);
    }

    public void deleteSpeedDial(SpeedDial sd) {
        // Deletes by key only; timer rows for this _id stay in their table.
        speedDialDao.delete(sd);
    }

    private void addSpeedDialTimer(SpeedDial sd) {
        SpeedDialTimer sdt = new SpeedDialTimer();
        sdt.set_id(sd.get_id());
        sdt.setDate(System.currentTimeMillis());
        speedDialTimerDao.insert(sdt);
    }

    public List<SpeedDial> getSpeedDial() {
        return speedDialDao.queryBuilder().orderDesc(SpeedDialDao.Properties.Count).list();
    }

    public List<SpeedDialTimer> getSpeedDialTimerList(String _id) {
        return speedDialTimerDao.queryBuilder().where(SpeedDialTimerDao.Properties._id.eq(_id)).orderDesc(SpeedDialTimerDao.Properties.Date).list();
    }
}
