// Stand-in for the Pangle (CSJ) ad SDK's content-provider plug-in interface.
package com.bytedance.sdk.openadsdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public interface ITTProvider {
    String getTableName();

    void init();

    void injectContext(Context context);

    String getType(Uri uri);

    Uri insert(Uri uri, ContentValues values);

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    int delete(Uri uri, String selection, String[] selectionArgs);

    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);
}
