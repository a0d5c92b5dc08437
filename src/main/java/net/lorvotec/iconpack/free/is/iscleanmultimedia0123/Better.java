/*
 * Returns the tapped icon to the caller as a bitmap extra named data, then closes.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.BufferedInputStream;
import java.io.IOException;

public class Better extends IconGallery {

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		try {
			AssetManager assets = getAssets();
			// The position indexes Common.fileList, so the grid must list icons in that order.
			BufferedInputStream buf = new BufferedInputStream(assets.open("icons/" + Common.fileList[position]));
			final Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();
			intent.putExtra("data", bitmap);
			setResult(RESULT_OK, intent);
			finish();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
