/* Stand-in for Glide's engine Resource: a loaded value that can be handed back. */
package unnamed;

public interface ResourceHandle {
    Object get();

    void recycle();
}
