package oblafen.lwp;

import oblafen.bra.R;

/**
 * Drawable resource IDs used by the wallpaper.
 */
public final class WallpaperDrawables {

  /**
   * The background and the picker's thumbnail, as packaged with the app.
   */
  public static final int lwp_bg = R.drawable.lwp_bg;

  public static final int lwp_thumbnail  =  R.drawable.lwp_thumbnail;
}
