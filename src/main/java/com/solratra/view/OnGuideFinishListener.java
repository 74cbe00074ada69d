package com.solratra.view;

/**
 * Told when a guide view has finished.
 */
public interface OnGuideFinishListener {
    void onGuideFinish();
}
