/* Stand-in for Kotlin's ContinuationImpl: a suspended body that resumeWith re-enters through invokeSuspend. */
package unnamed;

public abstract class BaseContinuation {
    /** Kotlin's COROUTINE_SUSPENDED: a body returns it while it waits to be resumed. */
    public static final Object SUSPENDED = new Object();
    public final BaseContinuation completion;

    protected BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** Resumes the body with result; once the body finishes, its outcome resumes the completion. */
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
