/*
 * Binds flag as 1 or 0 at position 1, the timestamp at 2 and the uid at 3 on a statement from the
 * FlagUpdateAdapter held in repository.cache. It then runs statement.b() between database.c() and
 * database.j() and returns the Integer it yields.
 */
package app.album.dao;

import D1.C_2;
import D1.s_2;

import java.util.concurrent.Callable;

public final class UpdateFlagCallable implements Callable {
   public final WallpaperRepository repository;
   public final boolean flag;
   public final long timestamp;
   public final String uid;

   public UpdateFlagCallable(WallpaperRepository repository, boolean flag, long timestamp, String uid) {
      this.repository = repository;
      this.flag = flag;
      this.timestamp = timestamp;
      this.uid = uid;
   }

   @Override
   public final Object call() {
      WallpaperRepository repository = this.repository;
      C_2 adapter = (FlagUpdateAdapter) repository.cache;
      s_2 database = (s_2) repository.database;
      I1.j statement = adapter.a();
      // true binds 1L and false binds 0L.
      statement.o(1, (long) (this.flag ? 1 : 0));
      statement.o(2, this.timestamp);
      statement.k(3, this.uid);

      Integer updatedRows;
      try {
         // Binding happens before c(), and the outer finally passes the statement to e() even if
         // c() or b() throws.
         database.c();

         try {
            updatedRows = statement.b();
            database.o();
         } finally {
            database.j();
         }
      } finally {
         adapter.e(statement);
      }

      return updatedRows;
   }
}
