// Stand-in for the analytics SDK's GoogleAnalyticsTracker, which no registry serves and whose
// server is not here: it queues page views and events, and dispatch() hands each queued hit to
// the log instead of a server.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {

	private static final String TAG = "GoogleAnalyticsTracker";
	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	/**
	 * Hits are held in memory only and are lost with the process, unlike the SDK, which stores
	 * them until dispatch.
	 */
	private final List<String> hits = new ArrayList<String>();
	private String accountId;

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	public void start(String accountId, Context context) {
		// The context is ignored here, while the SDK's start uses it for its hit store.
		this.accountId = accountId;
	}

	public void trackPageView(String page) {
		hits.add("pageview " + page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		hits.add("event " + category + "/" + action + "/" + label + "/" + value);
	}

	public void dispatch() {
		for (String hit : hits) {
			Log.i(TAG, accountId + " " + hit);
		}
		hits.clear();
	}
}
