/*
 * Runs one write of a WallpaperEntityUpdate against the repository's database between database.c()
 * and database.j(). Kind 0 uses the adapter held in repository.callbacks and returns statement.a()
 * as a Long. Other kinds use the adapter held in repository.lock, run statement.b() and discard
 * its result. In both branches the statement comes from the adapter's a(), is passed with the
 * entity to f(), and is given to e() in a finally block whether or not it ran.
 */
package app.album.dao;

import D1.s_2;

import kotlin.Unit;

import app.wallpaper.WallpaperEntityUpdate;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the entity and returns the inserted id as a Long; any other kind updates it and
 * returns Unit.INSTANCE.
 */
public final class DatabaseWriteCallable implements Callable {
   public final int kind;
   public final WallpaperRepository repository;
   public final WallpaperEntityUpdate entity;

   public DatabaseWriteCallable(WallpaperRepository repository, WallpaperEntityUpdate entity, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            WallpaperRepository repository = this.repository;
            s_2 database = (s_2) repository.database;
            // c() is called before the try, so if it throws, j() is not called.
            database.c();
            Long rowId;
            try {
               // The field named callbacks holds the insert adapter, and the cast fails if it
               // holds another type.
               WallpaperInsertAdapter adapter = (WallpaperInsertAdapter) repository.callbacks;
               WallpaperEntityUpdate entity = this.entity;
               I1.j statement = adapter.a();
               long insertedId;
               try {
                  adapter.f(statement, entity);
                  insertedId = statement.a();
               } finally {
                  adapter.e(statement);
               }
               // The primitive long is autoboxed here and returned as the call result.
               rowId = insertedId;
               // o() is reached only when the statement ran without throwing, while j() in the
               // finally runs on both paths.
               database.o();
            } finally {
               database.j();
            }
            return rowId;
         }
         default: {
            WallpaperRepository repository = this.repository;
            s_2 database = (s_2) repository.database;
            database.c();
            try {
               // The field named lock holds the update adapter, and the cast fails with
               // ClassCastException if it holds another type.
               WallpaperUpdateAdapter adapter = (WallpaperUpdateAdapter) repository.lock;
               WallpaperEntityUpdate entity = this.entity;
               I1.j statement = adapter.a();
               try {
                  adapter.f(statement, entity);
                  statement.b();
               } finally {
                  adapter.e(statement);
               }
               database.o();
            } finally {
               database.j();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
