/*
 * Handles Act_Startup's dialog and control buttons by action code. It opens Act_MenuStartup,
 * highlights one of three tracks, answers the rating prompt, closes dialogs, and extends or resets
 * the sleep timer. Every third timer tap shows an ad dialog. The sessionCount saved under the
 * "session" preference links it to the rating check in StartupTask.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_MenuStartup;
import net.evmevo.didincanon16.Act_Startup;
import net.evmevo.didincanon16.R;

public final class StartupButtonListener implements View.OnClickListener{
	public final int action;
	public final Act_Startup startup;
	
	public StartupButtonListener(Act_Startup startup,int action) {
		this.action = action;
		this.startup = startup;
	}
	
	@Override
	public final void onClick(View view) {
		int i = action;
		switch(i){
		
				case 0:
					final Intent MenuStartup = new Intent(startup, Act_MenuStartup.class);
					// Stops playback and closes menuDialog before finish; the transition call must
					// follow startActivity.
					startup.StopAndClose(view);
					startup.menuDialog.dismiss();
					startup.startActivity(MenuStartup);
					startup.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
					startup.finish();
					
				break;				case 1:
			startup.highlightTrack(startup.song_m1, 
			startup.songicon1, 1);
				
				break;				case 2:
			startup.highlightTrack(startup.song_m2, 
			startup.songicon2, 2);
				
				break;				case 3:
			startup.highlightTrack(startup.song_m3, startup.songicon3, 3);				
				break;				case 4:
			startup.sessionCount = 201;SharedPreferences.Editor rateEditor = startup.getApplicationContext().getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE).edit();rateEditor.putInt("session", startup.sessionCount);rateEditor.apply();final Intent gPlay = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+startup.getPackageName()));startup.shutdownDialog.dismiss();
			try {startup.startActivity(gPlay);} catch (ActivityNotFoundException e) {startup.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+startup.getPackageName())));}
				// Code 5 (later) raises sessionCount by one and saves it, so a count of 3 becomes
				// 4, which the every-third check no longer matches.
				break;				case 5:
			startup.sessionCount++; SharedPreferences.Editor laterEditor = startup.getApplicationContext().getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE).edit();laterEditor.putInt("session", startup.sessionCount);laterEditor.apply(); startup.shutdownDialog
			.dismiss();
				break;				case 6:
					startup.minimizeApp(view);
					startup.menuDialog.dismiss();
				
				break;				case 7:
					startup.StopAndClose(view); 
					startup.menuDialog.dismiss();
					startup.finish();
				
				// Codes 8 and 9 both just close volumeDialog.
				break;				case 8:
			startup.volumeDialog
				.dismiss();
				break;
								
				case 9:
		startup.volumeDialog
				.dismiss();	
					
					
				// Code 10 cancels the running countdown, then pushes timerEndMillis 121000 further
				// out; code 11 does the same with 301000.
				break;				case 10:
			if(startup.mTimerRunning) {
						startup.timerHandler.removeCallbacks(startup.timerRunnable);
				}
							
				startup.timerEndMillis += 121000;
				startup.startSleepTimer(startup.timerEndMillis);
				startup.playCounter++;
				
				
				// playCounter is raised just above, so from 0 the ad dialog shows on the 3rd, 6th
				// and later timer taps across codes 10, 11 and the default.
				if (startup.playCounter % 3 == 0) {
						
						startup.showAdDialog();
				}
			
					
				
				break;				case 11:
			if(startup.mTimerRunning) {
						startup.timerHandler.removeCallbacks(startup.timerRunnable);
					}
						
				startup.timerEndMillis += 301000; //  5 دقائق
				startup.startSleepTimer(startup.timerEndMillis);
				startup.playCounter++;
				
				if (startup.playCounter % 3 == 0) {
						
						startup.showAdDialog();
					}
				
					
						
					
				// The default resets the timer to 0 and sets skipButton to the play icon, still
				// counting toward the ad.
				break;				default:
			if(startup.mTimerRunning) {
							startup.timerHandler.removeCallbacks(startup.timerRunnable);
						}
					startup.skipButton.setImageResource(R.drawable.ic_play);
					startup.startSleepTimer(0); // مباشرة 
						startup.playCounter++;
						
						
						if (startup.playCounter % 3 == 0) {
							startup.showAdDialog();
						}
				
				break;			}			
	}
}
