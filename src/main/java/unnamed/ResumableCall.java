/*
 * Continuation frame for Operation.execute. invokeSuspend stores the resumed outcome, flags label
 * and calls execute again with this frame, so execute can continue from the stored result and
 * label.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public Object result;
    public int label;
    public final Operation owner;
    public FrameData frame;

    public ResumableCall(Operation owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // sign bit marks the call as being resumed
        label |= Integer.MIN_VALUE;
        return owner.execute(null, false, this);
    }
}
