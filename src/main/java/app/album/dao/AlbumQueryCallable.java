/*
 * Runs a bound Room query against the repository's database and turns each result row into a
 * WallpaperEntity, with the int kind choosing the form of the result. Kinds 0, 1 and 2 read every
 * row into an ArrayList, and any other kind reads only the first row and returns that entity or
 * null. Each branch gets a Cursor from f0_2.H and passes each of the 23 column names through b_2.n
 * once. It then uses each returned int as the index for that column's cursor getter and hands the
 * values, in a fixed order, to the WallpaperEntity constructor. The query's lifetime is tied to
 * this object: every kind but 2 releases it at the end of call, while kind 2 releases it only in
 * finalize.
 */
package app.album.dao;

import D1.s_2;
import androidx.room.RoomSQLiteQuery;

import N4.f0_2;

import x4.b_2;

import app.wallpaper.WallpaperEntity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * It implements the raw Callable, so call returns Object and callers must cast the result by kind:
 * an ArrayList for 0, 1 and 2, and a WallpaperEntity or null for any other kind.
 */
public final class AlbumQueryCallable implements Callable {
   /**
    * This value selects the branch in both call and finalize. Kinds 0 and 1 behave identically,
    * kind 2 keeps its query bound across calls, and every other value, negative ones included,
    * takes the single-row default branch.
    */
   public final int kind;
   /**
    * Only its database field is read here, and it is cast to s_2 in every branch, so a database of
    * another type fails with ClassCastException when call runs.
    */
   public final WallpaperRepository repository;
   /**
    * For every kind but 2, call releases this query in a finally block, so one call ends this
    * object's use of it.
    */
   public final RoomSQLiteQuery query;

   /**
    * The arguments arrive as repository, query, kind, which is not the order the fields are
    * declared in. Nothing is checked here, so a null argument only fails once call runs.
    */
   public AlbumQueryCallable(WallpaperRepository repository, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.query = query;
   }

   /**
    * Exceptions from the query or the cursor propagate to the caller after the finally blocks
    * below have run.
    */
   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            s_2 database = (s_2) this.repository.database;
            RoomSQLiteQuery query = this.query;
            // The cursor is obtained before the try. If this call throws, the finally block is
            // never entered, so neither close nor release runs in this branch.
            Cursor cursor = f0_2.H(database, query);
            ArrayList list;
            try {
               // Each name's int from b_2.n is taken once, before any row is read, and reused for
               // every row, so the loop does only positional reads.
               int idColumn = b_2.n(cursor, "id");
               int uidColumn = b_2.n(cursor, "uid");
               int albumColumn = b_2.n(cursor, "album");
               int typeColumn = b_2.n(cursor, "type");
               int titleColumn = b_2.n(cursor, "title");
               int isLikeColumn = b_2.n(cursor, "isLike");
               int previewFileNameColumn = b_2.n(cursor, "previewFileName");
               int previewHashColumn = b_2.n(cursor, "previewHash");
               int imageNameColumn = b_2.n(cursor, "imageName");
               int imageHashColumn = b_2.n(cursor, "imageHash");
               int imageFileTypeColumn = b_2.n(cursor, "imageFileType");
               int imageMediaTypeColumn = b_2.n(cursor, "imageMediaType");
               int imageMimeColumn = b_2.n(cursor, "imageMime");
               int imageSizeColumn = b_2.n(cursor, "imageSize");
               int videoNameColumn = b_2.n(cursor, "videoName");
               int videoHashColumn = b_2.n(cursor, "videoHash");
               int videoFileTypeColumn = b_2.n(cursor, "videoFileType");
               int videoMediaTypeColumn = b_2.n(cursor, "videoMediaType");
               int videoMimeColumn = b_2.n(cursor, "videoMime");
               int videoSizeColumn = b_2.n(cursor, "videoSize");
               int likeTimestampColumn = b_2.n(cursor, "likeTimestamp");
               int downloadTimestampColumn = b_2.n(cursor, "downloadTimestamp");
               int indexColumn = b_2.n(cursor, "index");
               // getCount presizes the list. With zero rows the loop body never runs, and an empty
               // list, not null, is returned.
               list = new ArrayList<>(cursor.getCount());
               // The cursor starts before the first row, so the first moveToNext lands on row 0,
               // and it returns false once the last row has been read.
               while (cursor.moveToNext()) {
                  String id = cursor.getString(idColumn);
                  String uid = cursor.getString(uidColumn);
                  String album = cursor.getString(albumColumn);
                  String type = cursor.getString(typeColumn);
                  String title = cursor.getString(titleColumn);
                  // The flag is read as an integer, and any non-zero value counts as liked: 1
                  // gives true, 0 gives false, and 2 would also give true.
                  boolean isLike = cursor.getInt(isLikeColumn) != 0;
                  String previewFileName = cursor.getString(previewFileNameColumn);
                  String previewHash = cursor.getString(previewHashColumn);
                  String imageName = cursor.getString(imageNameColumn);
                  String imageHash = cursor.getString(imageHashColumn);
                  String imageFileType = cursor.getString(imageFileTypeColumn);
                  String imageMediaType = cursor.getString(imageMediaTypeColumn);
                  String imageMime = cursor.getString(imageMimeColumn);
                  long imageSize = cursor.getLong(imageSizeColumn);
                  String videoName = cursor.getString(videoNameColumn);
                  String videoHash = cursor.getString(videoHashColumn);
                  String videoFileType = cursor.getString(videoFileTypeColumn);
                  String videoMediaType = cursor.getString(videoMediaTypeColumn);
                  String videoMime = cursor.getString(videoMimeColumn);
                  long videoSize = cursor.getLong(videoSizeColumn);
                  long likeTimestamp = cursor.getLong(likeTimestampColumn);
                  long downloadTimestamp = cursor.getLong(downloadTimestampColumn);
                  int index = cursor.getInt(indexColumn);
                  // The constructor takes many adjacent String parameters, such as previewFileName
                  // and previewHash. A reordering here would compile and silently swap fields, so
                  // this order must follow the constructor's.
                  list.add(new WallpaperEntity(id, uid, album, type, title, isLike, previewFileName, previewHash,
                        imageName, imageHash, imageFileType, imageMediaType, imageMime, imageSize, videoName,
                        videoHash, videoFileType, videoMediaType, videoMime, videoSize, likeTimestamp,
                        downloadTimestamp, index));
               }
            } finally {
               // This runs whether the loop finished or threw, so the cursor is closed and the
               // query released on both paths.
               cursor.close();
               query.release();
            }
            // This line is reached only when the try completed, so list is always assigned here.
            // An exception skips the return and propagates.
            return list;
         }
         // This branch reads, maps and releases exactly as kind 0 does, so the values 0 and 1
         // produce the same result.
         case 1: {
            s_2 database = (s_2) this.repository.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = f0_2.H(database, query);
            ArrayList list;
            try {
               int idColumn = b_2.n(cursor, "id");
               int uidColumn = b_2.n(cursor, "uid");
               int albumColumn = b_2.n(cursor, "album");
               int typeColumn = b_2.n(cursor, "type");
               int titleColumn = b_2.n(cursor, "title");
               int isLikeColumn = b_2.n(cursor, "isLike");
               int previewFileNameColumn = b_2.n(cursor, "previewFileName");
               int previewHashColumn = b_2.n(cursor, "previewHash");
               int imageNameColumn = b_2.n(cursor, "imageName");
               int imageHashColumn = b_2.n(cursor, "imageHash");
               int imageFileTypeColumn = b_2.n(cursor, "imageFileType");
               int imageMediaTypeColumn = b_2.n(cursor, "imageMediaType");
               int imageMimeColumn = b_2.n(cursor, "imageMime");
               int imageSizeColumn = b_2.n(cursor, "imageSize");
               int videoNameColumn = b_2.n(cursor, "videoName");
               int videoHashColumn = b_2.n(cursor, "videoHash");
               int videoFileTypeColumn = b_2.n(cursor, "videoFileType");
               int videoMediaTypeColumn = b_2.n(cursor, "videoMediaType");
               int videoMimeColumn = b_2.n(cursor, "videoMime");
               int videoSizeColumn = b_2.n(cursor, "videoSize");
               int likeTimestampColumn = b_2.n(cursor, "likeTimestamp");
               int downloadTimestampColumn = b_2.n(cursor, "downloadTimestamp");
               int indexColumn = b_2.n(cursor, "index");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String id = cursor.getString(idColumn);
                  String uid = cursor.getString(uidColumn);
                  String album = cursor.getString(albumColumn);
                  String type = cursor.getString(typeColumn);
                  String title = cursor.getString(titleColumn);
                  boolean isLike = cursor.getInt(isLikeColumn) != 0;
                  String previewFileName = cursor.getString(previewFileNameColumn);
                  String previewHash = cursor.getString(previewHashColumn);
                  String imageName = cursor.getString(imageNameColumn);
                  String imageHash = cursor.getString(imageHashColumn);
                  String imageFileType = cursor.getString(imageFileTypeColumn);
                  String imageMediaType = cursor.getString(imageMediaTypeColumn);
                  String imageMime = cursor.getString(imageMimeColumn);
                  long imageSize = cursor.getLong(imageSizeColumn);
                  String videoName = cursor.getString(videoNameColumn);
                  String videoHash = cursor.getString(videoHashColumn);
                  String videoFileType = cursor.getString(videoFileTypeColumn);
                  String videoMediaType = cursor.getString(videoMediaTypeColumn);
                  String videoMime = cursor.getString(videoMimeColumn);
                  long videoSize = cursor.getLong(videoSizeColumn);
                  long likeTimestamp = cursor.getLong(likeTimestampColumn);
                  long downloadTimestamp = cursor.getLong(downloadTimestampColumn);
                  int index = cursor.getInt(indexColumn);
                  list.add(new WallpaperEntity(id, uid, album, type, title, isLike, previewFileName, previewHash,
                        imageName, imageHash, imageFileType, imageMediaType, imageMime, imageSize, videoName,
                        videoHash, videoFileType, videoMediaType, videoMime, videoSize, likeTimestamp,
                        downloadTimestamp, index));
               }
            } finally {
               cursor.close();
               // As in kind 0, the query is released here, after one pass over the cursor.
               query.release();
            }
            return list;
         }
         case 2: {
            // The mapping is the same as for kinds 0 and 1, but this branch never releases the
            // query, so the same callable can run it again on each call.
            Cursor cursor = f0_2.H((s_2) this.repository.database, this.query);
            ArrayList list;
            try {
               int idColumn = b_2.n(cursor, "id");
               int uidColumn = b_2.n(cursor, "uid");
               int albumColumn = b_2.n(cursor, "album");
               int typeColumn = b_2.n(cursor, "type");
               int titleColumn = b_2.n(cursor, "title");
               int isLikeColumn = b_2.n(cursor, "isLike");
               int previewFileNameColumn = b_2.n(cursor, "previewFileName");
               int previewHashColumn = b_2.n(cursor, "previewHash");
               int imageNameColumn = b_2.n(cursor, "imageName");
               int imageHashColumn = b_2.n(cursor, "imageHash");
               int imageFileTypeColumn = b_2.n(cursor, "imageFileType");
               int imageMediaTypeColumn = b_2.n(cursor, "imageMediaType");
               int imageMimeColumn = b_2.n(cursor, "imageMime");
               int imageSizeColumn = b_2.n(cursor, "imageSize");
               int videoNameColumn = b_2.n(cursor, "videoName");
               int videoHashColumn = b_2.n(cursor, "videoHash");
               int videoFileTypeColumn = b_2.n(cursor, "videoFileType");
               int videoMediaTypeColumn = b_2.n(cursor, "videoMediaType");
               int videoMimeColumn = b_2.n(cursor, "videoMime");
               int videoSizeColumn = b_2.n(cursor, "videoSize");
               int likeTimestampColumn = b_2.n(cursor, "likeTimestamp");
               int downloadTimestampColumn = b_2.n(cursor, "downloadTimestamp");
               int indexColumn = b_2.n(cursor, "index");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String id = cursor.getString(idColumn);
                  String uid = cursor.getString(uidColumn);
                  String album = cursor.getString(albumColumn);
                  String type = cursor.getString(typeColumn);
                  String title = cursor.getString(titleColumn);
                  boolean isLike = cursor.getInt(isLikeColumn) != 0;
                  String previewFileName = cursor.getString(previewFileNameColumn);
                  String previewHash = cursor.getString(previewHashColumn);
                  String imageName = cursor.getString(imageNameColumn);
                  String imageHash = cursor.getString(imageHashColumn);
                  String imageFileType = cursor.getString(imageFileTypeColumn);
                  String imageMediaType = cursor.getString(imageMediaTypeColumn);
                  String imageMime = cursor.getString(imageMimeColumn);
                  long imageSize = cursor.getLong(imageSizeColumn);
                  String videoName = cursor.getString(videoNameColumn);
                  String videoHash = cursor.getString(videoHashColumn);
                  String videoFileType = cursor.getString(videoFileTypeColumn);
                  String videoMediaType = cursor.getString(videoMediaTypeColumn);
                  String videoMime = cursor.getString(videoMimeColumn);
                  long videoSize = cursor.getLong(videoSizeColumn);
                  long likeTimestamp = cursor.getLong(likeTimestampColumn);
                  long downloadTimestamp = cursor.getLong(downloadTimestampColumn);
                  int index = cursor.getInt(indexColumn);
                  list.add(new WallpaperEntity(id, uid, album, type, title, isLike, previewFileName, previewHash,
                        imageName, imageHash, imageFileType, imageMediaType, imageMime, imageSize, videoName,
                        videoHash, videoFileType, videoMediaType, videoMime, videoSize, likeTimestamp,
                        downloadTimestamp, index));
               }
            } finally {
               // Only the cursor is closed here; the query stays bound until finalize releases it.
               cursor.close();
            }
            return list;
         }
         // This branch is taken for every kind other than 0, 1 and 2 and yields at most one
         // entity.
         default: {
            s_2 database = (s_2) this.repository.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = f0_2.H(database, query);
            // entity is assigned in both arms of the if below, so it is always set when the return
            // is reached.
            WallpaperEntity entity;
            try {
               int idColumn = b_2.n(cursor, "id");
               int uidColumn = b_2.n(cursor, "uid");
               int albumColumn = b_2.n(cursor, "album");
               int typeColumn = b_2.n(cursor, "type");
               int titleColumn = b_2.n(cursor, "title");
               int isLikeColumn = b_2.n(cursor, "isLike");
               int previewFileNameColumn = b_2.n(cursor, "previewFileName");
               int previewHashColumn = b_2.n(cursor, "previewHash");
               int imageNameColumn = b_2.n(cursor, "imageName");
               int imageHashColumn = b_2.n(cursor, "imageHash");
               int imageFileTypeColumn = b_2.n(cursor, "imageFileType");
               int imageMediaTypeColumn = b_2.n(cursor, "imageMediaType");
               int imageMimeColumn = b_2.n(cursor, "imageMime");
               int imageSizeColumn = b_2.n(cursor, "imageSize");
               int videoNameColumn = b_2.n(cursor, "videoName");
               int videoHashColumn = b_2.n(cursor, "videoHash");
               int videoFileTypeColumn = b_2.n(cursor, "videoFileType");
               int videoMediaTypeColumn = b_2.n(cursor, "videoMediaType");
               int videoMimeColumn = b_2.n(cursor, "videoMime");
               int videoSizeColumn = b_2.n(cursor, "videoSize");
               int likeTimestampColumn = b_2.n(cursor, "likeTimestamp");
               int downloadTimestampColumn = b_2.n(cursor, "downloadTimestamp");
               int indexColumn = b_2.n(cursor, "index");
               // moveToFirst returns false for an empty result, which leads to null. When several
               // rows come back, only the first is mapped and the rest are ignored.
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idColumn);
                  String uid = cursor.getString(uidColumn);
                  String album = cursor.getString(albumColumn);
                  String type = cursor.getString(typeColumn);
                  String title = cursor.getString(titleColumn);
                  boolean isLike = cursor.getInt(isLikeColumn) != 0;
                  String previewFileName = cursor.getString(previewFileNameColumn);
                  String previewHash = cursor.getString(previewHashColumn);
                  String imageName = cursor.getString(imageNameColumn);
                  String imageHash = cursor.getString(imageHashColumn);
                  String imageFileType = cursor.getString(imageFileTypeColumn);
                  String imageMediaType = cursor.getString(imageMediaTypeColumn);
                  String imageMime = cursor.getString(imageMimeColumn);
                  long imageSize = cursor.getLong(imageSizeColumn);
                  String videoName = cursor.getString(videoNameColumn);
                  String videoHash = cursor.getString(videoHashColumn);
                  String videoFileType = cursor.getString(videoFileTypeColumn);
                  String videoMediaType = cursor.getString(videoMediaTypeColumn);
                  String videoMime = cursor.getString(videoMimeColumn);
                  long videoSize = cursor.getLong(videoSizeColumn);
                  long likeTimestamp = cursor.getLong(likeTimestampColumn);
                  long downloadTimestamp = cursor.getLong(downloadTimestampColumn);
                  int index = cursor.getInt(indexColumn);
                  entity = new WallpaperEntity(id, uid, album, type, title, isLike, previewFileName, previewHash,
                        imageName, imageHash, imageFileType, imageMediaType, imageMime, imageSize, videoName,
                        videoHash, videoFileType, videoMediaType, videoMime, videoSize, likeTimestamp,
                        downloadTimestamp, index);
               } else {
                  // Callers using this kind must handle a null result when no row matched.
                  entity = null;
               }
            } finally {
               cursor.close();
               // The query is released even when no row was found.
               query.release();
            }
            return entity;
         }
      }
   }

   /**
    * This runs only when the garbage collector finalizes the object, so for kind 2 the query is
    * released at an unpredictable time after its last use.
    */
   @Override
   public void finalize() throws Throwable {
      switch (this.kind) {
         case 2:
            // This query is not released after each call, only once the callable is collected.
            this.query.release();
            // This returns without calling super.finalize, unlike the other kinds.
            return;
         // The other kinds already released their query in call, so only Object's default
         // finalization runs here.
         default:
            super.finalize();
            return;
      }
   }
}
