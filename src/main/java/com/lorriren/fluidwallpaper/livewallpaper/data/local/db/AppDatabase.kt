/*
 * Declares the Room database with its single entity and DAO accessor; getInstance defers to the
 * DummyMediaDrm builder, and INSTANCE is @Volatile so a value written on one thread is seen by the
 * others.
 */
package com.lorriren.fluidwallpaper.livewallpaper.data.local.db

import android.content.Context
import androidx.room.Database
import app.album.dao.WallpaperRepository
import app.media.DummyMediaDrm
import app.wallpaper.WallpaperEntity

/** The app's Room database "app_database" with the one table `wallpaper_table`. */
@Database(entities = [WallpaperEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : D1.s_2() {
    abstract fun wallpaperDao(): WallpaperRepository

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null

        private val builder = DummyMediaDrm(0)

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = builder.getDatabase(context)
    }
}
