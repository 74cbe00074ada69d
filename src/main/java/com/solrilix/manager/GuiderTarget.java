/*
 * Declares no members; GuiderManager implements it as a marker.
 */
package com.solrilix.manager;

public interface GuiderTarget {
}
