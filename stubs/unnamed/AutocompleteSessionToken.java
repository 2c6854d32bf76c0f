/* Stand-in for Places' AutocompleteSessionToken. */
package unnamed;

public final class AutocompleteSessionToken {
}
