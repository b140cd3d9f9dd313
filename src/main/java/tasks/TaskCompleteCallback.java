package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Told when a Task completes.
 */
public interface TaskCompleteCallback {
    void onComplete(Task task);
}
