/*
 * Draws a live wallpaper's background from one drawable resource that is decoded once, at
 * construction. Each drawBackground call crops the bitmap to the surface's aspect ratio, keeping
 * it centred, and scales the crop to fill the whole surface. Grey is painted first and stays as
 * the whole background when decoding failed.
 */
package oblafen.lwp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

public final class StaticBackgroundWallpaperWorker 
  extends WallpaperWorker {

  /**
   * Stays null if decoding failed, which makes drawBackground skip the bitmap.
   */
  private Bitmap backgroundBitmap;

  public StaticBackgroundWallpaperWorker(final int backgroundResourceId, final Context context, final WallpaperService.Engine engine) {
    super(context, engine);
    this.backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), backgroundResourceId);
    if(this.backgroundBitmap == null) {
      Log.e("StaticBackgroundWallpaperWorker", "Failed to load background.");
    }
  }

  @Override
  protected final void drawBackground(final Canvas canvas) {
    // Clears the previous frame, so grey is what shows when no bitmap was loaded.
    canvas.drawColor(Color.GRAY);
    if(this.backgroundBitmap != null) {
      
                          // Crop the bitmap to the surface's aspect ratio, centred
                          final Rect callerSrc = new Rect();
                          final float wantedAspectRatio = (width*1.0f) / (height*1.0f),
                                      backgroundAspectRatio = (backgroundBitmap.getWidth()*1.0f) / (backgroundBitmap.getHeight()*1.0f);
                          // Surface wider than bitmap: keep the full width and trim top and bottom
                          // equally. Example: a 1920x1080 surface and a 1000x1000 bitmap give
                          // height 562.5, top (int)219.25 = 219 and bottom 782.
                          if (wantedAspectRatio > backgroundAspectRatio) {
                              final float l_newWidth = backgroundBitmap.getWidth();
                              final float l_newHeight = backgroundBitmap.getWidth() / wantedAspectRatio;
                              callerSrc.left = 0;
                              callerSrc.top = (int) (0.5f + 0.5f * (backgroundBitmap.getHeight() - l_newHeight));
                              callerSrc.right = (int) (l_newWidth + callerSrc.left + 0.5f);
                              callerSrc.bottom = (int) (l_newHeight + callerSrc.top + 0.5f);
                          } else {
                              // wider -> let's trim the left and right equally
                              final float l_newWidth = backgroundBitmap.getHeight() * wantedAspectRatio;
                              final float l_newHeight = backgroundBitmap.getHeight();
                              // Example: a 1080x1920 surface on a 2000x2000 bitmap gives width
                              // 1125, left 438 and right 1563. The added 0.5 rounds to the nearest
                              // pixel.
                              callerSrc.left = (int) (0.5f + 0.5f * (backgroundBitmap.getWidth() - l_newWidth));
                              callerSrc.top = 0;
                              callerSrc.right = (int) (l_newWidth + callerSrc.left + 0.5f);
                              callerSrc.bottom = (int) (callerSrc.top + l_newHeight + 0.5f);
                          }
                          
        // The destination covers the whole surface, so the crop is scaled without distortion.
        final Rect dst = new Rect();
                          dst.top = 0;
                          dst.left = 0;
                          dst.right = dst.left + width;
                          dst.bottom = dst.top + height;
        
      canvas.drawBitmap(backgroundBitmap, callerSrc, dst, null);
      
    }
  }
}
