/*
 * Loads a wallpaper by id into the view model, publishes its preview address, and moves
 * mutableStatus to one of three levels. A local file that already exists maps straight to a level
 * from the current status. A missing file sets status 0, then bridges to loadWallpaperFile through
 * suspendCoroutine, and the Boolean it resumes with chooses between levelTwo with refreshed
 * download and like flags, or levelOne.
 */
package app.preview

import android.content.Context
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.lifecycle.H_2
import androidx.lifecycle.viewModelScope
import app.wallpaper2.SafeExceptionHandler
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import common.Strings
import util.DurationUtils
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.image.ImageLoader

/**
 * 保存壁纸
 */
suspend fun saveWallpaper(viewModel: WallpaperViewModel, context: Context, wallId: String) {
    val startTime = System.currentTimeMillis()
    // An unknown id sets levelOne and returns.
    viewModel.wallpaper = AppDatabase.getInstance(context).wallpaperDao().getWallpaperById(wallId)
    Log.d(viewModel.tag, "curWall")
    val wall = viewModel.wallpaper ?: run {
        viewModel.mutableStatus.f(viewModel.levelOne)
        return
    }
    // The save path is b_2.w(context) followed by videoName for video wallpapers and imageName for
    // all others, so each kind is checked under its own name.
    val savePath = if (DurationUtils.isVideo(
            wall
        )
    ) {
        b_2.w(context) + wall.videoName
    } else {
        b_2.w(
            context
        ) + wall.imageName
    }
    // Published before the file check, so the preview address is set on both the existing-file and
    // the save branches.
    viewModel.mutableResult.f(
        Strings.combine(
            wall.previewHash, ImageLoader.getHost(
                context
            )
        )
    )
    Log.d(viewModel.tag, "curWall savePath: $savePath")
    // 文件已在本地时直接更新状态，否则先保存
    if (File(savePath).exists()) {
        val status = viewModel.mutableStatus.e
        // Status 0 gives levelTwo; any other status gives levelThree and refreshes the
        // download and favorite flags.
        if (status != H_2.k && status == 0){
            viewModel.mutableStatus.f(viewModel.levelTwo)
        }else{
            viewModel.mutableStatus.f(viewModel.levelThree)
            viewModel.mutableDownloaded.f(DurationUtils.isDownloaded(wall, context))
            viewModel.mutableLiked.f(wall.isLike)
        }
    } else {
        // Status 0 marks the save in progress. A later call that finds the file while status is
        // still 0 maps to levelTwo.
        viewModel.mutableStatus.f(0)

        // Suspends until loadWallpaperFile resumes the continuation, which runs on the main thread in
        // viewModelScope.
        val result = suspendCoroutine<Boolean> { continuation ->
            viewModel.viewModelScope.launch(
                Dispatchers.Main + SafeExceptionHandler(
                    CoroutineExceptionHandler.Key
                )
            ) {
                loadWallpaperFile(
                    viewModel, wall, context, continuation
                )
            }
        }
        Log.d(viewModel.tag, "saveResult: $result")
        // Measured after the save, so it covers the lookup and the save.
        val elapsedTime = System.currentTimeMillis() - startTime
        // 确保至少显示1秒
        if (elapsedTime < 1000) {
            // For example, if the lookup and save took 350 ms, this waits 650 ms so the status
            // changes at about 1000 ms. At 1000 ms or more there is no wait.
            delay(1000 - elapsedTime)
        }
        if (result) {
            viewModel.mutableStatus.f(viewModel.levelTwo)
            viewModel.mutableDownloaded.f(DurationUtils.isDownloaded(wall, context))
            viewModel.mutableLiked.f(wall.isLike)
        } else {
            viewModel.mutableStatus.f(viewModel.levelOne)
        }
    }
}
