/*
 * Exposes the app's SQLite tables to content resolvers under one authority. A static UriMatcher
 * turns each content URI into an integer code, query picks the table for that code and reads
 * through the DatabaseHelper assigned in onCreate, and update writes one data row by id. Query
 * cursors watch their own URI for changes, and update notifies on the URI it was given, so
 * observers of that URI reload after a write. onCreate must run before query or update, since both
 * use the helper it assigns.
 */
package com.zalvano.tokuh.ContentProviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zalvano.tokuh.Database.CategoryDB;
import com.zalvano.tokuh.Database.DataDB;
import com.zalvano.tokuh.Database.DataPartDB;
import com.zalvano.tokuh.Database.DatabaseHelper;

public class DataProvider extends ContentProvider {
    /**
     * Every public URI and every matcher pattern below is built from this value, so changing it
     * changes all of them together.
     */
    private static final String AUTHORITY ="com.zalvano.tokuh.ContentProviders.DataProvider";

    private static final String PATH_CATEGORY = "categories";
    public static final Uri CONTENT_URI_CATEGORY = Uri.parse("content://" + AUTHORITY + "/" + PATH_CATEGORY);

    private static final String PATH_SUBCATEGORY = "subcategories";
    public static final Uri CONTENT_URI_SUBCATEGORY = Uri.parse("content://" + AUTHORITY + "/" + PATH_SUBCATEGORY);

    private static final String PATH_DATA = "data";
    public static final Uri CONTENT_URI_DATA = Uri.parse("content://" + AUTHORITY + "/" + PATH_DATA);

    private static final String PATH_DATAPART = "dataparts";
    public static final Uri CONTENT_URI_DATAPART = Uri.parse("content://" + AUTHORITY + "/" + PATH_DATAPART);

    private static final int CATEGORIES = 1;
    private static final int SUBCATEGORIES = 2;
    private static final int DATA = 3;
    private static final int DATAID = 4;
    private static final int DATAPART = 5;

    /**
     * NO_MATCH makes match return -1 for any URI not added below, and query and update turn that
     * into IllegalArgumentException.
     */
    private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static
    {
        sURIMatcher.addURI(AUTHORITY,PATH_CATEGORY,CATEGORIES);
        // A trailing number such as categories/7 also maps to CATEGORIES, but query ignores the
        // number and returns the whole categories table.
        sURIMatcher.addURI(AUTHORITY,PATH_CATEGORY + "/#",CATEGORIES);
        sURIMatcher.addURI(AUTHORITY,PATH_SUBCATEGORY,SUBCATEGORIES);
        sURIMatcher.addURI(AUTHORITY,PATH_DATA,DATA);
        sURIMatcher.addURI(AUTHORITY,PATH_DATAPART,DATAPART);
        // data/# is handled only by update; query has no DATAID case, so querying data/5 throws
        // IllegalArgumentException.
        sURIMatcher.addURI(AUTHORITY,PATH_DATA + "/#",DATAID);
    }

    private DatabaseHelper database;
    @Override
    public int delete(final Uri uri,
                      final String selection,
                      final String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri,
                      final ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        database = new DatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(final Uri uri,
                        final String[] projection,
                        final String selection,
                        final String[] selectionArgs,
                        final String sortOrder) {
        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(CategoryDB.DATABASE_TABLE);

        int uriType = sURIMatcher.match(uri);
        switch (uriType) {
            case DATAPART:
                queryBuilder.setTables(DataPartDB.DATABASE_TABLE);
                break;
            case DATA:
                queryBuilder.setTables(DataDB.DATABASE_TABLE);
                break;
            // Subcategories are read from the same categories table as categories, so any
            // narrowing has to come from the caller's selection, for example on the parent
            // category column.
            case SUBCATEGORIES:
                queryBuilder.setTables(CategoryDB.DATABASE_TABLE);
                break;
            case CATEGORIES:
                queryBuilder.setTables(CategoryDB.DATABASE_TABLE);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        final SQLiteDatabase db = this.database.getWritableDatabase();

        // Projection, selection, its arguments and sort order pass straight to SQLite; grouping
        // and having are always null.
        final Cursor cursor = queryBuilder.query(
                db,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder);

        // Lets this cursor be refreshed when notifyChange is called on the same URI, as update
        // does.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public int update(final Uri uri,
                      final ContentValues values,
                      final String selection,
                      final String[] selectionArgs) {

        int uriType = sURIMatcher.match(uri);
        SQLiteDatabase db = this.database.getWritableDatabase();
        int rowsUpdated = 0;
        switch (uriType) {
            case DATAID:
                // The id comes from the URI path: for data/12 it is "12", and it is bound as the
                // argument of _id=? below.
                String id = uri.getLastPathSegment();
                Log.d("UPDATINGDATA", id);
                // The row is written only when the caller gives no selection; with a selection,
                // nothing is written and 0 is returned, though the change notification below still
                // fires.
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = db.update(DataDB.DATABASE_TABLE,
                            values,
                            DataDB.KEY_ROWID + "=?",
                            new String[]{id});
                }
                getContext().getContentResolver().notifyChange(uri, null);
                return rowsUpdated;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

    }
}
