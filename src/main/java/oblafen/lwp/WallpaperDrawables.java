package oblafen.lwp;

/**
 * Drawable resource IDs used by the wallpaper.
 */
public final class WallpaperDrawables {

  /**
   * Fixed resource IDs; each must match a drawable packaged with the app.
   */
  public static final int lwp_bg = 2130837624;

  public static final int lwp_thumbnail  =  2130837625;
}
