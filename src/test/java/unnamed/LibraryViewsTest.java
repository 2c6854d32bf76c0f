/*
 * Checks view and drawable helpers under Robolectric: DrawableTransformation around a stub inner
 * transformation, TextTransformationWrapper in and out of edit mode, BillingOverrideCallbackStub
 * fed raw Parcels through transact, and SetClassNameAction on an accessibility node.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The bitmap the stub received last, kept so a test can read its pixels or check whether it
     * was recycled.
     */
    private Bitmap seen;

    /**
     * changes chooses between returning a new 1×1 bitmap and handing the input back; required goes
     * straight to DrawableTransformation.
     */
    private DrawableTransformation transformation(boolean changes, boolean required) {
        return new DrawableTransformation(new ResourceTransformation() {
            @Override
            public ResourceHandle transform(Context c, ResourceHandle resource, int width, int height) {
                seen = (Bitmap) resource.get();
                return changes ? new BitmapResourceHolder(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), null) : resource;
            }

            @Override
            public void updateDigest(MessageDigest digest) {}
        }, required);
    }

    @Test
    public void drawableTransformation() {
        ResourceHandle in = new ResourceHandle() {
            final ColorDrawable drawable = new ColorDrawable(Color.RED);

            @Override
            public Object get() {
                return drawable;
            }

            @Override
            public void recycle() {}
        };
        // The red ColorDrawable is drawn into a bitmap of the requested 4×3 size, and pixel (3,
        // 2), its last corner, shows the whole area was filled. The stub's 1×1 result comes back
        // as a BitmapDrawable.
        ResourceHandle out = transformation(true, false).transform(context, in, 4, 3);
        assertEquals(1, ((BitmapDrawable) out.get()).getBitmap().getWidth());
        assertEquals(Color.RED, seen.getPixel(3, 2));
        // When the inner transformation changes nothing, the original handle comes back and the
        // temporary bitmap is recycled.
        assertSame(in, transformation(false, false).transform(context, in, 4, 3));
        assertTrue(seen.isRecycled());
        // Integer.MIN_VALUE sizes pass the input through unchanged when the transformation is
        // optional, but throw IllegalArgumentException when it is required.
        assertSame(in, transformation(true, false).transform(context, in, Integer.MIN_VALUE, Integer.MIN_VALUE));
        assertThrows(IllegalArgumentException.class,
                () -> transformation(true, true).transform(context, in, Integer.MIN_VALUE, Integer.MIN_VALUE));
    }

    @Test
    public void emojiWrapperSkipsEditMode() {
        TextTransformationWrapper wrapper = new TextTransformationWrapper(SingleLineTransformationMethod.getInstance());
        // Outside edit mode the wrapper defers to SingleLineTransformationMethod, which turns the
        // newline into a space; in edit mode the source comes back as is.
        assertEquals("a b", wrapper.getTransformation("a\nb", new View(context)).toString());
        View editing = new View(context) {
            @Override
            public boolean isInEditMode() {
                return true;
            }
        };
        assertEquals("a\nb", wrapper.getTransformation("a\nb", editing));
    }

    private static boolean call(BillingOverrideCallbackStub stub, int code, int... values) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The interface token goes first because Binder stubs check it before reading arguments.
        // readException rethrows any exception the stub wrote to the reply.
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        for (int value : values) {
            data.writeInt(value);
        }
        Parcel reply = Parcel.obtain();
        boolean handled = stub.transact(code, data, reply, 0);
        reply.readException();
        return handled;
    }

    @Test
    public void billingCallbackStub() throws Exception {
        List<Integer> responses = new ArrayList<>();
        BillingOverrideCallbackStub stub = new BillingOverrideCallbackStub(responses::add);
        assertTrue(call(stub, 1, 7));
        // Code 2 is not handled, so transact returns false and nothing is forwarded.
        assertFalse(call(stub, 2, 8));
        // A trailing extra int makes the call throw BadParcelableException, and 9 never reaches
        // responses.
        assertThrows(BadParcelableException.class, () -> call(stub, 1, 9, 10));
        assertEquals(List.of(7), responses);
    }

    @Test
    public void classNameAction() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        new SetClassNameAction("android.widget.Button").onInitializeAccessibilityNodeInfo(node, null);
        assertEquals("android.widget.Button", node.getClassName().toString());
    }
}
