package I1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SupportSQLiteStatement under the short names the DAO code calls. */
public final class j {
    public final SupportSQLiteStatement statement;

    public j(SupportSQLiteStatement statement) { this.statement = statement; }

    /** executeInsert: the new row id, or -1 when the row was ignored. */
    public long a() { return statement.executeInsert(); }

    /** executeUpdateDelete: the number of rows changed. */
    public int b() { return statement.executeUpdateDelete(); }

    public void k(int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    public void o(int index, long value) { statement.bindLong(index, value); }
}
