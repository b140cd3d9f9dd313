/* Stand-in for Google Mobile Ads' initialisation state (MobileAds' settings manager), which
   MyApplication drives by hand. initialize() runs on the calling thread and tells each queued
   listener that initialisation completed. clientApi takes the SDK's listener and adapter
   registrations; it has nothing to connect to, so it keeps none. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAdsSettingsManager {
    private static final MobileAdsSettingsManager instance = new MobileAdsSettingsManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object requestConfiguration = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public ClientApi clientApi;

    public static MobileAdsSettingsManager getInstance() {
        return instance;
    }

    public boolean getInitializationStatus() {
        return isInitialized;
    }

    public void initializeClient(Context context) {
        if (clientApi == null) {
            clientApi = new ClientApi();
        }
    }

    public void initialize() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    /** The SDK's client: it takes an initialisation listener and an adapter creator. */
    public static final class ClientApi {

        public void setInitializationListener(InitializationListenerBinder listener) throws RemoteException {
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
