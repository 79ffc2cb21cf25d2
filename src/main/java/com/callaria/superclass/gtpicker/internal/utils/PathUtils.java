/*
 * Answers a file uri's own path; otherwise the DATA column of the content resolver's first row for
 * the uri; otherwise the uri's path.
 */
package com.callaria.superclass.gtpicker.internal.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path of a media-store uri. */
public class PathUtils {
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        // Reached when the query gives no cursor or no row.
        return uri.getPath();
    }
}
