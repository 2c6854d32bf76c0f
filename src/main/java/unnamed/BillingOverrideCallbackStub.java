/*
 * Binder stub that receives one int through transaction code 1 and hands it to a ResponseCallback.
 */
package unnamed;

import android.os.Parcel;

public final class BillingOverrideCallbackStub extends BaseBinderStub {
    public final ResponseCallback callback;

    public BillingOverrideCallbackStub(ResponseCallback callback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 1);
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            int readInt = data.readInt();
            // The int must be the whole payload; enforceNoDataAvail runs before the callback does.
            ParcelHelper.enforceNoDataAvail(data);
            this.callback.onResponse(readInt);
            return true;
        }
        // Any other code returns false without reading the parcel.
        return false;
    }
}
