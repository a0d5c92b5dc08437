package net.lorvotec.util;

import android.util.DisplayMetrics;

/**
 * The size in pixels of one icon cell: the icons are 72 px at 240 dpi, that is 48 dp.
 */
public class Iconsize {

	public static int size = 72;

	public static void set(int densityDpi) {
		// Multiplying first leaves truncation for last: 160 dpi gives 72*160/240 = 48 px.
		size = 72 * densityDpi / DisplayMetrics.DENSITY_HIGH;
	}
}
