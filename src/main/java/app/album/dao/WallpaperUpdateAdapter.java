/*
 * Reuses the insert adapter's binding for an update by id: the parent's f fills placeholders 1 to
 * 20 with the new values, and this class binds the id at 21.
 */
package app.album.dao;

import I1.j;

import androidx.room.RoomDatabase;

import app.wallpaper.WallpaperEntityUpdate;

/** Updates the server fields of an existing row by id; isLike and the timestamps are left alone. */
public class WallpaperUpdateAdapter extends WallpaperInsertAdapter {
    public WallpaperUpdateAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `wallpaper_table` SET `id` = ?,`uid` = ?,`album` = ?,`type` = ?,`title` = ?,"
                + "`previewFileName` = ?,`previewHash` = ?,`imageName` = ?,`imageHash` = ?,`imageFileType` = ?,"
                + "`imageMediaType` = ?,`imageMime` = ?,`imageSize` = ?,`videoName` = ?,`videoHash` = ?,"
                + "`videoFileType` = ?,`videoMediaType` = ?,`videoMime` = ?,`videoSize` = ?,`index` = ? WHERE `id` = ?";
    }

    @Override
    public void f(j statement, WallpaperEntityUpdate e) {
        super.f(statement, e);
        // Placeholder 21 is the WHERE id, and the SET id at 1 gets the same value, so the row
        // keeps its key.
        statement.k(21, e.getId());
    }
}
