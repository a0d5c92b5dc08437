/*
 * Shows the pack's icons in a six-column grid, with an ad and page-view tracking on start, and
 * returns a tapped icon to the caller as a bitmap. onCreate sets density, layout, ad, tracking and
 * grid in that order, and subclasses change what a tap does by overriding onItemClick. A share
 * button handler sends a text share through a chooser.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.BufferedInputStream;
import java.io.IOException;

import net.lorvotec.util.Iconsize;

public class IconGallery extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must come before setContentView, as window features can't be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The density is handed to Iconsize before the grid adapter is built.
        Iconsize.set(dm.densityDpi);
        
        setContentView(R.layout.main);
	    
	    Adsense.showAd(this);
	    
	    // Analytics
        Analytics.start(this);
        // Analytics.start must run first. This drops the first 30 characters of the package name,
        // e.g. net.lorvotec.iconpack.free.is.iscleanmultimedia0123 becomes
        // iscleanmultimedia0123; a shorter name throws.
        Analytics.trackPageView("/icons/" + getPackageName().substring(30));
	        
        GridView icons_list = findViewById(R.id.iconList);
        icons_list.setNumColumns(6);
        icons_list.setAdapter(new ImageAdapter(this));
        icons_list.setOnItemClickListener(this);
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		try {
			AssetManager assets = getAssets();
			BufferedInputStream buf = new BufferedInputStream(assets.open("icons/" + Common.fileList[position]));
			final Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();
			intent.putExtra("data", bitmap);
			setResult(RESULT_OK, intent);
			finish();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    public void shareButton(View v) {
    	// Uses the same 30-character package-name cut as the page view, here as the event label.
    	Analytics.trackEvent("Share", "click", getPackageName().substring(30), 1);
    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
    	shareIntent.setType("text/plain");
    	shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
    	shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
    	startActivity(Intent.createChooser(shareIntent, getString(R.string.share_dialog_title)));
	}
}
