/*
 * Starts ad SDK setup, creates an AppOpenAdManager and registers itself for activity lifecycle
 * callbacks. onActivityStarted records the most recently started activity unless an ad is showing.
 * onMoveToForeground runs on the ON_START event and either loads an app open ad for that activity
 * or shows a loaded one through its remote proxy. The other activity callbacks do nothing.
 */
package com.valrolio.cognitivecraze;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.f0_2;

import base.IndexedCallback;

import dynamic.ActivityWrapper;

import adinternal.AdBinderProxy;
import adinternal.AdLog;
import adinternal.CallbackHolder;
import adinternal.LoadedAppOpenAd;
import adinternal.ParcelHelper;

import adsinit.AdsInitializer;

import support.AppOpenAdCallback;
import support.AppOpenAdManager;
import support.InitListener;

public class ConCraCle extends Application
    implements Application.ActivityLifecycleCallbacks, LifecycleObserver
{
    public AppOpenAdManager adManager;
    /**
     * The activity used to load and show ads; it stays null until some activity starts.
     */
    public Activity currentActivity;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        AdsInitializer.initialize(this, new InitListener(1));
        f0_2.k.h.a(this);
        // onActivityStarted reads adManager, and Application.onCreate runs before any activity is
        // created, so the manager exists by the first callback.
        adManager = new AppOpenAdManager();
    }

    @Override
    public final void onActivityStarted(Activity activity)
    {
        // While an ad is showing, currentActivity keeps the activity that was current when the ad
        // began.
        if (!adManager.isShowingAd)
        {
            currentActivity = activity;
        }
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground()
    {
        AppOpenAdManager manager = this.adManager;
        Activity activity = currentActivity;
        IndexedCallback onComplete = new IndexedCallback(23, manager);
        // If an ad is already showing, only a log line is written; if no ad is loaded, a load
        // starts for currentActivity; otherwise the loaded ad is shown.
        if (manager.isShowingAd) {
            Log.d("ADOnStartManage", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("ADOnStartManage", "The app open ad is not ready yet.");
            manager.loadAd(activity);
        } else {
            Log.d("ADOnStartManage", "Will show ad.");
            LoadedAppOpenAd ad = manager.appOpenAd;
            AppOpenAdCallback callback = new AppOpenAdCallback(manager, onComplete, activity);
            ad.callbackHolder.contentCallback = callback;
            // The flag is set before the remote call, so an ON_START arriving meanwhile only logs;
            // a RemoteException clears it so a later start can try again.
            manager.isShowingAd = true;
            // Show the ad through its remote proxy.
            try {
                AdBinderProxy proxy = ad.proxy;
                ActivityWrapper wrapper = new ActivityWrapper(activity);
                CallbackHolder holder = ad.callbackHolder;
                // The activity wrapper is written first and the callback holder second, then the
                // parcel is sent with code 4.
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeObject(parcel, wrapper);
                ParcelHelper.writeObject(parcel, holder);
                proxy.send(parcel, 4);
            } catch (RemoteException e) {
                AdLog.logException(e);
                manager.isShowingAd = false;
            }
        }
    }
    
    @Override
    public final void onActivityResumed(Activity activity)
    {}
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {}

    @Override
    public final void onActivityPaused(Activity activity)
    {}

    @Override
    public final void onActivityStopped(Activity activity)
    {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {}

    @Override
    public final void onActivityDestroyed(Activity activity)
    {}
}
