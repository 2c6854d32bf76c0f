/* Stand-in for the Places SDK's Dagger-generated SdkRoot builder. */
package unnamed;

public final class SdkRootBuilderImpl implements SdkRootBuilder {
}
