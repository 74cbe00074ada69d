package com.solrilix.data;

/**
 * Declares no members; everything comes from ColumnsContract.
 */
public class EmptyDataObserver extends ColumnsContract {

}
