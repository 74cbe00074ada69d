package com.solratra.view;

import android.view.View;

/**
 * Told when a member drop-down has created its view.
 */
public interface MemberViewCreatedListener {
    void onViewCreated(View view);
}
