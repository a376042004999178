package oblafen.a;

/**
 * View IDs of the ads.
 */
public final class AdViewIds {

	/**
	 * Fixed ID of the banner that MainActivity adds below its layout; apart from the resource IDs.
	 */
	public static final int admob_banner = 0x00ad0001;
}
