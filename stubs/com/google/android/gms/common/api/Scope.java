/* Stand-in for Play services' Scope (constructor (scope uri, version code) as the app calls it): SafeParcelable (fields 1-2), read by TypedParcelCreator(5). */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.AbstractParcelable;
import unnamed.SafeParcelUtil;
import unnamed.TypedParcelCreator;

public final class Scope extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);
    public final String scopeUri;
    public final int versionCode;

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
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && versionCode == ((Scope) o).versionCode && Objects.equals(scopeUri, ((Scope) o).scopeUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scopeUri, versionCode);
    }
}
