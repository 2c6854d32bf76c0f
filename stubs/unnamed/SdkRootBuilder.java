/* Stand-in for the Places SDK's SdkRoot component builder interface (no members used). */
package unnamed;

public interface SdkRootBuilder {
}
