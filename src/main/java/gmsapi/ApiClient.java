/*
 * Runs RemoteCalls against an API's service client. The client is created and connected on the
 * first call; each call waits for the connection, then runs with the client and the
 * TaskCompletionSource of the Task handed back, and an exception from the call fails that Task.
 */
package gmsapi;

import android.content.Context;

import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gmsclient.BaseServiceClient;

public class ApiClient {
    private final Context context;
    private final ApiDescriptor api;
    private BaseServiceClient client;

    public ApiClient(Context context, ApiDescriptor api, ApiDescriptor.Options options, Settings settings) {
        this.context = context;
        this.api = api;
    }

    public final String getAttributionTag() {
        return context.getAttributionTag();
    }

    public final Task runReadCall(g_2 call) {
        return run(call);
    }

    public final Task runWriteCall(g_2 call) {
        return run(call);
    }

    private Task run(g_2 call) {
        final BaseServiceClient serviceClient;
        synchronized (this) {
            if (client == null) {
                client = api.createClient(context);
                client.connect();
            }
            serviceClient = client;
        }
        final TaskCompletionSource source = new TaskCompletionSource();
        serviceClient.whenConnected(() -> {
            try {
                call.execute(serviceClient, source);
            } catch (RuntimeException e) {
                source.d(e);
            }
        });
        return source.getTask();
    }

    /** The settings an ApiClient takes; the location clients take the default. */
    public static final class Settings {
        public static final Settings DEFAULT = new Settings();

        private Settings() {
        }
    }
}
