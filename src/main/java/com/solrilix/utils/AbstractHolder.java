/*
 * An empty generic abstract base type with a type parameter T and no members or behavior.
 */
package com.solrilix.utils;

public abstract class AbstractHolder<T> {
}
