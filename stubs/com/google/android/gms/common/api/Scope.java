/* Stand-in for Play services' Scope (constructor (scope uri, version code) as the app calls it): SafeParcelable (fields 1-2), read by TypedParcelCreator(5). */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.SafeParcelUtil;
import unnamed.SafeRecord;
import unnamed.TypedParcelCreator;

public final class Scope extends SafeRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);
    public final String scopeUri;
    public final int versionCode;

    /**
     * Unlike Play services, which rejects a null or empty scopeUri, this constructor takes any
     * value.
     */
    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelUtil.beginObjectHeader(parcel);
        SafeParcelUtil.writeInt(parcel, 1, versionCode);
        SafeParcelUtil.writeString(parcel, 2, scopeUri);
        SafeParcelUtil.finishObjectHeader(parcel, start);
    }

    @Override
    protected List<Object> values() {
        return Arrays.asList(versionCode, scopeUri);
    }
}
