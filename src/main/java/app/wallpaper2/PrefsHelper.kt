/*
 * Keeps one preferences DataStore per app data directory and reads and writes its typed keys.
 * dataStore creates or reuses the store under a lock. Every reader goes through prefs, which takes
 * the current snapshot, and returns the key's value or a fixed default when the key is absent.
 * Writes run as DataStore edits: directly, through edit with a caller's block, or through write,
 * which finds its Context in the coroutine context that getDispatcher builds.
 */
package app.wallpaper2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** The app's preferences, one DataStore file ("app_prefs") per app data directory. */
object PrefsHelper {
    /** Written by FloatWriter: the ad revenue total not yet reported. */
    @JvmField val KEY_FLOAT = floatPreferencesKey("KEY_TOTAL_REVENUE")
    /** Written by StringWriter2 (LastRunSaver): the day the app was last opened. */
    @JvmField val KEY_OTHER_STRING = stringPreferencesKey("KEY_LAST_OPEN_DAY")
    /** Come-back notification: rotating index, day and count of the day. */
    @JvmField val KEY_SLOT = intPreferencesKey("KEY_BACK_NOTIFY_INDEX")
    @JvmField val KEY_STRING_KEY = stringPreferencesKey("KEY_BACK_NOTIFY_DAY")
    @JvmField val KEY_PROGRESS = intPreferencesKey("KEY_BACK_NOTIFY_COUNT")
    /** Daily notification: popup slot, last attempt time, attempts of the day, special-day flag. */
    @JvmField val KEY_COUNT = intPreferencesKey("KEY_DAILY_POPUP")
    @JvmField val KEY_LONG = longPreferencesKey("KEY_DAILY_LAST_TIME")
    @JvmField val KEY_RETRY = intPreferencesKey("KEY_DAILY_RETRY")
    @JvmField val KEY_FLAG = booleanPreferencesKey("KEY_SPECIAL_DAY")
    @JvmField val KEY_BOOLEAN = booleanPreferencesKey(Constants.IS_RATED)
    @JvmField val KEY_DEFAULT_ENABLED = intPreferencesKey("KEY_DEFAULT_ENABLED")
    @JvmField val KEY_STRING_VALUE = stringPreferencesKey("KEY_PREVIEW_MESSAGE")
    @JvmField val KEY_ACTIONS = intPreferencesKey("KEY_USER_ACTIONS")
    /** Language code chosen, language step done, onboarding guide done. */
    @JvmField val KEY_LANGUAGE = stringPreferencesKey("KEY_LANGUAGE")
    @JvmField val KEY_LANGUAGE_SET = booleanPreferencesKey("KEY_LANGUAGE_SET")
    @JvmField val KEY_GUIDE_DONE = booleanPreferencesKey("KEY_GUIDE_DONE")

    /** Where the saves that must outlive a screen run. */
    @JvmField val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * This is the same object as appScope, not a copy, so cancelling either cancels both;
     * SupervisorJob keeps one failed save from cancelling the others.
     */
    @JvmField val scope: CoroutineScope = appScope

    /**
     * Stores are keyed by absolute file path and touched only inside synchronized(stores).
     */
    private val stores = HashMap<String, DataStore<Preferences>>()

    /**
     * Returns the one store for this app's app_prefs file, creating it on first use.
     * applicationContext gives the same path whatever Context is passed, so activities and the
     * application share a store. The lock keeps two threads from creating two DataStores on one
     * file, which DataStore rejects while both are active.
     */
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> {
        val file = context.applicationContext.preferencesDataStoreFile("app_prefs")
        synchronized(stores) {
            return stores.getOrPut(file.absolutePath) {
                // Each store gets its own IO scope, separate from appScope, so cancelling appScope
                // does not shut a store down.
                PreferenceDataStoreFactory.create(scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) { file }
            }
        }
    }

    /** Runs an edit block (a writer such as FloatWriter or a suspend (MutablePreferences) -> Unit). */
    @Suppress("UNCHECKED_CAST")
    suspend fun edit(store: DataStore<Preferences>, block: Any): Preferences =
        store.edit(block as suspend (MutablePreferences) -> Unit)

    /**
     * first() waits for the store's current value and then stops collecting, so each call sees the
     * latest committed preferences.
     */
    private suspend fun prefs(context: Context): Preferences = dataStore(context).data.first()

    /**
     * Null when the key is absent. The readers below turn that into 0, 0f, false or "", except
     * readNotifyDate and getLastDate, which keep null.
     */
    suspend fun <T> read(context: Context, key: Preferences.Key<T>): T? = prefs(context)[key]

    suspend fun readRevenue(context: Context): Float = read(context, KEY_FLOAT) ?: 0f
    suspend fun readNotifyDate(context: Context): String? = read(context, KEY_STRING_KEY)
    suspend fun readNotifyCount(context: Context): Int = read(context, KEY_PROGRESS) ?: 0
    suspend fun readNotifyIndex(context: Context): Int = read(context, KEY_SLOT) ?: 0
    suspend fun readPreview(context: Context): String = read(context, KEY_STRING_VALUE) ?: ""

    /** The saved language code, "" when none was chosen. */
    suspend fun getSavedLanguage(context: Context): String = read(context, KEY_LANGUAGE) ?: ""
    suspend fun isLanguageSet(context: Context): Boolean = read(context, KEY_LANGUAGE_SET) ?: false
    suspend fun isGuideDone(context: Context): Boolean = read(context, KEY_GUIDE_DONE) ?: false

    suspend fun getLastDate(context: Context): String? = read(context, KEY_OTHER_STRING)
    suspend fun getLastTimestamp(context: Context): Long = read(context, KEY_LONG) ?: 0L
    suspend fun getRetryCount(context: Context): Int = read(context, KEY_RETRY) ?: 0
    suspend fun getPopupCount(context: Context): Int = read(context, KEY_COUNT) ?: 0
    suspend fun isEnabled(context: Context): Boolean = read(context, KEY_FLAG) ?: false

    /**
     * Keys match by name and type, so getString(ctx, "KEY_LANGUAGE", "") finds the same entry as
     * KEY_LANGUAGE. The default is returned only when the key is absent, not when the value is
     * empty.
     */
    suspend fun getString(context: Context, name: String, default: String): String =
        read(context, stringPreferencesKey(name)) ?: default
    suspend fun getStringData(context: Context, name: String, default: String): String =
        getString(context, name, default)

    /** Counts the user's actions (favourite, download, wallpaper set). */
    suspend fun recordAction(context: Context) {
        // The read and the increment run inside one edit, which DataStore applies in turn with
        // other edits, so two concurrent calls count 2, not 1. An absent count starts at 0, so the
        // first call stores 1.
        dataStore(context).edit { it[KEY_ACTIONS] = (it[KEY_ACTIONS] ?: 0) + 1 }
    }

    /** The IO dispatcher carrying the context whose store ResetFlag/LastPopup/... write. */
    fun getDispatcher(context: Context): CoroutineContext = Dispatchers.IO + StoreContext(context)

    /**
     * Carries the Context that write uses; coroutineContext finds it through the Key companion.
     */
    private class StoreContext(val context: Context) : AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<StoreContext>
    }

    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        // Outside a getDispatcher context, the process-wide context from core.AppContext is used.
        // Example: withContext(getDispatcher(ctx)) { LastPopup(3) } stores 3 under KEY_COUNT in
        // ctx's store.
        val context = coroutineContext[StoreContext]?.context ?: core.AppContext.get()
        dataStore(context).edit { it[key] = value }
    }

    /**
     * Each suspends until its edit is written; an I/O failure is thrown to the caller.
     */
    suspend fun ResetFlag() = write(KEY_FLAG, false)
    suspend fun LastPopup(value: Int) = write(KEY_COUNT, value)
    suspend fun LastTimestamp(value: Long) = write(KEY_LONG, value)
    suspend fun RetryCount(value: Int) = write(KEY_RETRY, value)

    /**
     * Whole-store reads named by the Java resumption classes (ConfigReadContinuation and the
     * others beside it); each gives the current preferences.
     */
    @JvmStatic suspend fun readConfig(context: Context?): Preferences = prefs(context ?: core.AppContext.get())
    /**
     * Every alias below returns the same snapshot as readConfig; loadRemoteConfig ignores name and
     * default.
     */
    @JvmStatic suspend fun applyConfig(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun checkConfig(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun clearConfig(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun fetchConfig(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun resetConfig(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun saveConfig(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun syncConfig(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun loadState(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun syncState(context: Context?): Preferences = readConfig(context)
    @JvmStatic suspend fun loadRemoteConfig(context: Context?, name: Any?, default: Any?): Preferences = readConfig(context)
}
