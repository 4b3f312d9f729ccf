/*
 * Declares a bitmap load that takes a URL and a function adjusting the Picasso RequestCreator, and
 * returns an Observable of Bitmap.
 */
package com.peltara.plugin.ui.common.presentation.imageloading;

import android.graphics.Bitmap;

import com.squareup.picasso.RequestCreator;

import rx.Observable;
import rx.functions.Func1;

public class BitmapLoader {

	public Observable<Bitmap> loadBitmap(String url, Func1<RequestCreator, RequestCreator> transform) {
		throw null;
	}
}
