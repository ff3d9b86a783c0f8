/*
 * Robolectric tests of the SQLite helper DBHelper. They cover contact insertion and search,
 * speed-dial counting with a per-call timer log, and a blacklist that can be replaced, listed and
 * cleared. Several checks read through a second DBHelper so that the values come from the stored
 * rows.
 */
package tech.obmetia.mycontacts.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tech.obmetia.mycontacts.db.BlockedContacts;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.mycontacts.db.SpeedDialTimer;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private DBHelper db;

    @Before
    public void setUp() {
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void contactsAreKeptOncePerIdAndFoundByNameOrNumberPart() {
        assertTrue(db.insertContact(contact("7", "Ann Lee", "555 0100")));
        // A second insert with an existing id returns false and leaves the row unchanged; the
        // reopened read below still sees "Ann Lee".
        assertFalse(db.insertContact(contact("7", "Other", "999")));
        assertTrue(db.insertContact(contact("8", "Bob", "555 0199")));

        // A fresh helper reads what is on disk, not the session's cached objects.
        DBHelper reopened = new DBHelper(RuntimeEnvironment.getApplication());
        assertEquals("Ann Lee", reopened.getContact("7").getName());
        // A null id gives null rather than an exception.
        assertNull(reopened.getContact(null));
        // Search matches part of either field: "Lee" hits only a name, "0199" hits only Bob's
        // number, and "555" hits both numbers.
        assertEquals(1, reopened.searchContacts("Lee").size());
        assertEquals("8", reopened.searchContacts("0199").get(0).get_id());
        assertEquals(2, reopened.searchContacts("555").size());
    }

    @Test
    public void repeatedSpeedDialCountsUpTakesNewImageAndLogsEachCall() throws InterruptedException {
        db.addSpeedDial(speedDial("7", "content://photo/1", 1L));
        // The 5 ms pause gives the two calls on id 7 different timestamps, so the timer order
        // checked at the end is strict.
        Thread.sleep(5);
        // Adding id 7 again raises its count from 1 to 2 and replaces the image with photo/2, as
        // asserted below.
        db.addSpeedDial(speedDial("7", "content://photo/2", 1L));
        db.addSpeedDial(speedDial("9", null, 5L));

        DBHelper reopened = new DBHelper(RuntimeEnvironment.getApplication());
        List<SpeedDial> dials = reopened.getSpeedDial();
        // Id 9 (count 5) comes before id 7 (count 2).
        assertEquals("9", dials.get(0).get_id());
        assertEquals(Long.valueOf(2), dials.get(1).getCount());
        assertEquals("content://photo/2", dials.get(1).getImage_uri());
        List<SpeedDialTimer> timers = reopened.getSpeedDialTimerList("7");
        assertEquals(2, timers.size());
        // Timer rows for a number come back newest first.
        assertTrue(timers.get(0).getDate() > timers.get(1).getDate());
    }

    @Test
    public void blacklistReplacesBySameKeyListsNewestFirstAndClears() {
        // Null ids make the database assign new keys; the later row, "222", is listed first.
        db.addNumberToBlackList(Arrays.asList(blocked(null, "111"), blocked(null, "222")));
        List<BlockedContacts> list = db.getBlackList();
        assertEquals("222", list.get(0).getNumber());

        // Reusing the key of the older row (the one holding "111") overwrites that row with "333".
        // The list stays at two entries, and "111" is no longer blocked.
        db.addNumberToBlackList(Collections.singletonList(blocked(list.get(1).getId(), "333")));
        list = db.getBlackList();
        assertEquals(2, list.size());
        assertEquals("333", list.get(1).getNumber());
        assertTrue(db.isNumberBlocked("333"));
        assertFalse(db.isNumberBlocked("111"));
        // A null number is reported as not blocked instead of throwing.
        assertFalse(db.isNumberBlocked(null));

        db.clearAllBlockedContatcs();
        assertTrue(db.getBlackList().isEmpty());
    }

    private static Contacts contact(String id, String name, String number) {
        Contacts c = new Contacts();
        c.set_id(id);
        c.setName(name);
        c.setNumber(number);
        return c;
    }

    private static SpeedDial speedDial(String id, String imageUri, Long count) {
        SpeedDial sd = new SpeedDial();
        sd.set_id(id);
        sd.setImage_uri(imageUri);
        sd.setCount(count);
        return sd;
    }

    private static BlockedContacts blocked(Long id, String number) {
        BlockedContacts b = new BlockedContacts();
        b.setId(id);
        b.setNumber(number);
        return b;
    }
}
