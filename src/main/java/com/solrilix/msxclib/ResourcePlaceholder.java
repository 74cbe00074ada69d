/*
 * Declares an empty final class with no fields or methods.
 */
package com.solrilix.msxclib;

public final class ResourcePlaceholder {
}
