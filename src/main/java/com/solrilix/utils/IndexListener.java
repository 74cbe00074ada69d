package com.solrilix.utils;

/**
 * Index listener interface.
 */
public interface IndexListener {
    /**
     * 修改Index.
     * @param Index Index value.
     */
    void onIndexChanged(int Index);
}
