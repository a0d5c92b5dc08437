/*
 * Builds an ad request from fixed client, company, app and channel values and shows text-and-image
 * ads in the activity's ad view.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import android.app.Activity;

import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

public class Adsense {
    public static void showAd(Activity activity) {
        
    	String CLIENT_ID       = "YOUR_ADSENSE_CLIENT_ID";
        String COMPANY_NAME    = "Sample Developer";
        String APP_NAME        = "icon packs";
        String CHANNEL_ID      = "YOUR_ADSENSE_CHANNEL_ID";
   		    		
		// Call only after setContentView; otherwise the lookup finds no ad view and showAds fails
		// on null.
		GoogleAdView adView = activity.findViewById(R.id.adview);
	    AdSenseSpec adSenseSpec = new AdSenseSpec(CLIENT_ID)
	  	.setCompanyName(COMPANY_NAME)
	    .setAppName(APP_NAME)
	    .setChannel (CHANNEL_ID)
	    .setAdType(AdSenseSpec.AdType.TEXT_IMAGE)
	    .setAdTestEnabled(false);
	    adView.showAds(adSenseSpec);
	        
    }
}
