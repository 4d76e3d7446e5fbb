/*
 * Implements ITTProvider by packing each call into a SparseArray message and passing it to a
 * delegate function. The operation id goes under -99999987 and the expected result class under
 * -99999985. The result is then cast to the method's return type. Arguments use fixed keys that
 * are shared across operations: -7999920 is the context, -7999921 the Uri, -7999922 the
 * ContentValues or projection, -7999923 the selection, -7999924 the selectionArgs and -7999925 the
 * sort order. When no delegate is set, each method skips the message and returns 0, null or
 * nothing.
 */
package com.bytedance.sdk.openadsdk.ha;

import util.common.MiscUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.ITTProvider;

import java.util.function.Function;

// Forwards provider calls to a delegate function; each call carries an event id and its arguments.
public class b implements ITTProvider {

    /**
     * This stays null unless the constructor receives a Function, and every method checks it
     * before use.
     */
    private Function<SparseArray<Object>, Object> handler;

    public b(Object handler) {
        // Any other object, null included, leaves the provider inert instead of failing here.
        if (handler instanceof Function) {
            // Generic types are not checked at runtime, so a Function that cannot take a
            // SparseArray fails only later, inside apply.
            this.handler = (Function<SparseArray<Object>, Object>) handler;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999906, sparseArray, -99999987, -99999985, Integer.class);
            sparseArray.put(-7999921, uri);
            sparseArray.put(-7999923, selection);
            sparseArray.put(-7999924, selectionArgs);

            // If the delegate returns something that is not an Integer, this throws
            // ClassCastException. A null result falls through to 0 below, which avoids unboxing
            // null.
            Integer result = (Integer) handler.apply(sparseArray);
            if (result != null) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String getTableName() {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999901, sparseArray, -99999987, -99999985, String.class);
            // A null result from the delegate is passed back to the caller unchanged.
            return (String) handler.apply(sparseArray);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999903, sparseArray, -99999987, -99999985, String.class);
            sparseArray.put(-7999921, uri);
            return (String) handler.apply(sparseArray);
        }
        return null;
    }

    @Override
    public void init() {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999902, sparseArray, -99999987, -99999985, Void.class);
            // The delegate's result is ignored because init returns nothing.
            handler.apply(sparseArray);
        }
    }

    @Override
    public void injectContext(Context context) {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999900, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(-7999920, context);
            handler.apply(sparseArray);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999905, sparseArray, -99999987, -99999985, Uri.class);
            sparseArray.put(-7999921, uri);
            sparseArray.put(-7999922, contentValues);
            // The cast to Uri throws if the delegate returns another type; null passes through
            // unchanged.
            return (Uri) handler.apply(sparseArray);
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999904, sparseArray, -99999987, -99999985, Cursor.class);
            sparseArray.put(-7999921, uri);
            sparseArray.put(-7999922, projection);
            sparseArray.put(-7999923, selection);
            sparseArray.put(-7999924, selectionArgs);
            sparseArray.put(-7999925, sortOrder);
            // The Cursor from the delegate is returned as is, so the caller owns it.
            return (Cursor) handler.apply(sparseArray);
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (handler != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            MiscUtils.putSparseEntries(-7999907, sparseArray, -99999987, -99999985, Integer.class);
            sparseArray.put(-7999921, uri);
            sparseArray.put(-7999922, values);
            sparseArray.put(-7999923, selection);
            sparseArray.put(-7999924, selectionArgs);
            // As in delete, a null count becomes 0 instead of an unboxing NullPointerException.
            Integer result = (Integer) handler.apply(sparseArray);
            if (result != null) {
                return result;
            }
        }
        return 0;
    }
}
