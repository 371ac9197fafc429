/*
 * Supplies the open helper that creates, drops and opens the wallpaper_table schema, an
 * invalidation tracker watching that table, a table wipe and the lazily built DAO. Room calls
 * createOpenHelper, which wraps a RoomOpenHelper delegate in the configured SQLite helper factory,
 * and onOpen hands the opened database to the tracker.
 */
package com.lorriren.fluidwallpaper.livewallpaper.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.album.dao.WallpaperRepository;

/** What Room's annotation processor would generate for AppDatabase (Room loads it by name). */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Every column is NOT NULL and only isLike and the two timestamps have defaults, so an insert
     * must supply all the others; id is the primary key, and index is quoted because it is an SQL
     * keyword.
     */
    static final String CREATE = "CREATE TABLE IF NOT EXISTS `wallpaper_table` (`id` TEXT NOT NULL, "
            + "`uid` TEXT NOT NULL, `album` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, "
            + "`isLike` INTEGER NOT NULL DEFAULT 0, `previewFileName` TEXT NOT NULL, `previewHash` TEXT NOT NULL, "
            + "`imageName` TEXT NOT NULL, `imageHash` TEXT NOT NULL, `imageFileType` TEXT NOT NULL, "
            + "`imageMediaType` TEXT NOT NULL, `imageMime` TEXT NOT NULL, `imageSize` INTEGER NOT NULL, "
            + "`videoName` TEXT NOT NULL, `videoHash` TEXT NOT NULL, `videoFileType` TEXT NOT NULL, "
            + "`videoMediaType` TEXT NOT NULL, `videoMime` TEXT NOT NULL, `videoSize` INTEGER NOT NULL, "
            + "`likeTimestamp` INTEGER NOT NULL DEFAULT 0, `downloadTimestamp` INTEGER NOT NULL DEFAULT 0, "
            + "`index` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    private volatile WallpaperRepository dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 matches @Database(version = 1), so no migration is sought on open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `wallpaper_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing the database and initializing the invalidation tracker here lets change
                // notifications on wallpaper_table reach observers.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The schema is accepted without checking its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "wallpaper_table_v1", "wallpaper_table_v1");
        // The helper is named after config.name, so it opens the database file Room was configured
        // with.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "wallpaper_table");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, and since endTransaction is in finally, a
            // throwing delete is rolled back because setTransactionSuccessful was never reached.
            beginTransaction();
            db.execSQL("DELETE FROM `wallpaper_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public WallpaperRepository wallpaperDao() {
        // Double-checked locking on the volatile field builds the DAO once; later calls return the
        // same instance without locking.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) dao = new WallpaperRepository(this);
            }
        }
        return dao;
    }
}
