package com.solrilix.network.data;

/**
 * An entry of a ranked or keyed list: the object itself, its label and code, the id it is keyed
 * by and the value it is ranked by.
 */
public interface ListEntry {
    Object getItem();

    String getLabel();

    int getCode();

    int getId();

    int getValue();
}
