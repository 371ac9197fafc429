package app.album.dao;

import D1.C_2;

import androidx.room.RoomDatabase;

/**
 * Kind 0 sets a row's like flag and like time (bound by UpdateFlagCallable: flag, time, id);
 * kind 1 sets its download time (time, id).
 */
public class FlagUpdateAdapter extends C_2 {
    public final int kind;

    public FlagUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0
                ? "UPDATE wallpaper_table SET isLike = ?, likeTimestamp = ? WHERE id = ?"
                : "UPDATE wallpaper_table SET downloadTimestamp = ? WHERE id = ?";
    }
}
