/*
 * Adapts one Task callback pair to RemoteConfigManager by forwarding a failure's exception, or a
 * success result, to its static methods.
 */
package app.settings2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to Boolean, so a success value of any other type throws
        // ClassCastException here.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
