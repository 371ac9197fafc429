package D1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import I1.j;

/** SharedSQLiteStatement under the short names the DAO code calls: a() acquire, e() release. */
public abstract class C_2 extends SharedSQLiteStatement {
    public C_2(RoomDatabase database) { super(database); }

    public j a() { return new j(acquire()); }

    public void e(j statement) { release(statement.statement); }
}
