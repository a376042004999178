/*
 * Reads a UTF-8 asset line by line into {name, package} arrays; on an IOException it reports the
 * error and returns the apps read so far, possibly none.
 */
package oblafen.b;

import android.content.Context;

import com.util.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class AppList {
	/**
	 * Reads the asset, one app a line as name, tab, package, into a list of {name, package}.
	 */
	public static List<String[]> load(String asset, Context context) {
		List<String[]> apps = new ArrayList<String[]>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), "UTF-8"))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// Each line must hold name, tab, package; split keeps any extra tab-separated
				// fields and drops trailing empty ones.
				apps.add(line.split("\t"));
			}
		} catch (IOException e) {
			AppUtils.handleError(e, context);
		}
		return apps;
	}
}
