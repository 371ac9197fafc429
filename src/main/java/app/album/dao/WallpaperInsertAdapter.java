/*
 * Supplies the SQL for writing a server album row into wallpaper_table and binds an entity's
 * fields onto that statement. createQuery gives the text with twenty placeholders, and f fills
 * them in column order, so the two must change together. WallpaperUpdateAdapter reuses f's binding
 * for its own statement.
 */
package app.album.dao;

import D1.C_2;
import I1.j;

import androidx.room.RoomDatabase;

import app.wallpaper.WallpaperEntityUpdate;

/**
 * Inserts an album row from the server unless its id is there already (the row then keeps its
 * like and timestamps, and DatabaseWriteCallable updates it instead).
 */
public class WallpaperInsertAdapter extends C_2 {
    public final int kind;

    public WallpaperInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Each placeholder follows the column list one to one, and f binds them in that same
        // order: placeholder 8 is imageName and 13 is imageSize.
        return "INSERT OR IGNORE INTO `wallpaper_table` (`id`,`uid`,`album`,`type`,`title`,`previewFileName`,"
                + "`previewHash`,`imageName`,`imageHash`,`imageFileType`,`imageMediaType`,`imageMime`,`imageSize`,"
                + "`videoName`,`videoHash`,`videoFileType`,`videoMediaType`,`videoMime`,`videoSize`,`index`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /** Binds the 19 server fields from index 1; missing file fields are stored as "". */
    public void f(j statement, WallpaperEntityUpdate e) {
        statement.k(1, e.getId());
        statement.k(2, e.getUid());
        statement.k(3, e.getAlbum());
        statement.k(4, e.getType());
        statement.k(5, e.getTitle());
        statement.k(6, e.getPreviewFileName());
        statement.k(7, e.getPreviewHash());
        statement.k(8, orEmpty(e.getImageName()));
        statement.k(9, orEmpty(e.getImageHash()));
        statement.k(10, orEmpty(e.getImageFileType()));
        statement.k(11, orEmpty(e.getImageMediaType()));
        statement.k(12, orEmpty(e.getImageMime()));
        statement.o(13, e.getImageSize());
        statement.k(14, orEmpty(e.getVideoName()));
        statement.k(15, orEmpty(e.getVideoHash()));
        statement.k(16, orEmpty(e.getVideoFileType()));
        statement.k(17, orEmpty(e.getVideoMediaType()));
        statement.k(18, orEmpty(e.getVideoMime()));
        statement.o(19, e.getVideoSize());
        // Placeholder 20 is the index column, the last one; the update subclass binds its WHERE id
        // at 21 right after.
        statement.o(20, e.getIndex());
    }

    /**
     * A null becomes an empty string; any non-null value, an empty one included, is returned
     * unchanged.
     */
    static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
