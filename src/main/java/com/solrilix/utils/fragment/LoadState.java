package com.solrilix.utils.fragment;

/**
 * Whether the room lists of types 0 and 1 are still loading.
 */
class LoadState {
    boolean type0Loading = true;
    boolean type1Loading = true;

    void setType0Loading(boolean loading) {
        type0Loading = loading;
    }

    void setType1Loading(boolean loading) {
        type1Loading = loading;
    }
}
