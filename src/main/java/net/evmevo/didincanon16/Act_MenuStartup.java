/*
 * Runs a menu screen that loads ads, reads today's date and routes taps to the privacy policy,
 * store pages, favorites and player screens. onCreate fills today's day, month and year and the
 * configured day, month and year codes from string resources. StartPlayer compares these to choose
 * between openScreen("demo") and a delayed MenuStartupRunnable. In portrait, both onCreate and
 * onBackPressed request a native ad through loadAd, with results going to ActionCallback and
 * NativeAdListener. onBackPressed shows the shareDialog built in onCreate as an exit prompt, and
 * openFavorites counts the rows of the musics table to decide between the favorites screen and the
 * player screen.
 */
package net.evmevo.didincanon16;

import callbacks.ActionCallback;
import callbacks.NativeAdListener;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.time.LocalDate;
import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.listeners.MenuDialogDismissListener;
import app.listeners.MenuStartupRunnable;
import app.listeners.MusicDatabase;
import app.listeners.AdLoadCallback;
import support.MenuClickListener;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdRequestFactory;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.BackgroundExecutors;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.LoadRunnable;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.RequestData;
import com.google.android.gms.internal.ads.RequestDataBuilder;
import com.google.android.gms.internal.ads.SettingsHolder;
import com.google.android.gms.internal.ads.ThreadingFlags;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

/**
 * Every tap handler reads state that onCreate fills (startup, hasMarketApp, the date fields,
 * shareDialog), so none of them may run before onCreate has finished.
 */
public class Act_MenuStartup extends AppCompatActivity {
    /**
     * Ad container inside shareDialog, looked up by the adAlert id; it is set only when the screen
     * starts in portrait and is null otherwise.
     */
    public LinearLayout bottomLayout;
    public String nativeAdUnitId;

    /**
     * Parsed in onCreate from the dayTwo*, monthTwo and yearTwo string resources. Integer.parseInt
     * throws NumberFormatException if any of them is not a plain decimal integer, which aborts
     * onCreate.
     */
    public int yearCode, monthCode, dayCodeOne, dayCodeTwo, dayCodeThree, dayCodeFour, dayCodeFive;
    public static final int initialState = 0;

    public boolean hasMarketApp = false;
    /**
     * Today's date parts, set once in onCreate and never refreshed, so a screen left open past
     * midnight keeps the earlier day.
     */
    public int dayOfMonth, monthValue, currentYear;
    /**
     * Exit dialog created with the alert layout in onCreate and reused on every back press;
     * onBackPressed relies on it being non-null.
     */
    public Dialog shareDialog;
    public Dialog loadingDialog;

    public MusicDatabase dbHelper;

    public ImageView transitionImage;
    public LinearLayout topLayout;

    /**
     * Points at this activity once onCreate runs and serves as the Context for network checks and
     * toasts; before that it is null, which isNetworkAvailable reports as no network.
     */
    public Act_MenuStartup startup;
    public WebView privacyWebView;
    public LocalDate today;

    public String adAppId;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;


    /**
     * Reports whether the active network can carry traffic. On API 29 and above it checks the
     * active network's capabilities for a cellular, Wi-Fi or Ethernet transport. Below 29 it uses
     * NetworkInfo.isConnected. A null activity, a missing ConnectivityManager, null capabilities
     * or a network with none of the three transports all give false.
     */
    public static boolean isNetworkAvailable(Act_MenuStartup startup) {
        if (startup == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) startup.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                    return true;
                }
            } else {
                // The legacy API is wrapped so that an exception is logged and the method falls
                // through to the false result instead of returning true.
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", Objects.requireNonNull(e.getMessage()));
                }
            }
        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }


    /**
     * Reads today's date and the configured codes, prepares the exit dialog, requests a native ad
     * in portrait, scans installed packages for a store app, and loads an interstitial.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_startup);

        EdgeToEdge.enable(this);

        // SimpleDateFormat uses the default locale, whose digits need not be ASCII.
        // Act_Welcome.parseDate detects the digit script from the first character, so this
        // format-then-parse round trip still yields a LocalDate in the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = Calendar.getInstance().getTime();
        String stringDate = sdf.format(date);
        today = Act_Welcome.parseDate(stringDate);
        dayOfMonth = today.getDayOfMonth();
        monthValue = today.getMonthValue();
        currentYear = today.getYear();
        dayCodeOne = Integer.parseInt(getString(R.string.dayTwoOne));
        dayCodeTwo = Integer.parseInt(getString(R.string.dayTwoTwo));
        dayCodeThree = Integer.parseInt(getString(R.string.dayTwoThree));
        dayCodeFour = Integer.parseInt(getString(R.string.dayTwoFour));
        dayCodeFive = Integer.parseInt(getString(R.string.dayTwoFive));

        monthCode = Integer.parseInt(getString(R.string.monthTwo));
        yearCode = Integer.parseInt(getString(R.string.yearTwo));
        adAppId = getResources().getString(R.string.Ads_AppId);
        // Sets the enter animation for this screen: the incoming screen stays in place while the
        // outgoing one slides down.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        transitionImage = findViewById(R.id.imageTransist);
        topLayout = findViewById(R.id.Mediacode_linear);


        if (((dayOfMonth == dayCodeOne) || (dayOfMonth == dayCodeTwo) || (dayOfMonth == dayCodeThree) || (dayOfMonth == dayCodeFour) || (dayOfMonth == dayCodeFive)) && (monthValue == monthCode) && (currentYear == yearCode)) {

        } else {

        }

        // Orientation is read once here. A later rotation recreates the activity, which reruns
        // this check.
        int orientation = getResources().getConfiguration().orientation;
        shareDialog = new Dialog(this);
        shareDialog.setContentView(R.layout.alert);
        // nativeAdUnitId and bottomLayout are set, and the native ad is requested, only in
        // portrait; in landscape they stay null.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            nativeAdUnitId = getString(R.string.admob_native);
            bottomLayout = shareDialog.findViewById(R.id.adAlert);
            loadAd();
        }
        // MATCH_UNINSTALLED_PACKAGES also returns packages removed with their data kept, so a
        // store app in that state still sets hasMarketApp. The loop stops at the first match.
        List<PackageInfo> appsList = getApplication().getPackageManager().getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        for (PackageInfo info : appsList) {
            if (info.packageName.equals("com.google.market") || info.packageName.equals("com.android.vending")) {
                hasMarketApp = true;
                break;
            }
        }

        // startup must be set before MusicDatabase is built, because it is the Context passed to
        // the database helper.
        startup = Act_MenuStartup.this;
        dbHelper = new MusicDatabase(startup);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Requests an interstitial for the unit held in adAppId, with this activity as the
        // context. AdLoadCallback receives the result together with this activity.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(Act_MenuStartup.this, adAppId, new AdRequest(requestBuilder), new AdLoadCallback(Act_MenuStartup.this, 2));

    }


    /**
     * Builds and sends a native ad request for the ad unit in nativeAdUnitId. nativeAdUnitId must
     * be set first, which onCreate does only in portrait; onBackPressed also calls this only in
     * portrait.
     */
    public final void loadAd() {
        AdLoader.Builder builder = new AdLoader.Builder(Act_MenuStartup.this, nativeAdUnitId);
        // ActionCallback receives the loaded native ad, together with this activity.
        builder.forNativeAd(new ActionCallback(7, this));
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video inside the native ad starts with sound on.
        videoOptionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // The native ad options are passed straight to the builder's service. A
            // RemoteException here is only logged, and the request below is still built and sent.
            builder.builderService.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }
        // Ad lifecycle events go to NativeAdListener, which is given this activity.
        builder.withAdListener(new NativeAdListener(Act_MenuStartup.this, 2));

        AdLoader adLoader = builder.build();
        RequestDataBuilder requestBuilder = new RequestDataBuilder();
        // Adds one fixed test device id to the request.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData adRequest = new RequestData(requestBuilder);
        Context context = adLoader.context;
        // The flag registry is initialized before any of the flags below are read.
        FlagRegistry.initialize(context);
        // When the flags allow it, the request is sent from a background thread.
        if ((Boolean) ThreadingFlags.loadOnBackgroundThread.value()) {
            if ((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.backgroundLoading)) {
                BackgroundExecutors.secondaryExecutor.execute(new LoadRunnable(adLoader, adRequest, 20, false));
                return;
            }
        }
        // Otherwise the load runs on the calling thread. A RemoteException is logged and no native
        // ad is requested this time.
        try {
            adLoader.loaderService.loadAd(AdRequestFactory.create(context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }


    /**
     * Shows the privacy policy page bundled in the app assets inside a dialog when a network is
     * available; otherwise it shows a toast. A null startup counts as no network, so this handler
     * does nothing useful before onCreate.
     */
    public void onPrivacyTap(View v) {

        if (!isNetworkAvailable(startup)) {
            Toast toastMessage = Toast.makeText(startup, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT);
            // Below API 29 the toast's default view is restyled with a gray background and white,
            // centered text; from API 29 the plain system toast is shown.
            if (Build.VERSION.SDK_INT < 29) {
                TextView textView = (TextView) toastMessage.getView().findViewById(android.R.id.message);
                toastMessage.getView().setBackgroundResource(R.drawable.shape_btn_gray);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setGravity(Gravity.CENTER);
            }
            toastMessage.show();
        } else {
            final Dialog dialog = new Dialog(Act_MenuStartup.this);
            dialog.setContentView(R.layout.bar_privacy_policy);
            privacyWebView = dialog.findViewById(R.id.webViewPrivacy);
            privacyWebView.loadUrl("file:///android_asset/privacy_policy.html");

            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside taps do not close the dialog, so the close icon is the way out. Its
            // MenuDialogDismissListener is attached right after show.
            dialog.setCanceledOnTouchOutside(false);
            ImageView closeCheck = dialog.findViewById(R.id.closeDialog);
            dialog.show();
            closeCheck.setOnClickListener(new MenuDialogDismissListener(dialog, 1));
        }
    }

    public void ShareApp(View v) {
        if (hasMarketApp) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Opens the publisher listing named by the publisher_name string. It first makes the same
     * network check as onPrivacyTap, then makes the same market-versus-web choice as ShareApp.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void MoreApps(View v) {
        if (!isNetworkAvailable(startup)) {
            Toast toastMessage = Toast.makeText(startup, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT < 29) {
                TextView textView = (TextView) toastMessage.getView().findViewById(android.R.id.message);
                toastMessage.getView().setBackgroundResource(R.drawable.shape_btn_gray);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setGravity(Gravity.CENTER);
            }
            toastMessage.show();
        } else {
            if (hasMarketApp) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:" + getString(R.string.publisher_name))));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.publisher_name))));
            }
        }
    }


    /**
     * Replaces the default back action. Because super is never called, back does not close this
     * screen. Instead it re-requests a native ad in portrait and shows shareDialog with three
     * buttons, whose clicks go to MenuClickListener with indexes 0, 1 and 2.
     */
    @Override
    public final void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            loadAd();
        }
        Window window = shareDialog.getWindow();
        Objects.requireNonNull(window);
        // A ColorDrawable of 0 is fully transparent ARGB, so only the dialog layout's own shapes
        // are visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        shareDialog.setCanceledOnTouchOutside(false);
        // This local variable hides the loadingDialog field. It is the layout with the
        // linearLayout id, which is hidden further down.
        LinearLayout loadingDialog = shareDialog.findViewById(R.id.linearLayout);
        LinearLayout hiddenLayout = shareDialog.findViewById(R.id.hiddenRow);
        LinearLayout statusButton = shareDialog.findViewById(R.id.shareLayout);
        LinearLayout closeButton = shareDialog.findViewById(R.id.closeLayout);
        LinearLayout shareButton = shareDialog.findViewById(R.id.remindLayout);
        ImageView shareImage = shareDialog.findViewById(R.id.shareImage);
        ImageView remindImage = shareDialog.findViewById(R.id.remindImage);
        // Backgrounds, texts and icons are set again on every back press, so repeated presses
        // always show the same dialog.
        statusButton.setBackground(getDrawable(R.drawable.shapebot_green));
        shareButton.setBackground(getDrawable(R.drawable.shapebot_blue));
        closeButton.setBackground(getDrawable(R.drawable.shapebot_red));
        TextView closeTxt = shareDialog.findViewById(R.id.closeTxt);
        TextView shareTxt = shareDialog.findViewById(R.id.shareTxt);
        TextView remindTxt = shareDialog.findViewById(R.id.remindTxt);
        shareTxt.setText("شارك التطبيق الآن");
        remindTxt.setText("قيمنا + ترك تعليق");
        closeTxt.setText("إغلاق التطبيق");
        remindImage.setImageDrawable(getDrawable(R.drawable.ic_baseline_exit_to_app_24));
        shareImage.setImageDrawable(getDrawable(R.drawable.ic_baseline_share_24));
        hiddenLayout.setVisibility(View.GONE);
        // Listeners are attached after show. This is fine because this method runs on the main
        // thread, so no click can be handled before it returns.
        shareDialog.show();
        statusButton.setOnClickListener(new MenuClickListener(this, 0));
        closeButton.setOnClickListener(new MenuClickListener(this, 1));
        loadingDialog.setVisibility(View.GONE);
        shareButton.setOnClickListener(new MenuClickListener(this, 2));
    }

    /**
     * Posts MenuStartupRunnable to run after 300 ms. new Handler() binds to the current thread's
     * looper, which is the UI thread when this is called from a click.
     */
    public void StartFavorite(View v) {
        new Handler().postDelayed(new MenuStartupRunnable(this, 0), 300);
    }

    public void StartPlayer(View v) {
        // The demo screen opens only on the configured days of the configured month and year.
        if (((dayOfMonth != dayCodeOne) && (dayOfMonth != dayCodeTwo) && (dayOfMonth != dayCodeThree) && (dayOfMonth != dayCodeFour) && (dayOfMonth != dayCodeFive)) || ((monthValue != monthCode) || (currentYear != yearCode))) {
            // Example: with dayCodeOne set to 5 and matching month and year codes, a tap on day 5
            // takes the else branch and opens the demo screen, while a tap on day 6 lands here and
            // posts the runnable.
            new Handler().postDelayed(new MenuStartupRunnable(this, 1), 300);
        } else {
            openScreen("demo");
        }
    }

    /**
     * Starts Act_Startup for "demo" or Act_Player for "full", then finishes this screen; any other
     * value does nothing. In landscape it uses the slide animation. Otherwise it
     * uses the shared image transition, whose name "imageTransition" must match the transition
     * name in the target screen.
     */
    public final void openScreen(String screen) {
        if (screen == "demo") {
            Intent startupIntent = new Intent(this, Act_Startup.class);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                startActivity(startupIntent);
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                // Calling finish after startActivity removes this screen from the back stack, so
                // pressing back on the next screen does not return here.
                finish();
            } else {
                Pair transitionImage = new Pair(this.transitionImage, "imageTransition");
                startActivity(startupIntent, ActivityOptions.makeSceneTransitionAnimation(this, transitionImage).toBundle());
                finish();
            }
        } else if (screen == "full") {
            Intent playerIntent = new Intent(this, Act_Player.class);
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                startActivity(playerIntent);
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                finish();
            } else {
                Pair playerTransitionImage = new Pair(this.transitionImage, "imageTransition");
                startActivity(playerIntent, ActivityOptions.makeSceneTransitionAnimation(this, playerTransitionImage).toBundle());
                finish();
            }
        }
    }

    /**
     * Counts the rows in the musics table to pick the destination. With zero rows it shows a toast
     * and opens the full player screen; otherwise it opens Act_Favorite. The cursor and database
     * are closed before any navigation, so no database handle outlives finish.
     */
    public final void openFavorites() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // SELECT * is used only for its count. For example, three saved songs give numRows 3, and
        // the method goes on to the favorites screen.
        Cursor cursor = db.rawQuery("SELECT * FROM musics", null);
        int numRows = cursor.getCount();
        cursor.close();
        db.close();
        if (numRows == 0) {
            Toast toastMessage = Toast.makeText(this.startup, "قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", Toast.LENGTH_LONG);
            if (Build.VERSION.SDK_INT < 29) {
                TextView textView = (TextView) toastMessage.getView().findViewById(android.R.id.message);
                toastMessage.getView().setBackgroundResource(R.drawable.shape_btn_gray);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setGravity(Gravity.CENTER);
            }
            toastMessage.show();
            openScreen("full");
            return;
        }
        Intent favoriteIntent = new Intent(this, Act_Favorite.class);
        // The shared image transition is used only from API 28 and only in portrait. Below 28, the
        // screen opens with the default animation.
        if (Build.VERSION.SDK_INT >= 28) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                startActivity(favoriteIntent);
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                finish();
            } else {
                Pair favoriteTransitionImage = new Pair(this.transitionImage, "imageTransition");
                startActivity(favoriteIntent, ActivityOptions.makeSceneTransitionAnimation(this, favoriteTransitionImage).toBundle());
                finish();
            }
        } else {
            startActivity(favoriteIntent);
            finish();
        }
    }
}
