/*
 * Runs under Robolectric and checks DataProvider through the application's ContentResolver. Before
 * each test the fixture writes known rows straight into the SQLite file with DatabaseHelper. Each
 * test then queries or updates through provider URIs and maps rows back to model objects with the
 * CategoryDB, DataDB and DataPartDB readers.
 */
package com.zalvano.tokuh.ContentProviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.zalvano.tokuh.Database.CategoryDB;
import com.zalvano.tokuh.Database.DataDB;
import com.zalvano.tokuh.Database.DataPartDB;
import com.zalvano.tokuh.Database.DatabaseHelper;
import com.zalvano.tokuh.Models.Category;
import com.zalvano.tokuh.Models.Data;
import com.zalvano.tokuh.Models.DataPart;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	@Before
	public void insertRows() {
		SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		// The inserts use literal table and column names, which must equal the DB classes'
		// constants for the provider to see these rows; categories 1 and 4 have parent 0, while 2
		// and 3 are children of 1.
		db.execSQL("INSERT INTO categories (_id, categoryname, parentcategoryid, categorytypeid)"
				+ " VALUES (1, 'Books', 0, 7), (2, 'Novels', 1, 8), (3, 'Poems', 1, 8), (4, 'Music', 0, 7)");
		// Items 1 and 2 sit in category 2, and item 3 sits in category 3.
		db.execSQL("INSERT INTO data (_id, title, categoryid, isbookmarked)"
				+ " VALUES (1, 'First', 2, 0), (2, 'Second', 2, 0), (3, 'Other', 3, 0)");
		// Item 1 owns parts 1 and 2, and item 2 owns part 3. The NULLs let the tests check that
		// missing columns come back as null strings.
		db.execSQL("INSERT INTO dataparts (_id, dataid, header, subheader, content, imagefile)"
				+ " VALUES (1, 1, 'Header', 'Sub', 'Text', NULL), (2, 1, NULL, 'Sub2', 'Text2', 'a.png'),"
				+ " (3, 2, 'Other', NULL, NULL, NULL)");
		db.close();
	}

	/**
	 * Always sorts by _id, so in unfiltered queries cursor position n holds the row with _id n+1;
	 * a null arg gives null selectionArgs.
	 */
	private Cursor query(Uri uri, String selection, String arg) {
		return resolver.query(uri, null, selection, arg == null ? null : new String[]{arg}, "_id");
	}

	@Test
	public void queriesCategories() {
		Cursor c = query(DataProvider.CONTENT_URI_CATEGORY, null, null);
		assertEquals(4, c.getCount());
		// After the _id sort, position 1 is row 2, Novels, with parent 1 and type 8.
		c.moveToPosition(1);
		Category category = CategoryDB.fromCursor(c);
		assertEquals(2, category.getId());
		assertEquals("Novels", category.getCategoryName());
		assertEquals(1, category.getParentCategory());
		assertEquals(8, category.getCategoryTypeId());
	}

	@Test
	public void queriesSubcategoriesOfOneParent() {
		// Parent 1 selects rows 2 and 3, in _id order.
		Cursor c = query(DataProvider.CONTENT_URI_SUBCATEGORY, CategoryDB.KEY_PARENTCATEGORY + "=?", "1");
		assertEquals(2, c.getCount());
		c.moveToFirst();
		assertEquals("Novels", CategoryDB.fromCursor(c).getCategoryName());
		c.moveToNext();
		assertEquals("Poems", CategoryDB.fromCursor(c).getCategoryName());
	}

	@Test
	public void queriesDataItemsOfOneCategory() {
		Cursor c = query(DataProvider.CONTENT_URI_DATA, DataDB.KEY_CATEGORYID + "=?", "2");
		assertEquals(2, c.getCount());
		// Called on a fresh cursor that is still before its first row, yet expected to return item
		// 1, so oneFromCursor must move to the first row itself. The following moveToNext then
		// lands on item 2.
		Data first = DataDB.oneFromCursor(c);
		assertEquals(1, first.getId());
		assertEquals(2, first.getCategoryId());
		assertEquals("First", first.getTitle());
		assertFalse(first.isBookmarked());
		c.moveToNext();
		assertEquals("Second", DataDB.fromCursor(c).getTitle());
		// The two-argument form is expected to read the row at the given position, here 0,
		// wherever the cursor currently stands.
		assertEquals("First", DataDB.fromCursor(c, 0).getTitle());
	}

	@Test
	public void queriesPartsOfOneDataItem() {
		List<DataPart> parts = DataPartDB.ListFromCursor(
				query(DataProvider.CONTENT_URI_DATAPART, DataPartDB.KEY_DATAID + "=?", "1"));
		assertEquals(2, parts.size());
		assertEquals(1, parts.get(0).getDataId());
		assertEquals("Header", parts.get(0).getHeader());
		assertEquals("Sub", parts.get(0).getSubHeader());
		assertEquals("Text", parts.get(0).getContent());
		assertNull(parts.get(0).getImageFile());
		assertNull(parts.get(1).getHeader());
		assertEquals("a.png", parts.get(1).getImageFile());
	}

	@Test
	public void bookmarksOneDataItem() {
		ContentValues values = new ContentValues();
		values.put(DataDB.KEY_ISBOOKMARKED, 1);
		// The id appended to the collection URI targets only item 2, so one updated row is
		// expected.
		assertEquals(1, resolver.update(ContentUris.withAppendedId(DataProvider.CONTENT_URI_DATA, 2), values, null, null));

		Cursor c = query(DataProvider.CONTENT_URI_DATA, null, null);
		// Positions 0 to 2 are items 1 to 3; only the middle one should have changed.
		assertFalse(DataDB.fromCursor(c, 0).isBookmarked());
		assertTrue(DataDB.fromCursor(c, 1).isBookmarked());
		assertFalse(DataDB.fromCursor(c, 2).isBookmarked());
	}

	@Test
	public void rejectsUnknownUris() {
		Uri unknown = Uri.parse("content://com.zalvano.tokuh.ContentProviders.DataProvider/unknown");
		assertThrows(IllegalArgumentException.class, () -> query(unknown, null, null));
		// An update on the data collection URI without an appended id is expected to be refused in
		// the same way as an unknown path.
		assertThrows(IllegalArgumentException.class,
				() -> resolver.update(DataProvider.CONTENT_URI_DATA, new ContentValues(), null, null));
	}
}
