package com.solrilix.data;

import android.provider.BaseColumns;

/**
 * Base of the classes that describe provider rows: every row has the _id column.
 */
public class ColumnsContract implements BaseColumns {
}
