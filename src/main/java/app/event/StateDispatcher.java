package app.event;

import flow.Relay;
import flow.Sink;
import state.StateChange;
import state.StateChanged;
import state.StateUnchanged;

public final class StateDispatcher {
    public final ConstraintController filter;
    public final Sink sink;
    public StateDispatcher (ConstraintController filter, Sink sink) {
        this.filter = filter;
        this.sink = sink;
    }
    /**
     * Violating events emit a StateChanged carrying the filter's stop reason, and all others
     * emit the shared StateUnchanged. The sink must be a Relay or the cast throws.
     */
    public final void dispatch (Object event) {
        StateChange stateChange = this.filter.isViolated(event) ? new StateChanged(filter.getSystemId()) : StateUnchanged.INSTANCE;
        ((Relay) this.sink).emit(stateChange);
    }
}
