/*
 * Opens the app's SQLite file through SQLiteOpenHelper and, when the file is first created, builds
 * three tables: categories, data items that point to a category, and data parts that point to a
 * data item. Table and column names come from the CategoryDB, DataDB and DataPartDB constants, so
 * the schema and those readers must agree.
 */
package com.zalvano.tokuh.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "tokuh.db";
	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper runs onCreate only when the database file does not exist yet, so a
		// changed schema reaches installed copies only through a higher DATABASE_VERSION and
		// onUpgrade.
		db.execSQL("CREATE TABLE " + CategoryDB.DATABASE_TABLE + " ("
				+ CategoryDB.KEY_ROWID + " INTEGER PRIMARY KEY, "
				+ CategoryDB.KEY_CATEGORY_NAME + " TEXT, "
				+ CategoryDB.KEY_PARENTCATEGORY + " INTEGER, "
				+ CategoryDB.KEY_CATEGORYTYPEID + " INTEGER)");
		db.execSQL("CREATE TABLE " + DataDB.DATABASE_TABLE + " ("
				+ DataDB.KEY_ROWID + " INTEGER PRIMARY KEY, "
				+ DataDB.KEY_TITLE + " TEXT, "
				+ DataDB.KEY_CATEGORYID + " INTEGER, "
				+ DataDB.KEY_ISBOOKMARKED + " INTEGER)");
		db.execSQL("CREATE TABLE " + DataPartDB.DATABASE_TABLE + " ("
				+ DataPartDB.KEY_ROWID + " INTEGER PRIMARY KEY, "
				+ DataPartDB.KEY_DATAID + " INTEGER, "
				+ DataPartDB.KEY_HEADER + " TEXT, "
				+ DataPartDB.KEY_SUBHEADER + " TEXT, "
				+ DataPartDB.KEY_CONTENT + " TEXT, "
				+ DataPartDB.KEY_IMAGEFILE + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
