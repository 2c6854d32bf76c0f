/* Stand-in for Kotlin's EmptyCoroutineContext. */
package unnamed;

public enum EmptyExecutionContext implements ExecutionContext {
    INSTANCE
}
