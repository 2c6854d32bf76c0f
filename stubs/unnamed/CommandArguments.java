/* Stand-in for the AndroidX accessibility arguments handed to AccessibilityAction.h (never read here). */
package unnamed;

public class CommandArguments {
}
