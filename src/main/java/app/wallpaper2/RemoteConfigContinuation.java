/*
 * Holds the resumed value, a label and two saved strings for PrefsHelper.loadRemoteConfig, and
 * calls back into it with this object when resumed.
 */
package app.wallpaper2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigContinuation extends ContinuationImpl {
    public String valueName;
    public String keyName;
    public Object result;
    public int label;

    public RemoteConfigContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return PrefsHelper.loadRemoteConfig(null, null, null, this);
    }
}
