// Stand-in for the AdSense ad SDK's AdSenseSpec, which no registry serves: its setters only
// chain, as Adsense.showAd calls them, so that the app's code runs. No ad is requested.
package com.google.ads;

public class AdSenseSpec {

	public enum AdType { TEXT_IMAGE }

	public AdSenseSpec(String clientId) {
	}

	/**
	 * The setters here ignore their argument, unlike the SDK's, which keep it for the ad request.
	 */
	public AdSenseSpec setCompanyName(String companyName) {
		return this;
	}

	public AdSenseSpec setAppName(String appName) {
		return this;
	}

	public AdSenseSpec setChannel(String channel) {
		return this;
	}

	public AdSenseSpec setAdType(AdType adType) {
		return this;
	}

	public AdSenseSpec setAdTestEnabled(boolean adTestEnabled) {
		return this;
	}
}
