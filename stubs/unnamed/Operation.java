/* Stand-in for the library class whose suspend method ResumableCall resumes: one suspending step, compiled. */
package unnamed;

public abstract class Operation {
    /** Returns step's value, or SUSPENDED; a resumed call then returns the value it was resumed with. */
    public Object execute(Object arg, boolean flag, BaseContinuation cont) {
        ResumableCall call;
        if (cont instanceof ResumableCall && (((ResumableCall) cont).label & Integer.MIN_VALUE) != 0) {
            call = (ResumableCall) cont;
            call.label &= Integer.MAX_VALUE;
        } else {
            call = new ResumableCall(this, cont);
        }
        if (call.label == 1) {
            return call.result;
        }
        call.label = 1;
        return step(arg, flag, call);
    }

    protected abstract Object step(Object arg, boolean flag, BaseContinuation cont);
}
