package com.peltara.plugin.ui.common.presentation.imageloading;

import android.graphics.Bitmap;

import rx.Observable;
import rx.functions.Func1;

public class BitmapLoader {

	public Observable<Bitmap> loadBitmap(String url, Func1<c.g.b.a_2, c.g.b.a_2> transform) {
		throw null;
	}
}
