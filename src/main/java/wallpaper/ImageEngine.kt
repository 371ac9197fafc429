/*
 * Draws a still image as the wallpaper. When the surface is created, it decodes the configured
 * image file, scales it to cover the whole screen while keeping its aspect ratio, centres it and
 * paints it once. The scaled bitmap stays in a field until the surface is destroyed, and then it
 * is recycled.
 */
package wallpaper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.service.wallpaper.WallpaperService
import android.support.v4.media.session.b_2
import android.view.SurfaceHolder
import utils.ViewFinder
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallImgService

class ImageEngine(val service: WallImgService) : EngineBase(service) {
    val paint = Paint()
    var scaledBitmap: Bitmap? = null

    override fun onSurfaceCreated(holder: SurfaceHolder?) {
        super.onSurfaceCreated(holder)

        ViewFinder.wallpaperSetter().config?.let {
            // If no config is set or the file cannot be decoded, nothing is drawn on this surface.
            val bitmap = BitmapFactory.decodeFile(b_2.w(service.baseContext) + "/" + it.imageName) ?: return
            val bmWidth = bitmap.width.toFloat()
            val bmHeight = bitmap.height.toFloat()

            val ratioMax:Float
            val scaledWidth:Float
            val scaledHeight:Float
            val topleftX:Float
            val topleftY:Float

            // An image wider than the screen ratio is fitted to the screen height and cropped
            // evenly on both sides; otherwise it is fitted to the width. For example, a 2000x1000
            // image against a screenRatio of 0.5 on a 1080x2160 screen scales by 2.16 to 4320x2160
            // and is drawn at x = (1080 - 4320)/2 = -1620.
            if(bmWidth / bmHeight > ViewFinder.wallpaperSetter().screenRatio){
                ratioMax = ViewFinder.wallpaperSetter().screenHeight / bmHeight
                scaledWidth  = bmWidth * ratioMax
                scaledHeight = bmHeight * ratioMax
                topleftX =(ViewFinder.wallpaperSetter().screenWidth - scaledWidth)/2F
                topleftY =0F
            }else{
                ratioMax = ViewFinder.wallpaperSetter().screenWidth / bmWidth
                scaledWidth  = bmWidth * ratioMax
                scaledHeight = bmHeight * ratioMax
                topleftX =0F
                topleftY =(ViewFinder.wallpaperSetter().screenHeight - scaledHeight)/2F
            }

            // Passing false for filter skips bilinear filtering when scaling.
            scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                scaledWidth.toInt(),
                scaledHeight.toInt(),
                false
            )
            if (holder != null) {
                val canvas = holder.lockCanvas()
                scaledBitmap?.let { canvas.drawBitmap(it, topleftX, topleftY, paint) }
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    /**
     * The field is cleared after recycling, so the next surface creation builds a new bitmap.
     */
    override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
        super.onSurfaceDestroyed(holder)
        scaledBitmap?.recycle()
        scaledBitmap = null
    }

}
