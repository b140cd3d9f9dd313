package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Player;

import androidx.appcompat.app.AppCompatActivity;

import support.ViewHelper;

/**
 * One watcher serves two screens. When mode is 0, owner must be an Act_Favorite; for any other
 * mode it must be an Act_Player, or the cast throws ClassCastException.
 */
public final class SearchTextWatcher implements TextWatcher {
	public final int mode;
	public final AppCompatActivity owner;

	public SearchTextWatcher(AppCompatActivity activity, int n) {
		mode = n;
		owner = activity;
	}

	private final void beforeEdit(Editable editable) {}
	private final void afterEdit(Editable editable) {}
	private final void beforeTextChange(int start, int before, int count, CharSequence s) {}
	private final void onTextChange(int start, int before, int count, CharSequence s) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before, int after) {
		// No mode acts before the change. All filtering happens in onTextChanged, once the new
		// text is in place.
		switch (mode) {
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The whole list is re-filtered on every edit. All rows are hidden, then each matching row
		// is shown again, so what is visible always reflects the full current text.
		switch (mode) {
		// In the favorites screen, a row is shown only if its title matches and its index is also
		// in favoriteTracks.
		case 0: {
			Act_Favorite activity = (Act_Favorite) owner;
			//Listener for input search song name
			String input = s.toString();
			//Cleaning View & Hiding all tracks
			activity.hideAllTrackRows();
			//Loop counting to number of tracks
			for (int ii = activity.trackCount; ii >= 1; ii--) {
				//Finding resource Id by its name dynamically
				//getIdentifier that returns the track name using its resource ID
				int TitleMusicId = activity
						.getResources()
						.getIdentifier(
								ViewHelper.nameWithNumber(ii, "titleMusic"), "string",
								activity.getPackageName());
				// The same name from ViewHelper.nameWithNumber is looked up twice: as a string
				// resource (the title) and as a view id (the label). Both resources must exist under
				// that name for every index from trackCount down to 1.
				int ItemNameId = activity.getResources()
						.getIdentifier(
								ViewHelper.nameWithNumber(ii, "titleMusic"), "id",
								activity.getPackageName());
				TextView TV = activity
						.<TextView> findViewById(ItemNameId);
				// The label is reloaded from the string resource on each pass, so any other text
				// set on it is overwritten.
				TV.setText(activity.getText(TitleMusicId));
				// Pattern.quote makes the typed text match literally, so "." or "(" are not regex
				// syntax. CASE_INSENSITIVE lets "abc" match "ABC". Empty input matches every
				// title, because find() succeeds on an empty pattern.
				Pattern pattern = Pattern.compile(Pattern.quote(input),
						Pattern.CASE_INSENSITIVE);
				//Matcher that compares between common letters or words between initial track list and the typed tracks
				Matcher matcher = pattern.matcher(activity
						.getString(TitleMusicId));
				// find() matches anywhere in the title, e.g. "ove" matches "Love Song".
				if (matcher.find()) {
					//Defining the song's row as the current one
					activity.currentSongRow = activity.findViewById(activity
							.getResources()
							.getIdentifier(
									ViewHelper.nameWithNumber(ii, "LLSong"), "id",
									activity.getPackageName()));
					//Only favorite tracks are shown
					if (activity.favoriteTracks.contains(ii)) {
						// A title match alone is not enough here. Rows whose index is not in
						// favoriteTracks stay hidden.
						activity.currentSongRow.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		}
		default: {
			// For the player screen, rows trackRow1 through trackRow115 are hidden one by one.
			// Rows come back only through the loop below, and every match is shown, with no
			// favorites check.
			Act_Player activity = (Act_Player) owner;
			//Listener for input search song name
			String input = s.toString();
			//Hiding all view tracks
			activity.trackRow1.setVisibility(View.GONE); activity.trackRow2.setVisibility(View.GONE); activity.trackRow3.setVisibility(View.GONE); activity.trackRow4.setVisibility(View.GONE);
			activity.trackRow5.setVisibility(View.GONE); activity.trackRow6.setVisibility(View.GONE); activity.trackRow7.setVisibility(View.GONE); activity.trackRow8.setVisibility(View.GONE);
			activity.trackRow9.setVisibility(View.GONE); activity.trackRow10.setVisibility(View.GONE); activity.trackRow11.setVisibility(View.GONE); activity.trackRow12.setVisibility(View.GONE);
			activity.trackRow13.setVisibility(View.GONE); activity.trackRow14.setVisibility(View.GONE); activity.trackRow15.setVisibility(View.GONE); activity.trackRow16.setVisibility(View.GONE);
			activity.trackRow17.setVisibility(View.GONE); activity.trackRow18.setVisibility(View.GONE); activity.trackRow19.setVisibility(View.GONE); activity.trackRow20.setVisibility(View.GONE);
			activity.trackRow21.setVisibility(View.GONE); activity.trackRow22.setVisibility(View.GONE); activity.trackRow23.setVisibility(View.GONE); activity.trackRow24.setVisibility(View.GONE);
			activity.trackRow25.setVisibility(View.GONE); activity.trackRow26.setVisibility(View.GONE); activity.trackRow27.setVisibility(View.GONE); activity.trackRow28.setVisibility(View.GONE);
			activity.trackRow29.setVisibility(View.GONE); activity.trackRow30.setVisibility(View.GONE); activity.trackRow31.setVisibility(View.GONE); activity.trackRow32.setVisibility(View.GONE);
			activity.trackRow33.setVisibility(View.GONE); activity.trackRow34.setVisibility(View.GONE); activity.trackRow35.setVisibility(View.GONE); activity.trackRow36.setVisibility(View.GONE);
			activity.trackRow37.setVisibility(View.GONE); activity.trackRow38.setVisibility(View.GONE); activity.trackRow39.setVisibility(View.GONE); activity.trackRow40.setVisibility(View.GONE);
			activity.trackRow41.setVisibility(View.GONE); activity.trackRow42.setVisibility(View.GONE); activity.trackRow43.setVisibility(View.GONE); activity.trackRow44.setVisibility(View.GONE);
			activity.trackRow45.setVisibility(View.GONE); activity.trackRow46.setVisibility(View.GONE); activity.trackRow47.setVisibility(View.GONE); activity.trackRow48.setVisibility(View.GONE);
			activity.trackRow49.setVisibility(View.GONE); activity.trackRow50.setVisibility(View.GONE); activity.trackRow51.setVisibility(View.GONE); activity.trackRow52.setVisibility(View.GONE);
			activity.trackRow53.setVisibility(View.GONE); activity.trackRow54.setVisibility(View.GONE); activity.trackRow55.setVisibility(View.GONE); activity.trackRow56.setVisibility(View.GONE);
			activity.trackRow57.setVisibility(View.GONE); activity.trackRow58.setVisibility(View.GONE); activity.trackRow59.setVisibility(View.GONE); activity.trackRow60.setVisibility(View.GONE);
			activity.trackRow61.setVisibility(View.GONE); activity.trackRow62.setVisibility(View.GONE); activity.trackRow63.setVisibility(View.GONE); activity.trackRow64.setVisibility(View.GONE);
			activity.trackRow65.setVisibility(View.GONE); activity.trackRow66.setVisibility(View.GONE); activity.trackRow67.setVisibility(View.GONE); activity.trackRow68.setVisibility(View.GONE);
			activity.trackRow69.setVisibility(View.GONE); activity.trackRow70.setVisibility(View.GONE); activity.trackRow71.setVisibility(View.GONE); activity.trackRow72.setVisibility(View.GONE);
			activity.trackRow73.setVisibility(View.GONE); activity.trackRow74.setVisibility(View.GONE); activity.trackRow75.setVisibility(View.GONE); activity.trackRow76.setVisibility(View.GONE);
			activity.trackRow77.setVisibility(View.GONE); activity.trackRow78.setVisibility(View.GONE); activity.trackRow79.setVisibility(View.GONE); activity.trackRow80.setVisibility(View.GONE);
			activity.trackRow81.setVisibility(View.GONE); activity.trackRow82.setVisibility(View.GONE); activity.trackRow83.setVisibility(View.GONE); activity.trackRow84.setVisibility(View.GONE);
			activity.trackRow85.setVisibility(View.GONE); activity.trackRow86.setVisibility(View.GONE); activity.trackRow87.setVisibility(View.GONE); activity.trackRow88.setVisibility(View.GONE);
			activity.trackRow89.setVisibility(View.GONE); activity.trackRow90.setVisibility(View.GONE); activity.trackRow91.setVisibility(View.GONE); activity.trackRow92.setVisibility(View.GONE);
			activity.trackRow93.setVisibility(View.GONE); activity.trackRow94.setVisibility(View.GONE); activity.trackRow95.setVisibility(View.GONE); activity.trackRow96.setVisibility(View.GONE);
			activity.trackRow97.setVisibility(View.GONE); activity.trackRow98.setVisibility(View.GONE); activity.trackRow99.setVisibility(View.GONE); activity.trackRow100.setVisibility(View.GONE);
			activity.trackRow101.setVisibility(View.GONE); activity.trackRow102.setVisibility(View.GONE); activity.trackRow103.setVisibility(View.GONE); activity.trackRow104.setVisibility(View.GONE);
			activity.trackRow105.setVisibility(View.GONE); activity.trackRow106.setVisibility(View.GONE); activity.trackRow107.setVisibility(View.GONE); activity.trackRow108.setVisibility(View.GONE);
			activity.trackRow109.setVisibility(View.GONE); activity.trackRow110.setVisibility(View.GONE); activity.trackRow111.setVisibility(View.GONE); activity.trackRow112.setVisibility(View.GONE);
			activity.trackRow113.setVisibility(View.GONE); activity.trackRow114.setVisibility(View.GONE); activity.trackRow115.setVisibility(View.GONE);
			//Loop counting to number of tracks
			for (int i = activity.songCount; i >= 1; i--) {
				//Finding resource Id by its name dynamically
				//getIdentifier that returns the track name using its resource ID
				int TitleMusicId = activity.getResources().getIdentifier(
						ViewHelper.nameWithNumber(i, "titleMusic"), "string", activity.getPackageName());
				// As in mode 0, the title string and the label view must share the name
				// ViewHelper.nameWithNumber builds for index i.
				int ItemNameId = activity.getResources().getIdentifier(
						ViewHelper.nameWithNumber(i, "titleMusic"), "id", activity.getPackageName());
				TextView TV = activity.<TextView> findViewById(ItemNameId);
				TV.setText(activity.getText(TitleMusicId));
				// Quoted and case-insensitive, as above. Empty input shows every row from 1 to
				// songCount.
				Pattern pattern = Pattern.compile(Pattern.quote(input),
						Pattern.CASE_INSENSITIVE);
				//Matcher that compares between common letters or words between initial track list and the typed tracks
				Matcher matcher = pattern.matcher(activity
						.getString(TitleMusicId));
				// Every matching title is shown here, unlike mode 0, which also requires the index
				// to be a favorite.
				if (matcher.find()) {
					//Defining the song's row as the current one
					activity.currentSongRow = activity.findViewById(activity
							.getResources()
							.getIdentifier(
									ViewHelper.nameWithNumber(i, "LLSong"), "id",
									activity.getPackageName()));
					//Making the matching row visible to the user
					activity.currentSongRow.setVisibility(View.VISIBLE);
				}
			}
			break;
		}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// No mode acts after the change.
		switch (mode) {
		}
	}
}
