/*
 * Runs the app's main menu screen. It reads demo-day settings from string resources and compares
 * them with today's date, which is fixed when the instance is built. That comparison decides
 * whether menu sections are hidden and whether the play button opens the startup screen or a
 * delayed menu task. Buttons move to other activities through navigateTo, which uses a rotation
 * animation in landscape or a shared-element transition on transitionImage in portrait. Store
 * links use the market scheme when a Play Store package is installed, and a web page otherwise.
 * Back shows a prebuilt exit dialog, and native and interstitial ads are requested from onCreate
 * and from back presses.
 */
package net.evmevo.didincanon16;

import callbacks.NativeAdListener;
import callbacks.ResultCallback;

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
import android.net.Network;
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

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDate;
import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.listeners.MenuDialogDismissListener;
import app.listeners.MusicDatabase;
import app.listeners.AdLoadCallback;
import app.listeners.MenuRunnable;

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

import support.ViewHelper;

/**
 * Most view and ad fields are public, and helper objects get this activity in their constructors
 * (MenuRunnable, AdLoadCallback, ResultCallback, NativeAdListener).
 */
public class Act_Menu extends AppCompatActivity {
    //---------------------- Components ---------------------
    public static final int NONE = 0;
    /**
     * dialogLayout is set in onCreate to the ad container inside menuDialog, and only in portrait;
     * onBackPressed works with a separate local of the same name.
     */
    public LinearLayout mainLayout, secondaryLayout, tertiaryLayout, dialogLayout;
    /**
     * Shared element passed to every portrait scene transition in navigateTo and openFavorites.
     */
    private ImageView transitionImage;
    public Dialog dialog;
    /**
     * Built once in onCreate and reused on every back press, which looks up its views again and
     * reattaches the listeners each time.
     */
    public Dialog menuDialog;
    private Act_Menu activity;
    private MusicDatabase databaseHelper;
    /**
     * Parsed from string resources in onCreate; before that they are all 0, so no real day of
     * month can match them.
     */
    private int firstDemoDay, secondDemoDay, thirdDemoDay, fourthDemoDay, fifthDemoDay, demoYear, demoMonth;
    /**
     * Set once in the constructor, so a menu left open past midnight keeps the earlier day.
     */
    final int todayDay;
    final int todayMonth;
    final int todayYear;
    /////////////////////////////////
    public boolean hasPlayStore = false;
    //////////////////-------Ads--------////////////////////
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * appId is passed as the ad unit to InterstitialAd.load; adUnitId is the native unit used by
     * loadAds and is only assigned in portrait.
     */
    public String appId, adUnitId;
    private WebView policyWebView;
    ///////////////////////////////////////////////////////
    public Act_Menu() {
        // Formats the current time as year-month-day text and hands it to Act_Welcome.parseDate to
        // get a LocalDate; the fields are final, so they must be set here.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        LocalDate todayDate = Act_Welcome.parseDate(currentDate);
        todayDay = todayDate.getDayOfMonth();
        todayMonth = todayDate.getMonthValue();
        todayYear = todayDate.getYear();
    }
    /**
     * Returns true only in two cases: on API 29+ the active network reports a cellular, Wi-Fi or
     * Ethernet transport, and on older versions the active NetworkInfo is connected; a null
     * context or a missing ConnectivityManager gives false.
     */
    public static boolean isNetworkAvailable(Act_Menu context) {
        boolean isNetworkAvailable = false;
        if (context == null) {
            return isNetworkAvailable;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Log.i("update_statut", "Network is available : FALSE ");
            return isNetworkAvailable;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Network network = connectivityManager.getActiveNetwork();
            // With no active network the capabilities are null, which leaves the result false.
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
            if (nc != null) {//For mobile network check
                boolean isMobileNetwork = nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                //For WiFi Check
                boolean isWifi = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
//For Ethernet check
                boolean isEthernet = nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                if (isMobileNetwork || isWifi || isEthernet) {
                    isNetworkAvailable = true;
                }
            }
        } else {
            //check for network connectivity
            try {
                // On older versions any exception here is caught and logged, and the result stays
                // false.
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    isNetworkAvailable = true;
                    Log.i("update_statut", "Network is available : true");
                }
            } catch (Exception e) {

                final String message = e.getMessage();
                Objects.requireNonNull(message);
                Log.i("update_statut", message);
            }
        }
        if (!isNetworkAvailable) {
            Log.i("update_statut", "Network is available : FALSE ");
        }
        return isNetworkAvailable;
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void MoreApps(View view) {
        // Without a network it only shows a toast; otherwise it opens a store search for the
        // publisher_id resource, using the market scheme when hasPlayStore is set.
        if (!isNetworkAvailable(activity)) {
            final Toast show = Toast.makeText(activity, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT);
            // The toast's own view is restyled only below API 29, as white centred text on a gray
            // button shape.
            if (Build.VERSION.SDK_INT < 29) {
                // For android 9.0 or below.
                LinearLayout toastLayout = (LinearLayout) show.getView();
                TextView toastTV = (TextView) toastLayout.findViewById(android.R.id.message);
                ViewHelper.styleText("#FFFFFF", toastTV, Gravity.CENTER);
                toastLayout.setBackgroundResource(R.drawable.shape_btn_gray);
            }
            show.show();
        } else if (hasPlayStore) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.publisher_id))));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.publisher_id))));
        }
    }
    /**
     * Opens this app's store listing by package name; no share sheet is involved.
     */
    public void ShareApp(View view) {
        if (hasPlayStore) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }
    public void StartFavorite(View view) {
        // Handler() binds to the calling thread's looper, which is the main thread for a click, so
        // MenuRunnable with code 1 runs there after 300 ms.
        Handler startHandler = new Handler();
        Runnable startPlayer = new Runnable() {
            @Override
            public void run() {
                new MenuRunnable(Act_Menu.this, 1).run();
            }
        };
        startHandler.postDelayed(startPlayer, 300);
    }
    public void StartPlayer(View view) {
        // The demo path needs the day of month to equal any one of the five demo days and the
        // month and year to match too. With demo days 3, 9, 15, 21 and 27, the 15th of the demo
        // month and year opens the startup screen. The 15th of any other month falls through to
        // MenuRunnable with code 0.
        if ((todayDay == firstDemoDay
                || todayDay == secondDemoDay || todayDay == thirdDemoDay || todayDay == fourthDemoDay
                || todayDay == fifthDemoDay) && todayMonth == demoMonth && todayYear == demoYear) {
            navigateTo("demo");
            Toast.makeText(activity, "جاري الإستماع ...", Toast.LENGTH_LONG).show();
    } else {
            Handler startHandler = new Handler();
            Runnable startPlayer = new Runnable() {
                @Override
                public void run() {
                    new MenuRunnable(Act_Menu.this, 0).run();
                }
            };
            startHandler.postDelayed(startPlayer, 300);
        }
    }

    /**
     * Only "demo" (Act_Startup) and "full" (Act_Player) are handled, and any other string does
     * nothing; each branch finishes this activity after starting the next one, so the menu does
     * not stay on the back stack.
     */
    public void navigateTo(String string) {
        if (string.equals("demo")) {
            // Skips navigation when this activity is already finishing or destroyed, so a late
            // call cannot launch another screen.
            if (!isFinishing() && !isDestroyed()) {
                Intent intent = new Intent(Act_Menu.this, Act_Startup.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Landscape uses the rotation animations in place of the shared-element
                    // transition.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        startActivity(intent);
                        overridePendingTransition(R.anim.clockwise, R.anim.anticlockwise);
                        finish();
                    } else {
                        // Shared element transition on the image named "imageTransition"
                        Pair<View, String> pair1 = new Pair<>(transitionImage,"imageTransition");
                        // The target layout needs a view with the transition name
                        // "imageTransition" for the image to be matched across screens.
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Act_Menu.this, pair1);
                        startActivity(intent, options.toBundle());
                        finish();
                    }
                } else {
                    // Below API 26 no custom transition is applied.
                    startActivity(intent);
                    finish();
                }
            }
        } else if (string.equals("full")) {
            if (!isFinishing() && !isDestroyed()) {
                Intent intent = new Intent(Act_Menu.this, Act_Player.class);
                // Unlike the demo branch, this branch has no API level check.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.clockwise, R.anim.anticlockwise);
                    finish();
                } else {
                    // Shared element transition on the image named "imageTransition"
                    Pair<View, String> pair1 = new Pair<>(transitionImage, "imageTransition");
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Act_Menu.this, pair1);
                    startActivity(intent, options.toBundle());
                    finish();
                }
            }
        }
    }

    ///////////////////////////////// Favorite Start ///////////////////////////////////////////
    public void openFavorites() {
        // Counts rows by querying every row of musics, and the cursor and database are closed
        // before any navigation starts.
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM musics", null);
        int itemCount = cursor.getCount();
        cursor.close();
        db.close();
        // An empty favourites table sends the user to the full player after a toast.
        if (itemCount == NONE) {
            final Toast toast = Toast.makeText(activity, "قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", Toast.LENGTH_LONG);
            if (Build.VERSION.SDK_INT < 29) {
                // For android 9.0 or below.
                LinearLayout toastLayout = (LinearLayout) toast.getView();
                TextView toastTV = (TextView) toastLayout.findViewById(android.R.id.message);
                ViewHelper.styleText("#FFFFFF", toastTV, Gravity.CENTER);
                toastLayout.setBackgroundResource(R.drawable.shape_btn_gray);
            }
            toast.show();
            navigateTo("full");
        } else {
            Intent intent = new Intent(Act_Menu.this, Act_Favorite.class);

            // Here the shared-element path needs API 28 or higher; older versions start the screen
            // plainly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.clockwise, R.anim.anticlockwise);
                    finish();
                } else {
                    // Shared element transition on the image named "imageTransition"
                    Pair<View, String> pair1 = new Pair<>(transitionImage, "imageTransition");
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Act_Menu.this, pair1);
                    startActivity(intent, options.toBundle());
                    finish();
                }
            } else {
                startActivity(intent);
            finish();
            }
        } // end if itemCount=0 ;
    }//end openFavorites method
    //////////////////////////////// Favorite End ////////////////////////////////////////////////////
    ///////////////////-------- Back Pressed -------- ///////////////////

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so Back never leaves the screen directly; it
        // refreshes a portrait native ad and shows the exit dialog, whose buttons share, close or
        // rate.
        final int screenOrientation = getResources().getConfiguration().orientation;

        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            loadAds();
        }

        // A transparent window background means only the layout's own shapes are drawn as the
        // dialog's edges.
        Window window = menuDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Taps outside do not dismiss the dialog, so the user must pick one of its buttons.
        menuDialog.setCanceledOnTouchOutside(false);

//-----------------------------Initiate Views-------------------------------//
        final LinearLayout extraLayout = menuDialog.findViewById(R.id.extra_layout);
        // This local reads R.id.dialog_layout and is hidden below; it is not the dialogLayout
        // field.
        final LinearLayout dialogLayout = menuDialog.findViewById(R.id.dialog_layout);
        final LinearLayout shareLayout = menuDialog.findViewById(R.id.share_layout);
        final LinearLayout closeLayout = menuDialog.findViewById(R.id.close_layout);
        final LinearLayout rateLayout = menuDialog.findViewById(R.id.rate_layout);
        final ImageView rateImage = menuDialog.findViewById(R.id.rate_image);
        final ImageView shareImage = menuDialog.findViewById(R.id.share_image);
        shareLayout.setBackground(getDrawable(R.drawable.shape_btn_red));
        closeLayout.setBackground(getDrawable(R.drawable.shape_btn_blue));
        rateLayout.setBackground(getDrawable(R.drawable.shape_btn_green));

        final TextView closeText = menuDialog.findViewById(R.id.close_text);
        final TextView shareText = menuDialog.findViewById(R.id.share_text);
        final TextView rateText = menuDialog.findViewById(R.id.rate_text);
        shareText.setText("شارك التطبيق الآن");
        rateText.setText("قيمنا + ترك تعليق");

        closeText.setText("إغلاق التطبيق");
        rateImage.setImageDrawable(getDrawable(R.drawable.star_icon));
        shareImage.setImageDrawable(getDrawable(R.drawable.share_icon));
        dialogLayout.setVisibility(View.GONE);
        //-------------------------- Make Dialog Ready --------------------------------//
        menuDialog.show();
//--------------------------------Share listener----------------------------------------//
            shareLayout.setOnClickListener(v -> {
                // Listeners are attached after show and replaced on every back press, so taps
                // always reach the latest ones.
                if (hasPlayStore) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            });
            //------------------------------------------------------------------------//
            closeLayout.setOnClickListener(v -> {
                menuDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity.
                    finishAffinity();
                } else {
                    finish();
                }
            });
            //--------------------------------Rate listener-------------------------------//
            rateLayout.setOnClickListener(v -> {
                // Rating leaves the app: the dialog is dismissed, the store listing is opened, and
                // then the task's activities are finished.
                menuDialog.dismiss();
                if (hasPlayStore) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAffinity();
                } else {
                    finish();
                }
            });
            // Hidden after show, so the change applies while the dialog is already on screen.
            extraLayout.setVisibility(View.GONE);

    }

    /**
     * Order matters here. setContentView comes before any findViewById, the demo values are parsed
     * before the visibility check that uses them, and menuDialog is built before loadAds and any
     * back press read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_activity);
        EdgeToEdge.enable(this);
        // Integer.parseInt throws NumberFormatException if a demo resource is not a plain integer,
        // and that would stop the screen at launch.
        firstDemoDay = Integer.parseInt(getString(R.string.demo_day));
        secondDemoDay = Integer.parseInt(getString(R.string.demo2_day));
        thirdDemoDay = Integer.parseInt(getString(R.string.demo3_day));
        fourthDemoDay = Integer.parseInt(getString(R.string.demo4_day));
        fifthDemoDay = Integer.parseInt(getString(R.string.demo5_day));
        demoMonth = Integer.parseInt(getString(R.string.demo_month));
        demoYear = Integer.parseInt(getString(R.string.demo_year));

        appId = getResources().getString(R.string.app_id);
        // Applies the rotation animation to the transition into this screen.
        overridePendingTransition(R.anim.clockwise, R.anim.anticlockwise);
        transitionImage = findViewById(R.id.transition_image);

        ////////////////-------Layout Orientation--------///////

        mainLayout = findViewById(R.id.main_layout);
        secondaryLayout = findViewById(R.id.secondary_layout);
        tertiaryLayout = findViewById(R.id.tertiary_layout);

        // Same demo-day test as StartPlayer; on a match the secondary and tertiary sections are
        // hidden.
        if ((todayDay == firstDemoDay
                || todayDay == secondDemoDay || todayDay == thirdDemoDay || todayDay == fourthDemoDay
                || todayDay == fifthDemoDay) && todayMonth == demoMonth && todayYear == demoYear) {
            secondaryLayout.setVisibility(View.GONE);
            tertiaryLayout.setVisibility(View.GONE);
        }
        /////////////////////////////////////////////////////////////////////////////
        final int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mainLayout.setBackgroundResource(R.drawable.main_blue);
            secondaryLayout.setBackgroundResource(R.drawable.main_gray_left);
        } else {
            mainLayout.setBackgroundResource(R.drawable.main_blue);
            secondaryLayout.setBackgroundResource(R.drawable.main_gray_left);
        }

        menuDialog = new Dialog(this);
        menuDialog.setContentView(R.layout.dialog_layout);

        // Native ads load only in portrait. adUnitId and dialogLayout stay null in landscape, and
        // onBackPressed repeats the portrait check before it calls loadAds.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            adUnitId = getString(R.string.native_ad_1);
            dialogLayout = menuDialog.findViewById(R.id.dialog_ad_layout);
            loadAds();
        }

        //-------------------------- Is There Play Store on Phone --------------------------------//
        for (PackageInfo packageInfo : getApplication().getPackageManager()
                .getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)) {
            // Scans installed packages for either Play Store package name and stops at the first
            // match; GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their
            // data.
            if (packageInfo.packageName.equals("com.google.market") ||
                    packageInfo.packageName.equals("com.android.vending")) {
                hasPlayStore = true;
                break;
            }
        }
        ///////////// ---------------- Favorite -----------///////////
        activity = Act_Menu.this;
        databaseHelper = new MusicDatabase(activity);

        /////////////// -------------- Full Screen ------------///////////////
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ///////////---------- Ads --------- /////////////
        AdRequest.Builder builder = new AdRequest.Builder();
        // The interstitial load is asynchronous, and AdLoadCallback with code 1 receives the
        // result.
        AdRequest request = new AdRequest(builder);
        AdLoadCallback load = new AdLoadCallback(this, 1);
        InterstitialAd.load(this, appId, request, load);

    }
    // Called when the user taps the privacy policy button

    public void onPrivacyTap(View view) {
        // Same network gate and toast styling as MoreApps.
        if (!isNetworkAvailable(activity)) {
            final Toast show = Toast.makeText(activity, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT < 29) {
                // For android 9.0 or below.
                LinearLayout toastLayout = (LinearLayout) show.getView();
                TextView toastTV = (TextView) toastLayout.findViewById(android.R.id.message);
                ViewHelper.styleText("#FFFFFF", toastTV, Gravity.CENTER);
                toastLayout.setBackgroundResource(R.drawable.shape_btn_gray);
            }
            show.show();
        } else {
            // A new dialog is created on each tap, and its web view loads a policy page bundled in
            // the app's assets.
            Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.empty_about_layout);
            policyWebView = dialog.findViewById(R.id.terms_web_view);
            policyWebView.loadUrl("file:///android_asset/privacy_policy.html");

        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);
        final ImageView closeAbout = dialog.findViewById(R.id.btn_close);

            dialog.show();
            //--------- Dismiss Dialog ---------//
            closeAbout.setOnClickListener(new MenuDialogDismissListener(dialog, 0));
        }
	}
    /**
     * Builds a native AdLoader for adUnitId, with ResultCallback (code 6) receiving the native ad
     * and NativeAdListener (code 1) handling events. It then starts one request, either on a
     * background executor or on the calling thread.
     */
    private void loadAds() {
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        builder.forNativeAd(new ResultCallback(6, this));
        final VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Videos start muted and request custom controls; these settings travel inside the native
        // options parcel below.
        videoOptionsBuilder.startMuted = true;
        videoOptionsBuilder.customControlsRequested = true;

        final VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // If setting the options fails, the error is logged and the load still goes ahead.
            builder.builderService.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), true, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }


        builder.withAdListener(new NativeAdListener(this, 1));
        AdLoader adLoader = builder.build();

        final RequestDataBuilder requestBuilder = new RequestDataBuilder();
        // Registers a test device ID on this request.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData adRequest = new RequestData(requestBuilder);

        final Context context = adLoader.context;
        // The flags are initialised with the loader's context before they are read below.
        FlagRegistry.initialize(context);
        // Background loading is used only when both flags are true; the runnable then owns the
        // load and the method returns.
        if ((Boolean) ThreadingFlags.loadOnBackgroundThread.value()) {
            if ((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.backgroundLoading)) {
                BackgroundExecutors.secondaryExecutor.execute(new LoadRunnable(adLoader, adRequest, 20, false));
                return;
            }
        }
        try {
            // Otherwise the load is sent from the current thread, and a RemoteException is logged
            // with no ad loaded.
            adLoader.loaderService.loadAd(AdRequestFactory.create(context, adRequest));
        } catch (RemoteException e2) {
            AdsLogger.error("Failed to load ad.", e2);
        }

    }
}
