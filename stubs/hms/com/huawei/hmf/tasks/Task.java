/*
 * Stand-in for Huawei's com.huawei.hmf.tasks.Task (HMS is not here). A plain stand-in: a task that
 * is already complete, so a listener added is called at once.
 */
package com.huawei.hmf.tasks;

public class Task<TResult> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <TResult> Task<TResult> failed(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
