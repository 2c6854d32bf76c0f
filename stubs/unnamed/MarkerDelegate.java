/* Stand-in for the Maps SDK's IMarkerDelegate. */
package unnamed;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {}
