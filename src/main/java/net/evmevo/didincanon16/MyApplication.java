/*
 * Sets up process-wide services at launch and shows an app open ad when the app returns to the
 * foreground. onCreate registers this object for activity callbacks, starts Mobile Ads
 * initialization through MobileAdsSettingsManager, creates a notification channel, starts
 * OneSignal, and registers as a process lifecycle observer. onActivityStarted keeps
 * currentActivity pointing at the latest started activity unless an ad is showing.
 * onMoveToForeground uses currentActivity either to show the ad held by appOpenAdManager or to
 * load a new one, whose result goes to AppOpenAdCallback. The manager's isShowingAd, appOpenAd and
 * loadTime are the state shared by these steps.
 */
package net.evmevo.didincanon16;

import callbacks.ActionCallback;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AdSdkRegistrar;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.BackgroundExecutors;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.InitRunnable;
import com.google.android.gms.internal.ads.InitializationListenerBinder;
import com.google.android.gms.internal.ads.MobileAdsSettingsManager;
import com.google.android.gms.internal.ads.SettingsHolder;
import com.google.android.gms.internal.ads.ThreadingFlags;
import com.onesignal.OneSignal;

import java.util.Date;

import support.InitializationListener;
import app.listeners.AppOpenAdCallback;
import app.listeners.AppOpenAdShowCallback;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Holds the app open ad, its load time and whether it is on screen. It is built at the end of
     * onCreate.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Activity used to show and load the app open ad. It is not replaced while an ad is showing,
     * so an activity started during the ad does not take its place.
     */
    public Activity currentActivity;
    public static final int defaultValue = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        InitializationListener listener = new InitializationListener();
        MobileAdsSettingsManager settingsManager = MobileAdsSettingsManager.getInstance();
        boolean startInitialization = false;
        // Under the lock, exactly one case applies. If initialization is already running, the
        // listener is queued. If it has finished, the current status is fetched. Otherwise this
        // call claims initialization and queues the listener, and only that case sets
        // startInitialization.
        synchronized (settingsManager.lock) {
            if (settingsManager.isInitializing) {
                settingsManager.listeners.add(listener);
            }
            else if (settingsManager.isInitialized) {
                settingsManager.getInitializationStatus();
            }
            else {
                settingsManager.isInitializing = true;
                settingsManager.listeners.add(listener);
                startInitialization = true;
            }
        }
        // The settings lock is taken only after the listener lock has been released.
        if (startInitialization) {
            synchronized (settingsManager.settingsLock) {
                try {
                    // A client setup failure is logged, and the flag check and initialize call
                    // below still run.
                    settingsManager.initializeClient(this);
                    settingsManager.clientApi.setInitializationListener(new InitializationListenerBinder(1, settingsManager));
                    settingsManager.clientApi.setAdapterCreator(new AdapterCreator());
                    settingsManager.requestConfiguration.getClass();
                    settingsManager.requestConfiguration.getClass();
                } catch (RemoteException e) {
                    AdsLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                FlagRegistry.initialize(this);
                // The flags decide where initialize runs: on the primary background executor, on
                // the secondary one, or on this thread when neither flag pair is on.
                if ((Boolean) ThreadingFlags.initOnPrimaryExecutor.value() && (Boolean) SettingsHolder.instance.flags.get(FlagRegistry.backgroundInitialization)) {
                    AdsLogger.info("Initializing on bg thread");
                    BackgroundExecutors.primaryExecutor.execute(new InitRunnable(settingsManager, 0));
                }
                else if ((Boolean) ThreadingFlags.initOnSecondaryExecutor.value() && (Boolean) SettingsHolder.instance.flags.get(FlagRegistry.backgroundInitialization)) {
                    BackgroundExecutors.secondaryExecutor.execute(new InitRunnable(settingsManager, 1));
                }
                else {
                    AdsLogger.info("Initializing on calling thread");
                    settingsManager.initialize();
                }
                new AdSdkRegistrar(this);
                new AdSdkRegistrar(this);
                new AdSdkRegistrar(this);
            }
        }
        MobileAds.a();
        if (Build.VERSION.SDK_INT >= 26)
        {
            // From API 26, notifications need a channel. Notifications posted with this id get
            // high importance, no sound, no vibration, and are hidden on the lock screen. Creating
            // a channel whose id already exists does not undo settings the user has changed.
            String channelID = "exampleServiceChannel";
            String channelName = "My Music Service Channel";
            NotificationChannel serviceChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
            serviceChannel.setSound(null, null);
            serviceChannel.enableVibration(false);
            serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;

        // OneSignal gets the context first and then the app id from the onesignal_app_id string.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getResources().getString(R.string.onesignal_app_id));


        // Requests the push permission prompt, with no result handler.
        OneSignal.promptForPushNotifications(false, null);

        // With ProcessLifecycleOwner, onMoveToForeground runs when the app as a whole comes to the
        // foreground, not on every activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The manager starts with no ad, not showing, and a load time of 0.
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.application = this;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadTime = 0L;
        appOpenAdManager = manager;
    }

    /**
     * Runs on each move to the foreground and has three outcomes. If an ad is already showing,
     * nothing happens. If a stored ad is fresh, it is shown. Otherwise the stored ad is dropped
     * and a new one is loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Created on every call but used only when an ad is shown, as the dismiss action handed to
        // AppOpenAdShowCallback.
        ActionCallback onAdDismissed = new ActionCallback(8, appOpenAdManager);
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        // A loaded ad is shown only while it is younger than four hours.
        if (appOpenAdManager.appOpenAd != null && new Date().getTime() - appOpenAdManager.loadTime < 14400000L) {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
            AppOpenAdShowCallback showCallback = new AppOpenAdShowCallback(appOpenAdManager, onAdDismissed);
            appOpenAd.setFullScreenContentCallback(showCallback);
            // isShowingAd is set before show, so onActivityStarted stops moving currentActivity
            // while the ad is up.
            appOpenAdManager.isShowingAd = true;
            appOpenAd.show(currentActivity);
            return;
        }
        Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
        // For example, an ad loaded five hours ago is 18,000,000 ms old, which is not below
        // 14,400,000, so it is discarded here and a new load starts with currentActivity as its
        // context.
        appOpenAdManager.appOpenAd = null;
        AdRequest.Builder requestConfig = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestConfig);
        AppOpenAd.load(currentActivity, appOpenAdManager.application.getResources().getString(R.string.admob_app_open), adRequest, new AppOpenAdCallback(appOpenAdManager));
    }

    /**
     * These empty overrides exist to satisfy ActivityLifecycleCallbacks; only onActivityStarted
     * does any work.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity act) {
        if (!appOpenAdManager.isShowingAd)
        {
            currentActivity = act;
        }
    }
    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
