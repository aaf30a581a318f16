/*
 * Exercises DatabaseHelper's record store under Robolectric with the test application context,
 * checking insert, existence, listing, single lookup, a two-value match, rename, delete and the
 * open helper's upgrade and create paths. The expected strings assume each test begins with an
 * empty table.
 */
package info.gardaza.media.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * A fresh instance is built for every test method.
     */
    DatabaseHelper records = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void addedRecordExists() {
        // The first insert into an empty table is expected to return row id 1.
        assertEquals(1, records.addRecord("ann", "secret"));
        assertTrue(records.hasRecord("ann"));
        assertFalse(records.hasRecord("bob"));
    }

    @Test
    public void listsAllRecordsInOrder() {
        records.addRecord("ann", "secret");
        records.addRecord("bob", "hidden");
        // Each row renders as name, space, second value and newline, in insertion order.
        assertEquals("ann secret\nbob hidden\n", records.getAllData());
    }

    @Test
    public void looksUpOneRecord() {
        records.addRecord("ann", "secret");
        records.addRecord("bob", "hidden");
        assertEquals("bob hidden\n", records.getData("bob"));
        // A missing name gives an empty string, not null.
        assertEquals("", records.getData("carl"));
    }

    @Test
    public void logInCheckGivesIdOnlyForRightPassword() {
        records.addRecord("ann", "secret");
        long id = records.addRecord("bob", "hidden");
        // getData2 returns the row id as a decimal string only when both values match; a wrong
        // second value gives an empty string.
        assertEquals(String.valueOf(id), records.getData2("bob", "hidden"));
        assertEquals("", records.getData2("bob", "secret"));
    }

    @Test
    public void renameKeepsPassword() {
        records.addRecord("ann", "secret");
        // Only the name changes; the second column stays, as the next lookup shows.
        records.updateRecord("ann", "anna");
        assertFalse(records.hasRecord("ann"));
        assertEquals("anna secret\n", records.getData("anna"));
    }

    @Test
    public void deleteRemovesOnlyThatRecord() {
        records.addRecord("ann", "secret");
        records.addRecord("bob", "hidden");
        records.deleteRecord("ann");
        assertFalse(records.hasRecord("ann"));
        assertEquals("bob hidden\n", records.getAllData());
    }

    @Test
    public void upgradeRecreatesEmptyTableAndCreateLogsError() {
        records.addRecord("ann", "secret");
        SQLiteDatabase db = records.dbHelper.getWritableDatabase();
        // Upgrading from version 1 to 2 must drop existing rows yet leave a usable table for the
        // next insert.
        records.dbHelper.onUpgrade(db, 1, 2);
        assertEquals("", records.getAllData());
        records.addRecord("bob", "hidden");
        assertEquals("bob hidden\n", records.getAllData());

        // Running onCreate over an existing table is expected to log an already-exists message
        // under the Helper tag rather than throw, and get(0) assumes it is that tag's first log
        // entry.
        records.dbHelper.onCreate(db);
        assertTrue(ShadowLog.getLogsForTag("Helper").get(0).msg.contains("already exists"));
    }
}
