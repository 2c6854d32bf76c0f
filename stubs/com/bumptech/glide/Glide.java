/* Stand-in for Glide's Glide singleton, for its bitmap pool. */
package com.bumptech.glide;

import android.content.Context;

import unnamed.BitmapStore;

public final class Glide {
    private static Glide instance;

    public final BitmapStore bitmapPool = new BitmapStore();

    private Glide() {}

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
