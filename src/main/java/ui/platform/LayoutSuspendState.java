/*
 * Serves as the suspension frame for LayoutSession.execute. Resuming stores the value in result,
 * sets label's sign bit so execute can tell a resumption from a fresh call, and re-enters execute
 * on the owning session with this frame.
 */
package ui.platform;

import coroutines.ContinuationImpl;
import holders.Holder;
import sources.Source;

public final class LayoutSuspendState extends ContinuationImpl {
    public LayoutSession state;
    public Holder holder;
    public Source source;
    public Object result;
    public int label;
    public final LayoutSession parent;

    public LayoutSuspendState(LayoutSession session, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.parent = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.execute(this);
    }
}
