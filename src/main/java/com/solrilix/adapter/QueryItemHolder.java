/*
 * Holds four text values, each null until assigned, together with the QueryCommonAdapter passed to
 * its constructor.
 */
package com.solrilix.adapter;

public class QueryItemHolder {
	final QueryCommonAdapter owner;
	public String primaryText;
	public String secondaryText;
	public String tertiaryText;
	public String quaternaryText;
	
	public QueryItemHolder(QueryCommonAdapter adapter) {
		super();
		this.owner = adapter;
		this.primaryText = null;
		this.secondaryText = null;
		this.tertiaryText = null;
		this.quaternaryText = null;
	}
	

}
