/*
 * Supplies a grid's cells, one ImageView per Common.fileList entry, decoding each bitmap from the
 * assets' icons folder on every getView call and sizing it square to Iconsize.size, which stays at
 * its default 72 px until Iconsize.set runs.
 */
package net.lorvotec.iconpack.free.is.iscleanmultimedia0123;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;

import net.lorvotec.util.Iconsize;

/**
 * The grid's cells, one ImageView for each icon in Common.fileList, in that array's order.
 */
public class ImageAdapter extends BaseAdapter {

	private final Context context;

	public ImageAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return Common.fileList.length;
	}

	public Object getItem(int position) {
		return Common.fileList[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is assumed to be one of this adapter's ImageViews.
		ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
		imageView.setLayoutParams(new GridView.LayoutParams(Iconsize.size, Iconsize.size));
		try (BufferedInputStream buf = new BufferedInputStream(context.getAssets().open("icons/" + Common.fileList[position]))) {
			imageView.setImageBitmap(BitmapFactory.decodeStream(buf));
		} catch (IOException e) {
			// Clears any bitmap that a recycled view still shows from an earlier position.
			imageView.setImageDrawable(null);
			e.printStackTrace();
		}
		return imageView;
	}
}
