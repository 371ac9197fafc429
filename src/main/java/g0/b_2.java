package g0;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * R8 name for androidx.datastore.preferences.core.MutablePreferences: b reads, c and d set.
 * Hands on to the real preferences given to a DataStore edit.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    public final MutablePreferences prefs;

    public b_2(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    public Object b(Object key) {
        return prefs.get((Preferences.Key) key);
    }

    public void c(Object key, Object value) {
        prefs.set((Preferences.Key) key, value);
    }

    public void d(Object key, Object value) {
        prefs.set((Preferences.Key) key, value);
    }
}
