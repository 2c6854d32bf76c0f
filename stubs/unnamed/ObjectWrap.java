/* Stand-in for Play services' ObjectWrapper: an object handed across a binder in this process. */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ObjectWrap extends BaseBinderStub implements WrappedObject {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object value;

    public ObjectWrap(Object value) {
        super(DESCRIPTOR, 0);
        this.value = value;
    }

    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof WrappedObject ? (WrappedObject) local : null;
    }

    /** The wrapped object of a wrapper from this process; null for null. */
    public static Object unwrap(WrappedObject wrapped) {
        return wrapped == null ? null : ((ObjectWrap) wrapped).value;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
