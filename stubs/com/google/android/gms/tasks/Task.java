/* Stand-in for Google Play services' Task: here every task is complete when it is made, so a
   listener added to it is told at once. */
package com.google.android.gms.tasks;

public class Task {
    private final boolean successful;
    private final Object result;

    public Task(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
