/*
 * Names the columns of the dataparts table and maps its rows to DataPart objects, either the
 * single row at the cursor's current position or every remaining row into a list. Header,
 * subheader, image file and content may each be NULL in the table and come back as null, while the
 * row id and data id are read as longs.
 */
package com.zalvano.tokuh.Database;

import android.database.Cursor;

import com.zalvano.tokuh.Models.DataPart;

import java.util.ArrayList;
import java.util.List;

public class DataPartDB {
	public static final String KEY_ROWID = "_id";
	public static final String KEY_DATAID = "dataid";
	public static final String KEY_HEADER = "header";
	public static final String KEY_SUBHEADER = "subheader";
	public static final String KEY_CONTENT = "content";
	public static final String KEY_IMAGEFILE = "imagefile";
	
	
	public static final String DATABASE_TABLE = "dataparts";
	/**
	 * Reads the cursor's current row without moving it, so the caller positions it first.
	 */
	public static DataPart fromCursor(Cursor c) {
		long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
		long DataID = c.getLong(c.getColumnIndex(KEY_DATAID));
		String Header,SubHeader, Imagefile, content;
		
		
		// Checking isNull first keeps an SQL NULL as a Java null instead of depending on what
		// getString returns for a null column.
		if(c.isNull(c.getColumnIndex(KEY_HEADER))) {
			Header = null;
		} else {
			Header = c.getString(c.getColumnIndex(KEY_HEADER));
		}
		if(c.isNull(c.getColumnIndex(KEY_SUBHEADER))) {
			SubHeader = null;
		} else {
			SubHeader = c.getString(c.getColumnIndex(KEY_SUBHEADER));
		}
		if(c.isNull(c.getColumnIndex(KEY_IMAGEFILE))) {
			Imagefile = null;
		} else {
			Imagefile = c.getString(c.getColumnIndex(KEY_IMAGEFILE));
		}
		if(c.isNull(c.getColumnIndex(KEY_CONTENT))) {
			content = null;
		} else {
			content = c.getString(c.getColumnIndex(KEY_CONTENT));
		}
		
		
		// Image file is passed before content here, unlike the order of the column constants
		// above.
		return new DataPart(ID,DataID,Header,SubHeader,Imagefile,content);
				
	}
	
	public static List<DataPart> ListFromCursor(Cursor c) {
		List<DataPart> listDataParts = new ArrayList<DataPart>();
		// Iteration starts from the cursor's current position: a new cursor sits before the first
		// row, so every row is read, an empty one gives an empty list, and an already advanced
		// cursor skips the rows before it. The cursor ends past the last row and is not closed
		// here.
		while(c.moveToNext()) {
			long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
			long DataID = c.getLong(c.getColumnIndex(KEY_DATAID));
			String Header,SubHeader, Imagefile, content;
			
			if(c.isNull(c.getColumnIndex(KEY_HEADER))) {
				Header = null;
			} else {
				Header = c.getString(c.getColumnIndex(KEY_HEADER));
			}
			if(c.isNull(c.getColumnIndex(KEY_SUBHEADER))) {
				SubHeader = null;
			} else {
				SubHeader = c.getString(c.getColumnIndex(KEY_SUBHEADER));
			}
			if(c.isNull(c.getColumnIndex(KEY_IMAGEFILE))) {
				Imagefile = null;
			} else {
				Imagefile = c.getString(c.getColumnIndex(KEY_IMAGEFILE));
			}
			if(c.isNull(c.getColumnIndex(KEY_CONTENT))) {
				content = null;
			} else {
				content = c.getString(c.getColumnIndex(KEY_CONTENT));
			}
			
			listDataParts.add(new DataPart(ID,DataID,Header,SubHeader,Imagefile,content));
			
		}
		
		return listDataParts;
	}
	
}
