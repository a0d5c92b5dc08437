/*
 * Robolectric tests that starting the app from its launch intent opens ViewIcon with a six-column
 * grid of every icon, density-sized cells showing the asset bitmaps and a recorded page view, and
 * that its share button opens a chooser around a plain-text send and records an event. Hits are
 * read back from the log, where the tracker's dispatch writes each queued one.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/** Starts the app as a home screen does: the package manager's launch intent for its package. */
	static ViewIcon launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher activity is not ViewIcon.
		assertEquals(ViewIcon.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(ViewIcon.class, launch).setup().get();
	}

	private static boolean dispatched(String hit) {
		// Each log message is the account id, a space, then the hit, so only the ending is
		// compared.
		return ShadowLog.getLogsForTag("GoogleAnalyticsTracker").stream().anyMatch(log -> log.msg.endsWith(hit));
	}

	@Test
	public void launcherOpensTheIconGrid() throws Exception {
		ViewIcon activity = launch();
		GridView grid = activity.findViewById(R.id.iconList);
		assertEquals(Common.fileList.length, grid.getAdapter().getCount());
		assertEquals(6, grid.getNumColumns());

		ImageView cell = (ImageView) grid.getAdapter().getView(7, null, grid);
		// Equals Iconsize's 72 * dpi / 240 for every density: at 240 dpi both give 72, and at 320
		// both give 96.
		int size = 48 * activity.getResources().getDisplayMetrics().densityDpi / 160;
		assertEquals(size, cell.getLayoutParams().width);
		assertEquals(size, cell.getLayoutParams().height);
		Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
		Bitmap asset = BitmapFactory.decodeStream(activity.getAssets().open("icons/" + Common.fileList[7]));
		// sameAs compares size, config and pixels, so the cell must show the decoded asset itself.
		assertTrue(shown.sameAs(asset));

		assertTrue(dispatched("pageview /icons/iscleanmultimedia0123"));
	}

	@Test
	public void shareButtonSharesThePackAndRecordsTheEvent() {
		ViewIcon activity = launch();

		activity.findViewById(R.id.share).performClick();

		// Pops the first activity started after the click.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.share_dialog_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(dispatched("event Share/click/iscleanmultimedia0123/1"));
	}
}
