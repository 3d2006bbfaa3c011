/*
 * Stand-in for the Play services client library's listener holder, under the name this build gave
 * it: keeps a listener, hands each notification to it on the holder's looper, and names it by a
 * key (a_2) made of the listener and a tag.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.function.Consumer;

public final class c_2 {
    private final Handler handler;
    private final Object listener;
    private final a_2 key;

    c_2(Object listener, Looper looper, String tag) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.key = new a_2(listener, tag);
    }

    public a_2 getListenerKey() {
        return key;
    }

    public void notifyListener(Consumer<Object> notifier) {
        handler.post(() -> notifier.accept(listener));
    }

    /** The key of a listener: equal for the same listener object under the same tag. */
    public static final class a_2 {
        private final Object listener;
        private final String tag;

        a_2(Object listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).listener == listener && ((a_2) other).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(System.identityHashCode(listener), tag);
        }
    }
}
