/*
 * Plain data holder for url, type, title, subtitle, pages, width, height, level and flags, set and
 * read through accessors with no checks.
 */
package com.solrilix.utils;

public class TradeInfo {
	private String url;
	private int type;
	/**
	 * title, subtitle and pages have setters but no getters, so they cannot be read back through
	 * this class.
	 */
	private String title;
	private String subtitle;
	private int pages;
	private int width;
	private int height;
	private int level;
	private int flags; // 标记

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getWidth() {
		return width;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public int getHeight() {
		return height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getLevel() {
		return level;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getFlags() {
		return flags;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getUrl() {
		return url;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

}
