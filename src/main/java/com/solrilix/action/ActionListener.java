/*
 * Declares an empty interface with no methods to implement.
 */
package com.solrilix.action;

public interface ActionListener {
}
