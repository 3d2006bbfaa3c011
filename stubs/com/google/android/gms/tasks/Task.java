/*
 * Stand-in for the Play services client library's Task, under the name this build gave it: the
 * outcome of an asynchronous call, with complete and cancel listeners and cancellation.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

import taskapi.CancelListener;
import taskapi.CompleteListener;

public final class Task {
    private final List<CompleteListener> completeListeners = new ArrayList<>();
    private final List<CancelListener> cancelListeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /**
     * Gives the stored value even when the task is incomplete, failed or canceled, unlike the Play
     * services Task, which throws in those cases.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task addOnCompleteListener(CompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                completeListeners.add(listener);
                return this;
            }
        }
        // Runs the listener on the caller's thread, whereas the library posts it to the main
        // thread by default.
        listener.onComplete(this);
        return this;
    }

    public Task addOnCanceledListener(CancelListener listener) {
        synchronized (this) {
            if (!complete) {
                cancelListeners.add(listener);
                return this;
            }
            if (!canceled) {
                return this;
            }
        }
        listener.onCanceled();
        return this;
    }

    /** Cancels the task unless it is already complete. */
    public boolean cancel() {
        return complete(null, null, true);
    }

    boolean complete(Object value, Exception error, boolean cancel) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = error;
        }
        if (cancel) {
            for (CancelListener listener : cancelListeners) {
                listener.onCanceled();
            }
        }
        for (CompleteListener listener : completeListeners) {
            listener.onComplete(this);
        }
        cancelListeners.clear();
        completeListeners.clear();
        return true;
    }
}
