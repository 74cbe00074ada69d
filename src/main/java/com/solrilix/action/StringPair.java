/*
 * Mutable holder for two strings; both fields are public and may be null.
 */
package com.solrilix.action;

public class StringPair {

	public String first ;
	public String second;
	public StringPair(String first,String second)
	{
		this.first = first;
		this.second = second;
	}
	
}
