/*
 * Declares an empty public interface with no methods of its own.
 */
package com.solrilix.action;

public interface ActionCallback2 {
}
