package app.album.dao;

import app.loader.WallpaperLoader;
import app.wallpaper.WallpaperEntityUpdate;

import java.util.Iterator;

import U6.d_2;
import W6.c_2;

/**
 * Continuation for WallpaperLoader.loadFromLocal; its fields carry state across suspensions.
 */
public final class AlbumSuspendContinuation extends c_2 {
   public WallpaperRepository repository;
   public Iterator iterator;
   public WallpaperEntityUpdate entity;
   public Object result;
   public int state;

   public AlbumSuspendContinuation(d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept so the re-entered call can read the resumed value.
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.state |= Integer.MIN_VALUE;
      return WallpaperLoader.loadFromLocal(null, null, this);
   }
}
