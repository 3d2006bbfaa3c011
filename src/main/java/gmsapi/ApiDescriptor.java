/*
 * Names an API by the service client that an ApiClient creates for it.
 */
package gmsapi;

import android.content.Context;

import java.util.function.Function;

import gmsclient.BaseServiceClient;

public final class ApiDescriptor {
    private final Function<Context, BaseServiceClient> clientFactory;

    public ApiDescriptor(Function<Context, BaseServiceClient> clientFactory) {
        this.clientFactory = clientFactory;
    }

    BaseServiceClient createClient(Context context) {
        return clientFactory.apply(context);
    }

    /** The options an API takes; the location APIs take none. */
    public static final class Options {
        public static final Options NONE = new Options();

        private Options() {
        }
    }
}
