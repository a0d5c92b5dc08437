/*
 * Wraps one shared static tracker: start sets it up for an activity, and each track call records a
 * hit and dispatches it at once.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import android.app.Activity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class Analytics {

	public static GoogleAnalyticsTracker tracker;

	public static void start(Activity activity) {
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start("YOUR_ANALYTICS_TRACKING_ID", activity);
	}

	/**
	 * Throws if start has not run, since tracker is still null.
	 */
	public static void trackPageView(String name) {
		tracker.trackPageView(name);
		tracker.dispatch();
	}
	
	public static void trackEvent(String category, String action, String label, int value) {
		tracker.trackEvent(category, action, label, value);
		tracker.dispatch();
	}
}
