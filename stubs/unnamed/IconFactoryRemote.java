/* Stand-in for the Maps SDK's IBitmapDescriptorFactoryDelegate. */
package unnamed;

import android.os.IInterface;

public interface IconFactoryRemote extends IInterface {}
