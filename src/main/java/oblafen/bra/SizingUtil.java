/*
 * Reads the stored sizing-system name, returning null until a menu choice saves one.
 */
package oblafen.bra;

import android.content.Context;
import android.preference.PreferenceManager;

public final class SizingUtil {
	public static String getSizingSystem(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString("pref_key_sizing_system", null);
	}
}
