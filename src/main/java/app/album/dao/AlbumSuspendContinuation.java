/*
 * Holds the saved state of a suspended WallpaperLoader.loadFromLocal call. The fields repository,
 * iterator and entity carry values across suspension, and state records the resume point.
 * invokeSuspend stores the resumed value and re-enters loadFromLocal with this object.
 */
package app.album.dao;

import app.loader.WallpaperLoader;
import app.wallpaper.WallpaperEntityUpdate;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumSuspendContinuation extends ContinuationImpl {
   public WallpaperRepository repository;
   public Iterator iterator;
   public WallpaperEntityUpdate entity;
   public Object result;
   public int state;

   public AlbumSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.state |= Integer.MIN_VALUE;
      return WallpaperLoader.loadFromLocal(null, null, this);
   }
}
