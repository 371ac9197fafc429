package db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Room's database builder with its two migration switches open: no migration required and
 * destructive fallback together are Room's fallbackToDestructiveMigration().
 */
class DatabaseFactory<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
    @JvmField
    var migrationRequired = true

    @JvmField
    var destructiveFallback = false

    fun build(): T {
        if (!migrationRequired && destructiveFallback) {
            builder.fallbackToDestructiveMigration()
        }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun <T : RoomDatabase> builder(context: Context, klass: Class<T>, name: String): DatabaseFactory<T> =
            DatabaseFactory(Room.databaseBuilder(context, klass, name))
    }
}
