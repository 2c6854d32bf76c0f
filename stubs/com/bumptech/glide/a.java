/* Stand-in for Glide's Glide singleton, for its bitmap pool. */
package com.bumptech.glide;

import android.content.Context;

import unnamed.BitmapStore;

public final class a {
    private static a instance;

    public final BitmapStore k = new BitmapStore();

    private a() {}

    public static synchronized a a(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
