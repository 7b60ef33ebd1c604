/*
 * A callback through which a cut operation hands back its resulting Bitmap.
 */
package com.raltania.remote.model;

import android.graphics.Bitmap;

public interface CutListener {

	void cutResultWithBitmap(Bitmap bmp);
}
