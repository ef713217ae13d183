/*
 * Holds one category row: its id, name, the id of its parent category and a type id. Values are
 * set once in the constructor and only read afterwards.
 */
package com.zalvano.tokuh.Models;

public class Category {

	private long id;
	private String categoryName;
	private long parentCategory;
	private long categoryTypeId;

	public Category(long id, String categoryName, long parentCategory, long categoryTypeId){
		this.id = id;
		this.categoryName = categoryName;
		this.parentCategory = parentCategory;
		this.categoryTypeId = categoryTypeId;
	}

	public long getId() {
		return id;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public long getParentCategory() {
		return parentCategory;
	}

	public long getCategoryTypeId() {
		return categoryTypeId;
	}
}
