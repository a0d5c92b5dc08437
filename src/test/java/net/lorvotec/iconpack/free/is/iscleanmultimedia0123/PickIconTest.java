/*
 * Robolectric tests of picking an icon for another app: tapping a cell of IconGallery or its
 * subclass Better must set RESULT_OK with the icon's bitmap in the data extra and finish, while an
 * unreadable asset must leave no result and keep the activity open. Every tap is also checked for
 * leaving an asset stream open.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PickIconTest {

	/**
	 * Starts the gallery as another app does for a result, and taps the grid at position.
	 * The tap must leave no asset stream open: AssetManager counts each open one in mNumRefs.
	 */
	private static <T extends IconGallery> T pick(Class<T> gallery, int position) {
		Intent pickIcon = new Intent().setClassName(RuntimeEnvironment.getApplication(), gallery.getName());
		T activity = Robolectric.buildActivity(gallery, pickIcon).setup().get();
		GridView grid = activity.findViewById(R.id.iconList);
		// Read by reflection as a baseline before the tap.
		int openAssets = ReflectionHelpers.getField(activity.getAssets(), "mNumRefs");
		// Clicks with no view, using the position as the id.
		grid.performItemClick(null, position, position);
		assertEquals(openAssets, (int) ReflectionHelpers.getField(activity.getAssets(), "mNumRefs"));
		return activity;
	}

	private static Bitmap asset(String name) throws Exception {
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("icons/" + name));
	}

	private static void assertReturnsIcon(IconGallery activity, int position) throws Exception {
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		Bitmap returned = shadow.getResultIntent().getParcelableExtra("data");
		Bitmap expected = asset(Common.fileList[position]);
		assertEquals(expected.getWidth(), returned.getWidth());
		assertEquals(expected.getHeight(), returned.getHeight());
		// (36, 36) is the centre of a 72 px icon.
		assertEquals(expected.getPixel(36, 36), returned.getPixel(36, 36));
		// Differing from the previous icon catches an off-by-one pick; this needs position 1 or
		// more.
		assertNotEquals(asset(Common.fileList[position - 1]).getPixel(36, 36), returned.getPixel(36, 36));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void iconGalleryReturnsTheTappedIcon() throws Exception {
		assertReturnsIcon(pick(IconGallery.class, 5), 5);
	}

	@Test
	public void betterReturnsTheTappedIcon() throws Exception {
		assertReturnsIcon(pick(Better.class, 30), 30);
	}

	@Test
	public void unreadableIconSetsNoResultAndStaysOpen() {
		String kept = Common.fileList[3];
		// A name with no asset makes opening it throw.
		Common.fileList[3] = "missing72.png";
		try {
			IconGallery activity = pick(IconGallery.class, 3);
			// RESULT_CANCELED is an activity's result code until setResult is called.
			assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
			assertNull(shadowOf(activity).getResultIntent());
			assertFalse(activity.isFinishing());
		} finally {
			// fileList is static and shared, so the entry is put back even when an assertion
			// fails.
			Common.fileList[3] = kept;
		}
	}
}
