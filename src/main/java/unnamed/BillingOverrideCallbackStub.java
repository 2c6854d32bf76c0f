package unnamed;

import android.os.Parcel;

public final class BillingOverrideCallbackStub extends BinderStub {
    public final ResponseCallback callback;

    public BillingOverrideCallbackStub(ResponseCallback callback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 1);
        this.callback = callback;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            int readInt = data.readInt();
            BinderStub.enforceFullyRead(data);
            this.callback.onResponse(readInt);
            return true;
        }
        return false;
    }
}
