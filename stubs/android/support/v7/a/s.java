package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's activity base (AppCompatActivity), on android.app.Activity.
 */
public class s extends Activity {
	/** The delegate, which gives the action bar. */
	public final s e() {
		return this;
	}

	/** The action bar, as the support library wraps the framework's. */
	public final Bar a() {
		return new Bar(getActionBar());
	}

	public static final class Bar {
		private final ActionBar bar;

		Bar(ActionBar bar) {
			this.bar = bar;
		}

		/** Shows the bar. */
		public void a() {
			bar.show();
		}
	}
}
