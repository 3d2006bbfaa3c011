/*
 * Bridges task cancellation to the remote side by calling cancel on the stored CancelToken.
 */
package app.location;

import android.os.RemoteException;

import gmsclient.CancelToken;
import taskapi.CancelListener;

public final class CancelableListener implements CancelListener {
    public final CancelToken cancellable;

    public CancelableListener(CancelToken cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void onCanceled() {
        // A RemoteException from cancel is swallowed, so onCanceled never throws back to whoever
        // fires the cancellation.
        try {
            cancellable.cancel();
        } catch (RemoteException unused) {
        }
    }
}
