package com.peltara.plugin.ui.common.presentation.imageloading;

import android.graphics.Bitmap;

import k.Observable;
import k.p.p;

public class BitmapLoader {

	public Observable<Bitmap> loadBitmap(String url, p<c.g.b.a_2, c.g.b.a_2> transform) {
		throw null;
	}
}
