/*
 * GuiderManager calls onGuide with guide numbers 1 to 4, and the info argument is always null.
 */
package com.solrilix.manager;

public interface GuiderListener {
    public void onGuide(int type, Object info);
}
