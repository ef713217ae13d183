/*
 * Holds one data row: its id, the id of the category it belongs to, its title, and the bookmark
 * flag that the table stores as an INTEGER.
 */
package com.zalvano.tokuh.Models;

public class Data {

	private long id;
	private long categoryId;
	private String title;
	private boolean isBookmarked;

	public Data(long id, long categoryId, String title, boolean isBookmarked){
		this.id = id;
		this.categoryId = categoryId;
		this.title = title;
		this.isBookmarked = isBookmarked;
	}

	public long getId() {
		return id;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public String getTitle() {
		return title;
	}

	public boolean isBookmarked() {
		return isBookmarked;
	}
}
