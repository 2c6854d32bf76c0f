/* Stand-in for R8's API outline of SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R). */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class s1 {
    private s1() {}

    public static int a() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
