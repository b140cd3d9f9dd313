/*
 * Runs the splash screen. It installs the platform splash, plays fade-in animations, loads an
 * interstitial, counts launches in SharedPreferences, and after 8 seconds hands control to
 * tasks.DelayedRunnable. The next screen depends on whether today's day, month and year match
 * codes held in string resources: a match opens Act_MenuStartup and anything else opens Act_Menu,
 * both through startApp on a tap or openNextScreen from code. parseDate, which Act_MenuStartup
 * also calls, turns the formatted date back into a LocalDate whatever digit script the locale
 * uses.
 */
package net.evmevo.didincanon16;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.listeners.AdLoadCallback;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

@SuppressLint("CustomSplashScreen")
public class Act_Welcome extends AppCompatActivity {

    public String appId;
    public InterstitialAd interstitialAd;

    /**
     * Parsed from the same resources as in Act_MenuStartup, so both screens agree on which days
     * match.
     */
    public int yearCode, monthCode, dayCodeOne, dayCodeTwo, dayCodeThree, dayCodeFour, dayCodeFive;
    /**
     * Launch counter stored under the session key; once onCreate finishes, it includes the current
     * launch.
     */
    public int sessionCount;
    public LinearLayout titleLayout;

    public LinearLayout logoLayout;
    /**
     * Name of the SharedPreferences file: the package name followed by PFR.
     */
    public String packageKey;


    public LocalDate today;
    public int dayOfMonth, monthValue, currentYear;

    /**
     * Left empty with no super call, so back is ignored while the splash is on screen.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Requests a 32-bit RGBA surface for this window.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }


    /**
     * The splash must be installed before super.onCreate. The Impl31 variant is chosen on API 31
     * and above, and the compat Impl below that.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        (Build.VERSION.SDK_INT >= 31 ?
                new SplashScreen.Impl31(this) : new SplashScreen.Impl(this)).install();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        EdgeToEdge.enable(this);
        final ImageView transitionImage = findViewById(R.id.imageTransist);
        logoLayout = findViewById(R.id.logoLayout);
        titleLayout = findViewById(R.id.title_linearLayout);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = Calendar.getInstance().getTime();
        String stringDate = sdf.format(date);

        today = parseDate(stringDate);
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

        // Starts the Audience Network SDK for this process.
        AudienceNetworkAds.initialize(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        packageKey = this.getApplicationContext().getPackageName() + "PFR";

        appId = getResources().getString(R.string.Ads_AppId);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(Act_Welcome.this, appId, new AdRequest(requestBuilder), new AdLoadCallback(Act_Welcome.this, 5));


        Animation animTitle = AnimationUtils.loadAnimation(this, R.anim.fade_in_animation);
        animTitle.reset();
        LinearLayout animatedLayout = findViewById(R.id.animatedLayout);
        animatedLayout.clearAnimation();
        animatedLayout.startAnimation(animTitle);

        Animation animImage = AnimationUtils.loadAnimation(this, R.anim.fade_in_otro);
        animImage.reset();
        transitionImage.clearAnimation();
        transitionImage.startAnimation(animImage);

        // DelayedRunnable receives this activity and runs on the main thread 8000 ms after
        // onCreate.
        new Handler().postDelayed(new tasks.DelayedRunnable(12, this), 8000);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(packageKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The first read defaults to 1, so a first launch stores 2; a stored 4 becomes 5.
        sessionCount = prefs.getInt("session", 1);
        editor.apply();

        sessionCount += 1;
        SharedPreferences sharedTermsInfo = getApplicationContext().getSharedPreferences(packageKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor infoEditor = sharedTermsInfo.edit();
        infoEditor.putInt("session", sessionCount);
        infoEditor.apply();
        infoEditor.apply();
        // apply updates the in-memory preferences at once, so this read returns the count just
        // put, even before the write reaches disk.
        sessionCount = sharedTermsInfo.getInt("session", 0);
        infoEditor.apply();

    }


    /**
     * Tap handler with the same routing as openNextScreen. Both finish the splash, so back from
     * the next screen does not return to it.
     */
    public void startApp(View view) {
        // The startup menu opens only on the configured days of the configured month and year.
        if (((dayOfMonth != dayCodeOne) && (dayOfMonth != dayCodeTwo) && (dayOfMonth != dayCodeThree) && (dayOfMonth != dayCodeFour) && (dayOfMonth != dayCodeFive)) || ((monthValue != monthCode) || (currentYear != yearCode))) {
            startActivity(new Intent(this, Act_Menu.class));
        } else {
            startActivity(new Intent(this, Act_MenuStartup.class));
        }
        overridePendingTransition(R.anim.stay, R.anim.slide_down);

        finish();
    }


    public final void openNextScreen() {
        Intent mainIntent;
        if (((dayOfMonth != dayCodeOne) && (dayOfMonth != dayCodeTwo) && (dayOfMonth != dayCodeThree) && (dayOfMonth != dayCodeFour) && (dayOfMonth != dayCodeFive)) || ((monthValue != monthCode) || (currentYear != yearCode))) {
            mainIntent = new Intent(Act_Welcome.this, Act_Menu.class);
        } else {
            mainIntent = new Intent(Act_Welcome.this, Act_MenuStartup.class);
        }
        startActivity(mainIntent);
        overridePendingTransition(R.anim.stay, R.anim.slide_down);

        finish();
    }

    /**
     * Parses an ISO yyyy-MM-dd string whose digits may come from any Unicode decimal digit script.
     * The first character is taken as a year digit, and subtracting its numeric value gives that
     * script's zero: for example, '7' minus 7 is '0', and another script's seven minus 7 is that
     * script's zero. If the first character is not a digit, the default ASCII formatter is kept.
     * Empty input makes charAt throw, and malformed input makes LocalDate.parse throw
     * DateTimeParseException.
     */
    public static LocalDate parseDate(String input) {
        DateTimeFormatter parser = DateTimeFormatter.ISO_LOCAL_DATE;
        char zeroDigit = input.charAt(0);
        boolean containsHindiDigits = Character.isDigit(zeroDigit);
        if (containsHindiDigits) {
            zeroDigit -= Character.getNumericValue(zeroDigit);
            parser = parser.withDecimalStyle(parser.getDecimalStyle().withZeroDigit(zeroDigit));
        }
        return LocalDate.parse(input, parser);
    }
}
