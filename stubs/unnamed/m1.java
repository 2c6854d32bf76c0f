/* Stand-in for the AndroidX accessibility arguments handed to db0.h (never read here). */
package unnamed;

public class m1 {
}
