/*
 * Reports whether a package is installed by asking the package manager for its info and treating
 * NameNotFoundException as absence.
 */
package net.lorvotec.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Pm {

	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
