/*
 * Contract for an object that exposes a listener holder and can signal its result, implemented by
 * ListenerTaskHolder.
 */
package app.location;

import com.google.android.gms.common.api.internal.c_2;

public interface ListenerHolder {
    c_2 getListener();

    void setListener(c_2 holder);

    void setResult();
}
