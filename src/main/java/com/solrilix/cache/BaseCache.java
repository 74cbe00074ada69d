/*
 * Generic base type that the cache classes extend, parameterized by the kind of value each holds.
 */
package com.solrilix.cache;

public abstract class BaseCache<T>
{
}
