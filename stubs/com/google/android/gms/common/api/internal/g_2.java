/*
 * Stand-in for the Play services client library's task API call, under the names this build gave
 * it: built as a().b(call).e(methodKey).a(), it runs the RemoteCall with the connected client and
 * the task source. The method key only names the call for the library's telemetry, which this
 * stand-in has not.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.RemoteCall;

public final class g_2 {
    private final RemoteCall call;

    private g_2(RemoteCall call) {
        this.call = call;
    }

    public static Builder a() {
        return new Builder();
    }

    public void execute(Object client, TaskCompletionSource source) {
        call.accept(client, source);
    }

    public static final class Builder {
        private RemoteCall call;

        public Builder b(RemoteCall call) {
            this.call = call;
            return this;
        }

        public Builder e(int methodKey) {
            return this;
        }

        public g_2 a() {
            return new g_2(call);
        }
    }
}
