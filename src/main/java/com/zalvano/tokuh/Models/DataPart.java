/*
 * Holds one part of a data item: its own id, the owning item's id, and the header, subheader,
 * image file name and content text, any of which may be null.
 */
package com.zalvano.tokuh.Models;

public class DataPart {

	private long id;
	private long dataId;
	private String header;
	private String subHeader;
	private String imageFile;
	private String content;

	/**
	 * Takes imageFile before content, the reverse of the table's column order, so callers mapping
	 * columns must swap them here.
	 */
	public DataPart(long id, long dataId, String header, String subHeader, String imageFile, String content){
		this.id = id;
		this.dataId = dataId;
		this.header = header;
		this.subHeader = subHeader;
		this.imageFile = imageFile;
		this.content = content;
	}

	public long getId() {
		return id;
	}

	public long getDataId() {
		return dataId;
	}

	public String getHeader() {
		return header;
	}

	public String getSubHeader() {
		return subHeader;
	}

	public String getImageFile() {
		return imageFile;
	}

	public String getContent() {
		return content;
	}
}
