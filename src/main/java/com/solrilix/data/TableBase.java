package com.solrilix.data;

import android.provider.BaseColumns;

/**
 * Base of the provider's table contracts: every table has the _id column.
 */
public abstract class TableBase implements BaseColumns {
}
