/*
 * Stand-in for the Play services client library's listener-holder factory, under the name this
 * build gave it: c makes a listener's key.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    public static c_2 createListenerHolder(Object listener, Looper looper, String tag) {
        return new c_2(listener, looper, tag);
    }

    public static c_2.a_2 c(Object listener, String tag) {
        return new c_2.a_2(listener, tag);
    }
}
