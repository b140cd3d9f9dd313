/* Stand-in for AndroidX lifecycle-process' start-up provider (declared in the manifest):
   providers are created before Application.onCreate, so it attaches ProcessLifecycleOwner to the
   Application's activity callbacks before the app adds its observers. It serves no data. */
package androidx.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class ProcessLifecycleInitializer extends ContentProvider {

    @Override
    public boolean onCreate() {
        ProcessLifecycleOwner.init(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
