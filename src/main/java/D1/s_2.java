/*
 * Exposes RoomDatabase's protected members under public short names, so each call passes straight
 * to the inherited method.
 */
package D1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

/** RoomDatabase under the short member names that the DAO code of app.album.dao calls. */
public abstract class s_2 extends RoomDatabase {
    public void a() { assertNotSuspendingTransaction(); }

    public void b() { assertNotMainThread(); }

    /**
     * c, o and j follow Room's transaction order: begin, mark successful, end. If j runs without
     * o, the work rolls back.
     */
    public void c() { beginTransaction(); }

    public void o() { setTransactionSuccessful(); }

    public void j() { endTransaction(); }

    public SupportSQLiteOpenHelper g() { return getOpenHelper(); }

    public Cursor m(SupportSQLiteQuery query, CancellationSignal signal) { return query(query, signal); }
}
