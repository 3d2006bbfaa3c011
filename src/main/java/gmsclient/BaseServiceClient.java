/*
 * Client of the location service: connect binds the service, and once it answers, getService gives
 * the binder wrapped in its interface and the calls queued with whenConnected run in order.
 */
package gmsclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class BaseServiceClient implements ServiceConnection {
    public static final String ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START";
    public static final String PACKAGE = "com.google.android.gms";
    private final Context context;
    private final Function<IBinder, IInterface> asInterface;
    private final List<Runnable> pending = new ArrayList<>();
    private IInterface service;

    protected BaseServiceClient(Context context, Function<IBinder, IInterface> asInterface) {
        this.context = context;
        this.asInterface = asInterface;
    }

    /** The intent that binds the location service, which the host answers. */
    public static Intent serviceIntent() {
        return new Intent(ACTION).setPackage(PACKAGE);
    }

    public final void connect() {
        context.bindService(serviceIntent(), this, Context.BIND_AUTO_CREATE);
    }

    public final synchronized IInterface getService() {
        return service;
    }

    public final void whenConnected(Runnable call) {
        synchronized (this) {
            if (service == null) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        List<Runnable> calls;
        synchronized (this) {
            service = asInterface.apply(binder);
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
