/*
 * Names the columns of the data table and builds Data objects from cursor rows; the three readers
 * read the same four columns and differ only in where they put the cursor first.
 */
package com.zalvano.tokuh.Database;

import android.database.Cursor;

import com.zalvano.tokuh.Models.Data;

public class DataDB {
	public static final String KEY_ROWID = "_id";
	public static final String KEY_TITLE = "title";
	public static final String KEY_CATEGORYID = "categoryid";
	public static final String KEY_ISBOOKMARKED = "isbookmarked";
	
	public static final String DATABASE_TABLE = "data";
	public static Data fromCursor(Cursor c) {
		long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
		long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));
		String Title = c.getString(c.getColumnIndex(KEY_TITLE));
		// The bookmark flag is stored as an integer and only 1 gives true, so 0 or 2 both give
		// false.
		boolean isBookmarked = (c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED))==1 ? true : false);
		return new Data(ID,CategoryID,Title,isBookmarked);
		
	}
	
	/**
	 * Moves to the first row itself and ignores the result of moveToFirst, so it suits one-row
	 * results such as a lookup by id; on an empty cursor the reads that follow throw.
	 */
	public static Data oneFromCursor(Cursor c) {
		
		c.moveToFirst();
		long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
		long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));
		String Title = c.getString(c.getColumnIndex(KEY_TITLE));
		boolean isBookmarked = (c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED))==1 ? true : false);
		return new Data(ID,CategoryID,Title,isBookmarked);
		
	}
	
	/**
	 * Positions the cursor at the given zero-based row first, so position 0 reads the first row;
	 * the cursor stays there after the call.
	 */
	public static Data fromCursor(Cursor c, int position) {
		c.moveToPosition(position);
		long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
		long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));
		String Title = c.getString(c.getColumnIndex(KEY_TITLE));
		boolean isBookmarked = (c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED))==1 ? true : false);
		return new Data(ID,CategoryID,Title,isBookmarked);
	}

	
}
