/*
 * Maps a clicked dialog row to the app at the same list index and opens that entry's store page.
 */
package oblafen.b;

import android.content.Context;
import android.content.DialogInterface;

import com.util.AppUtils;

import java.util.List;

/**
 * Opens the store page of the clicked app of AppList.
 */
public final class AppClickListener implements DialogInterface.OnClickListener {
	private final List<String[]> apps;
	private final Context context;

	public AppClickListener(List<String[]> apps, Context context) {
		this.apps = apps;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The row index must follow the order of the list the dialog shows; element 1 of the entry
		// is the package.
		AppUtils.rateApp(apps.get(which)[1], context);
	}
}
