/*
 * Stand-in for the Play services client library's TaskCompletionSource, with the member names this
 * build gave it: c sets the result, d sets a failure and e sets the result; d and e say whether
 * they completed the task, and none of them changes a task that is already complete.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void c(Object result) {
        task.complete(result, null, false);
    }

    public boolean d(Exception exception) {
        return task.complete(null, exception, false);
    }

    public boolean e(Object result) {
        return task.complete(result, null, false);
    }
}
