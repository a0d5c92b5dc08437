/*
 * Robolectric tests of tapping an icon in ViewIcon: with package net.lorvotec installed, the
 * dialog shows the run message, closes on back, and its positive button starts net.lorvotec.Main
 * in a new task; without it, the dialog shows the install message, ignores back, and its button
 * opens the store page. Both paths finish the activity.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ViewIconTest {

	/** Taps an icon and returns the dialog that the tap opened. */
	private static AlertDialog tap(ViewIcon activity) {
		GridView grid = activity.findViewById(R.id.iconList);
		grid.performItemClick(null, 2, 2);
		// The tap is expected to build a new dialog, so the latest one is its own.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void clickButton(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Button clicks reach a dialog's listener through a message on the main looper, so the
		// looper is idled before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void installedIconChangerIsOpened() {
		ComponentName changer = new ComponentName("net.lorvotec", "net.lorvotec.Main");
		PackageInfo info = new PackageInfo();
		info.packageName = changer.getPackageName();
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.installPackage(info);
		pm.addActivityIfNotPresent(changer);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registered before launch, giving the package an activity that answers a MAIN/LAUNCHER
		// intent.
		pm.addIntentFilterForActivity(changer, launcher);
		ViewIcon activity = LauncherTest.launch();

		AlertDialog dialog = tap(activity);
		assertEquals(activity.getString(R.string.run_message), shadowOf(dialog).getMessage());
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());

		// Back dismissed the first dialog, so a second tap is needed.
		clickButton(tap(activity));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(changer, started.getComponent());
		// The flags must be exactly NEW_TASK, with no other flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingIconChangerOpensItsStorePage() {
		ViewIcon activity = LauncherTest.launch();

		AlertDialog dialog = tap(activity);
		assertEquals(activity.getString(R.string.install_message), shadowOf(dialog).getMessage());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());

		clickButton(dialog);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("market://details?id=net.lorvotec"), started.getData());
		assertTrue(activity.isFinishing());
	}
}
