/*
 * Adapts the app list to the platform's one-line list row, showing each entry's name rather than
 * the array itself.
 */
package oblafen.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A row per app of AppList, showing its name.
 */
public final class AppListAdapter extends ArrayAdapter<String[]> {
	public AppListAdapter(List<String[]> apps, Context context) {
		super(context, android.R.layout.simple_list_item_1, apps);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		// Without this the base adapter would show the String[] toString, not the name.
		row.setText(getItem(position)[0]);
		return row;
	}
}
