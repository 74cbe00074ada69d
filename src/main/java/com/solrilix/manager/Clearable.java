/*
 * Declares a single no-argument clear() method for implementers to define.
 */
package com.solrilix.manager;

public interface Clearable {
    public void  clear();
}
