/*
 * Adapts an Android Bitmap into a ZXing LuminanceSource. The constructor copies the pixels once
 * into a row-major byte array, which getMatrix returns as is and getRow slices one width at a
 * time.
 */
package com.raltania.remote.model;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {

    private final byte[] bitmapPixels;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
        for (int i = 0; i<pixels.length; i++) {
            // The byte cast keeps only the lowest eight bits of each ARGB pixel, which is its blue
            // channel.
            this.bitmapPixels[i] = (byte) pixels[i];
        }
    }

    @Override
    public byte[] getMatrix() {
        return this.bitmapPixels;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // Row y starts at offset y * width. The caller's row array must hold at least width bytes;
        // it is filled and then returned.
        System.arraycopy(bitmapPixels, (y * this.getWidth()), row, 0, getWidth());
        return row;
    }
}
