/* Stand-in for Play services' OnCompleteListener. */
package unnamed;

public interface OnCompleteListener {
    void onComplete(z83 task);
}
