/* Stand-in for Play services' Status (code, message, resolution, connection result): SafeParcelable (fields 1-4), read by TypedParcelCreator(18). */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.ConnectionOutcome;
import unnamed.SafeParcelUtil;
import unnamed.SafeRecord;
import unnamed.TypedParcelCreator;

public final class Status extends SafeRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionOutcome connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionOutcome connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelUtil.beginObjectHeader(parcel);
        SafeParcelUtil.writeInt(parcel, 1, statusCode);
        SafeParcelUtil.writeString(parcel, 2, statusMessage);
        SafeParcelUtil.writeParcelable(parcel, 3, pendingIntent, flags);
        SafeParcelUtil.writeParcelable(parcel, 4, connectionResult, flags);
        SafeParcelUtil.finishObjectHeader(parcel, start);
    }

    @Override
    protected List<Object> values() {
        return Arrays.asList(statusCode, statusMessage, pendingIntent, connectionResult);
    }
}
