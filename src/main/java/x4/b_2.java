package x4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the short name the DAO code calls. */
public final class b_2 {
    private b_2() {}

    public static int n(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
