package com.dortevia;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;

public class ScreenshotHelper {

	/**
	 * Captures a screenshot of a view, passes its bytes on under a file name
	 * derived from the view, and returns that name.
	 * 
	 * @param rootView
	 *            The view to capture.
	 * 
	 * @return Screenshot Filename, or null if the capture failed.
	 * @throws JSONException
	 */
	public static String captureScreenshot(final View rootView) throws JSONException {

		String fileName = null;
		try {

			// Enable drawing cache before extracting bitmap.
			rootView.setDrawingCacheEnabled(true);
			final Bitmap b = rootView.getDrawingCache();

			Bitmap bitmap = null;
			if (b == null) {
				// If we can't get the bitmap from the drawing cache, draw the
				// view onto a new bitmap.
				bitmap = createViewBitmap(rootView);
			} else {
				// Copy the cached bitmap so its pixels stay usable after the drawing cache is
				// disabled below.
				bitmap = Bitmap.createBitmap(b);
			}

			// Disable drawing cache. We're done with it.
			rootView.setDrawingCacheEnabled(false);
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			// If goose.aardvark_4 returns -1, the class name hash is used, so views of one class
			// share a name.
			int vhash = (goose.aardvark_4(rootView) != -1) ? goose.aardvark_4(rootView) : rootView.getClass().getSimpleName()
					.hashCode();
			final Bitmap.CompressFormat type;
			// ARGB_8888 takes 4 bytes per pixel, so 480x400 gives 768000 bytes and selects JPEG.
			if (getBitmapSize(bitmap) > 750000) {
				type = Bitmap.CompressFormat.JPEG;
				fileName = String.valueOf(vhash) + ".jpg";
			} else {
				type = Bitmap.CompressFormat.PNG;
				fileName = String.valueOf(vhash) + ".png";
			}
			// Quality 60 only affects JPEG; PNG is lossless.
			bitmap.compress(type, 60, out);
			final byte[] bytes = out.toByteArray();
			dugong.aardvark_9().aardvark(fileName, bytes);
		} catch (final Exception e) {
			goat.aardvark("Error creating screenshot: ", e);
		}

		// Null only if the failure came before a name was chosen; a later failure still returns
		// the name.
		return fileName;
	}

	/**
	 * Draws a view onto a new ARGB_8888 bitmap of the view's size.
	 * 
	 * @param rootView
	 *            The view to be bitmap-ed.
	 * 
	 * @return the view's bitmap representation.
	 */
	public static Bitmap createViewBitmap(final View rootView) {
		// Zero width or height throws here, making captureScreenshot return null.
		final Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(bitmap);
		rootView.layout(0, 0, rootView.getWidth(), rootView.getHeight());
		rootView.draw(c);

		return bitmap;
	}

	/**
	 * Returns the size in BYTES of a bitmap. Similar to getByteCount() in
	 * the Bitmap class - but that requires API Honeycomb MR1+
	 * 
	 * @param bitmap
	 *            The bitmap
	 * 
	 * @return The size of the bitmap in bytes, or 800000 if it could not be
	 *         determined
	 */
	@TargetApi(12)
	public static int getBitmapSize(final Bitmap bitmap) {
		try {
			if (Build.VERSION.SDK_INT < 12) {
				return bitmap.getRowBytes() * bitmap.getHeight();
			} else {
				return bitmap.getByteCount();
			}
		} catch (final Exception e) {
			goat.aardvark(ScreenshotHelper.class.getSimpleName(), e);
		}
		// Above the 750000 threshold, so an unknown size picks JPEG.
		return 800000;
	}
}
