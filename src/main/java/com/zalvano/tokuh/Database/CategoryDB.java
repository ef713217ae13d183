/*
 * Holds the column and table names of the categories table and turns the cursor's current row into
 * a Category.
 */
package com.zalvano.tokuh.Database;

import android.database.Cursor;

import com.zalvano.tokuh.Models.Category;

public class CategoryDB {
	public static final String KEY_ROWID = "_id";
	public static final String KEY_CATEGORY_NAME = "categoryname";
	public static final String KEY_PARENTCATEGORY = "parentcategoryid";
	public static final String KEY_CATEGORYTYPEID = "categorytypeid";
	
	public static final String DATABASE_TABLE = "categories";

	/**
	 * Reads the row the cursor is already on without moving it, so the caller must position it
	 * first and the query must include all four columns.
	 */
	public static Category fromCursor(Cursor c) {
		long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
		String CategoryName = c.getString(c.getColumnIndex(KEY_CATEGORY_NAME));
		long ParentCategory = c.getLong(c.getColumnIndex(KEY_PARENTCATEGORY));
		long CategoryTypeID = c.getLong(c.getColumnIndex(KEY_CATEGORYTYPEID));
		return new Category(ID,CategoryName,ParentCategory,CategoryTypeID);
	}
				
}
