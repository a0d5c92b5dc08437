// Stand-in for the AdSense ad SDK's GoogleAdView, which no registry serves: a plain view that
// keeps the banner's place in the layout. There is no ad service here, so it shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GoogleAdView extends View {

	public GoogleAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here, whereas the SDK's showAds requests and shows an ad.
	 */
	public void showAds(AdSenseSpec adSenseSpec) {
	}
}
