/* Stand-in for AndroidX lifecycle-process' ProcessLifecycleOwner: the lifecycle of the whole
   app process. Once ProcessLifecycleInitializer attaches it to the Application, ON_START goes out
   when the first activity starts after none was started, and ON_STOP when the last one stops (not
   for a configuration change). lifecycle-common's Lifecycling runs each observer's @OnLifecycleEvent
   methods. */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final Registry registry = new Registry(this);
    private int startedActivities;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public static LifecycleOwner get() {
        return instance;
    }

    static void init(Context context) {
        instance.attach(context);
    }

    private void attach(Context context) {
        registry.move(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    private void activityStarted() {
        startedActivities++;
        if (startedActivities == 1 && !registry.state.isAtLeast(Lifecycle.State.STARTED)) {
            registry.move(Lifecycle.Event.ON_START);
        }
    }

    // From API 29 the start is reported after the app's own onActivityStarted callbacks.
    @Override
    public void onActivityPostStarted(Activity activity) {
        activityStarted();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (Build.VERSION.SDK_INT < 29) {
            activityStarted();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            registry.move(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /** The process lifecycle: its state and observers. */
    public static final class Registry extends Lifecycle {
        private final LifecycleOwner owner;
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        // A new observer is brought up to the current state.
        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, eventObserver);
            for (Event event : new Event[] {Event.ON_CREATE, Event.ON_START}) {
                if (state.isAtLeast(event.getTargetState())) {
                    eventObserver.onStateChanged(owner, event);
                }
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver eventObserver : new ArrayList<>(observers.values())) {
                eventObserver.onStateChanged(owner, event);
            }
        }
    }
}
