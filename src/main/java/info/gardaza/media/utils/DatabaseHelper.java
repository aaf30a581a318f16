/*
 * Wraps one SQLite table of name and password rows behind query, insert, update and delete calls
 * keyed by name. Each public method fetches a database from the inner SQLiteOpenHelper subclass
 * and stores it in the shared db field, so that field holds whatever the most recent call opened.
 * The inner class creates the table on first open. On a version increase it drops and recreates
 * the table. In both cases SQL error messages go to helper.log. Lookups match the name column
 * exactly, and getData2 also matches the password and returns the matching ids.
 */
package info.gardaza.media.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper {

    /**
     * Overwritten by every public method with a readable or writable handle; nothing here keeps a
     * handle across calls.
     */
    SQLiteDatabase db;
    Database dbHelper;

    /**
     * Only the inner Database class uses this, to pass on SQL error messages from table creation
     * or upgrade.
     */
    Helper helper;

    public DatabaseHelper(Context mContext) {
        // Building the open helper does not open the file; onCreate or onUpgrade runs later, on
        // the first get*Database call, by which time helper on the next line is already set.
        dbHelper = new Database(mContext);
        helper = new Helper(mContext);
    }

    /**
     * Returns true when at least one row has exactly this name; only the row count is used, never
     * the column values.
     */
    public boolean hasRecord(String name) {
        db = dbHelper.getReadableDatabase();
        boolean recordExist = false;

        String columns[] = {
                Database.COLUMN_NAME
        };
        String table_name = Database.TABLE_NAME;

		/* select name
         * from table_name
		 * where name=?
		 */
        String where = null;
        where = Database.COLUMN_NAME + " =? ";
        String where_args[] = {
                name
        };

        Cursor cursor = null;

        try {
            // The distinct flag collapses duplicate names, so two rows named "u1" still give a
            // count of 1, which is enough for the yes/no answer.
            cursor = db.query(true, table_name, columns, where, where_args, null, null, null, null);

            int recCount = cursor.getCount();

            if (recCount > 0) {
                recordExist = true;

                if (cursor != null) {
                    cursor.close();
                }

                return recordExist;
            } else {
                if (cursor != null) {
                    cursor.close();
                }

                return recordExist;
            }

        } finally {
            // Runs after either return above and also when query or getCount throws, so the cursor
            // does not outlive the method.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Inserts without checking hasRecord first, so duplicate names are stored as separate rows;
     * the return value is the new _id, or -1 if SQLiteDatabase.insert fails.
     */
    public long addRecord(String uname, String pass) {
        db = dbHelper.getWritableDatabase();

		/*
         * Creating Content Value
		 */
        ContentValues values = new ContentValues();
        values.put(Database.COLUMN_NAME, uname);
        values.put(Database.COLUMN_PASSWORD, pass);

		/*
         * Now Inserting Record
		 */
        long id = db.insert(Database.TABLE_NAME, null, values);

        return id;
    }

    //show all data
    public String getAllData() {

        // Builds one "name password" line per row, each ending in a newline, in whatever order the
        // query returns; an empty table gives an empty string.
        db = dbHelper.getWritableDatabase();

        String columns[] = {
                Database.COLUMN_NAME,
                Database.COLUMN_PASSWORD
        };

        String table_name = Database.TABLE_NAME;

		/*
		 * select name, password
		 * from table_name
		 */
        Cursor cursor = db.query(table_name, columns, null, null, null, null, null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()) {
            int index_name = cursor.getColumnIndex(Database.COLUMN_NAME);
            String name = cursor.getString(index_name);


            int index_password = cursor.getColumnIndex(Database.COLUMN_PASSWORD);
            String password = cursor.getString(index_password);

            // Example: rows (u1, p1) and (u2, p2) produce "u1 p1\nu2 p2\n".
            buffer.append(name + " " + password + "\n");
        }
        cursor.close();

        return buffer.toString();
    }

    //show some particular data
    public String getData(String name) {

        // Only the password column is read back; each line reuses the name argument, which matches
        // the stored name because of the equality filter, and an unknown name yields an empty
        // string.
        db = dbHelper.getWritableDatabase();

        String columns[] = {
                Database.COLUMN_NAME,
                Database.COLUMN_PASSWORD
        };

        String table_name = Database.TABLE_NAME;

		/*
		 * select name, password
		 * from table_name
		 *
		 * where name=?
		 */
        String where = null;
        where = Database.COLUMN_NAME + " =? ";
        String where_args[] = {
                name
        };

        Cursor cursor = db.query(table_name, columns, where, where_args, null, null, null);
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()) {
            int index_password = cursor.getColumnIndex(Database.COLUMN_PASSWORD);
            String password = cursor.getString(index_password);

            // Several rows sharing this name give several lines, one per stored password.
            buffer.append(name + " " + password + "\n");
        }
        cursor.close();

        return buffer.toString();
    }

    /**
     * Returns the _id of every row whose name and password both match, with the ids appended
     * without separators; an empty string means no match.
     */
    public String getData2(String name, String pass) {
        db = dbHelper.getWritableDatabase();

        String columns[] = {
                Database.COLUMN_ID
        };

        String table_name = Database.TABLE_NAME;

		/*
		 * select _id
		 * from table_name
		 *
		 * where name=? AND password=?
		 */

        String where = null;
        where = Database.COLUMN_NAME + " =? AND " + Database.COLUMN_PASSWORD + " =?";
        String where_args[] = {
                name, pass
        };

        Cursor cursor = db.query(table_name, columns, where, where_args, null, null, null);

        StringBuffer buffer = new StringBuffer();

        while (cursor.moveToNext()) {
            int index_id = cursor.getColumnIndex(Database.COLUMN_ID);
            int id = cursor.getInt(index_id);

            // Because nothing separates the ids, two matches with ids 3 and 12 give "312", which
            // cannot be split back apart.
            buffer.append(id);
        }
        cursor.close();

        return buffer.toString();
    }

    public void updateRecord(String oldName, String newName) {

        db = dbHelper.getWritableDatabase();

		/*
		 * update table_name
		 *
		 * set name=?
		 *
		 * where name=?
		 */

        String where = null;
        where = Database.COLUMN_NAME + " =? ";
        String where_args[] = {
                oldName
        };

        // Every row whose name equals oldName is renamed. The row count returned by update is
        // discarded, so an unknown oldName changes nothing and reports nothing.
        ContentValues values = new ContentValues();
        values.put(Database.COLUMN_NAME, newName);

		/* Updating Record */

        db.update(Database.TABLE_NAME, values, where, where_args);
    }

    /**
     * Removes every row with this name, not just the first; an unknown name deletes nothing.
     */
    public void deleteRecord(String oldName) {

        db = dbHelper.getWritableDatabase();

		/*
		 * delete
		 * from table_name
		 *
		 * where name=?
		 */
        String where = null;
        where = Database.COLUMN_NAME + " =? ";
        String where_args[] = {
                oldName
        };

        db.delete(Database.TABLE_NAME, where, where_args);

    }

    /**
     * Non-static inner class, so its callbacks can reach the outer instance's helper field.
     */
    class Database extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "sampledb"; //Database Name
        /**
         * Raising this number makes onUpgrade run on the next open, which discards all stored
         * rows.
         */
        private static final int DATABASE_VERSION = 1; //Database Version
        private static final String TABLE_NAME = "sampletable"; //Table Name
        private static final String COLUMN_NAME = "name";
        /**
         * Declared INTEGER PRIMARY KEY AUTOINCREMENT, so _id is the rowid that insert returns, and
         * ids of deleted rows are not handed out again.
         */
        private static final String COLUMN_ID = "_id";
        private static final String COLUMN_PASSWORD = "password";

        //DROP TABLE IF EXISTS table_name
        private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

        //Create Table Query
        private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_PASSWORD + " TEXT,"
                + COLUMN_NAME + " TEXT )";

        private Context mContext;

        public Database(Context context) {
            //super(Context, DB Name, CursorFactory, DB Version)
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // An SQLException from CREATE TABLE is logged rather than thrown, so opening the
            // database still completes even if the table was not made.
            try {
                db.execSQL(CREATE_TABLE);
            } catch (SQLException e) {
                helper.log(e.getMessage());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {
            // The upgrade path keeps no data: the old table is dropped and onCreate rebuilds it
            // empty, whatever the old and new version numbers are.
            try {
                db.execSQL(DROP_TABLE);

                onCreate(db);
            } catch (SQLException e) {
                helper.log(e.getMessage());
            }
        }
    }
}
