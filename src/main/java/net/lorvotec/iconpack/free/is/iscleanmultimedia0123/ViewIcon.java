/*
 * Gallery variant where a tap shows a dialog instead of returning an icon; its one button either
 * launches the net.lorvotec app or opens its store page, then closes this activity.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import net.lorvotec.util.Pm;

public class ViewIcon extends IconGallery {
	
	/**
	 * A tap here returns no icon; it offers to open net.lorvotec when installed, or its store
	 * page when not.
	 */
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	
    	if (Pm.isPackageInstalled(this, "net.lorvotec")) {
    		AlertDialog.Builder builder_runiconchanger = new AlertDialog.Builder(this);
			builder_runiconchanger
				.setMessage(getString(R.string.run_message))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.run),
				new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int id) {
						
						Intent intent = getPackageManager().getLaunchIntentForPackage("net.lorvotec");
						// NEW_TASK starts the other app in its own task, apart from this one.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						// This gallery closes once the other app is launched.
						finish();	
					}
				});
			// This overrides the earlier setCancelable(false), so the run dialog can be dismissed
			// with back, while the install dialog stays non-cancelable.
			builder_runiconchanger.setCancelable(true);
			AlertDialog alert_runiconchanger = builder_runiconchanger.create();
			alert_runiconchanger.show();
    	}
		else {
			
			AlertDialog.Builder builder_notinstalled = new AlertDialog.Builder(this);
			builder_notinstalled
				.setMessage(getString(R.string.install_message))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.download),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
						// The market scheme URI hands the request to whichever store app handles
						// it.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.lorvotec"));
						startActivity(intent);
						finish();		
					}
				});
			AlertDialog alert_notinstalled = builder_notinstalled.create();
			alert_notinstalled.show();
		}

    }
    
}
