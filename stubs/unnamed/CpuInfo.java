/* Stand-in for kotlinx.coroutines' AVAILABLE_PROCESSORS. */
package unnamed;

public final class CpuInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
