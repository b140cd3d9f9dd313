/*
 * Handles Act_Startup's ringtone and permission dialog buttons, and every path closes the dialog
 * given at construction. Codes 0 to 2 call setAsRingtone with 1, 2 and 4, then show the ad dialog.
 * Code 3 opens the system screen where this app can be allowed to write settings. Any other code
 * requests storage write permission.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import net.evmevo.didincanon16.Act_Startup;
import net.evmevo.didincanon16.R;

import androidx.core.app.ActivityCompat;

import support.ViewHelper;

public final class StartupPermissionListener implements View.OnClickListener{
	public final int action;
	public final Dialog dialog;
	public final Act_Startup startup;
	
	public StartupPermissionListener(Act_Startup startup,Dialog dialog,int action) {
		this.action = action;
		this.startup = startup;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		int i = action;
		switch(i){
			
				case 0:
					Act_Startup.setAsRingtone(startup, 1);
					dialog.dismiss();
					startup.showAdDialog();
				break;
								
				case 1:
					Act_Startup.setAsRingtone(startup, 2);
					dialog.dismiss();
					startup.showAdDialog();
				break;
								
				case 2:
					Act_Startup.setAsRingtone(startup, 4);
					dialog.dismiss();
					startup.showAdDialog();
				break;
								
				case 3:
					// The package: URI points the settings screen at this app; the dialog is
					// closed after the screen is requested.
					Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
					.setData(Uri.parse("package:" + startup.getPackageName()))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startup.startActivity(intent);
					dialog.dismiss();
				break;
								
				default:
					// If the system says a rationale is due, the request is repeated and a toast
					// with the resource background, white centred text and no shadow is shown.
					// Otherwise only the request is made. Request code 1 comes back with the
					// result.
					if(ActivityCompat.shouldShowRequestPermissionRationale(startup,Manifest.permission.WRITE_EXTERNAL_STORAGE)){	
						ActivityCompat.requestPermissions(startup,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
						Toast t=Toast.makeText(startup.getBaseContext(),
							"\u0627\u0644\u0631\u062c\u0627\u0621 \u062a\u0641\u0639\u064a\u0644 \u0625\u0630\u0646 \u0625\u0645\u0643\u0627\u0646\u064a\u0629 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0646\u063a\u0645\u0629 \u0645\u0646 \u062e\u0644\u0627\u0644 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0641\u064a \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u064a \u0633\u062a\u0638\u0647\u0631 \u0627\u0644\u0622\u0646\u0627",
							Toast.LENGTH_LONG);
						TextView v = (TextView) ViewHelper.toastViewWithBackground(t, R.drawable.toast, android.R.id.message);
						v.setShadowLayer(0, 0, 0, 0);
						v.setTextColor(Color.parseColor("#FFFFFF"));
						v.setGravity(Gravity.CENTER);
						t.show();
					}
					else{
							ActivityCompat.requestPermissions(startup,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
					};
					dialog.dismiss();

				break;
			}
	}
}
