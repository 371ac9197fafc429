package N4;

import android.app.Activity;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.support.v4.media.session.b_2;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdRevenueTracker;
import model.PresetModel;

import kotlin.Unit;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Room's DBUtil.query and CoroutinesRoom.execute under their short names, and the preset opener. */
public final class f0_2 {
    private f0_2() {}

    public static Cursor H(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    @SuppressWarnings("unchecked")
    public static Object p(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** Opens the live view of a tapped fluid preset, after the interstitial gate. */
    public static void M(Activity activity, PresetModel item) {
        AdRevenueTracker.INSTANCE.show(activity, () -> {
            b_2.N((FragmentActivity) activity, item, true);
            return Unit.INSTANCE;
        });
    }
}
