/*
 * Plain mutable holder of public title, content, count, price and type fields, with no behavior.
 */
package com.solrilix.action;

public class ActionInfo {
    public String content;
    public int count;
    public int price;

    public String title;

    public int type;
}
