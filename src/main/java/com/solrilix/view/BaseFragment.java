/*
 * Base fragment that inflates its layout once and reuses that root view whenever the fragment's
 * view is recreated. Subclasses supply the layout id, the one-time initViews and the loadData
 * step, which runs on every onCreateView. Back and key handling default to not consuming the
 * event.
 */
package com.solrilix.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.v.HApplication;

public abstract class BaseFragment extends Fragment {
    protected ViewGroup rootView;

    protected abstract void initViews();

    protected abstract int getLayoutId();

    public abstract void loadData();

    public void release() {
    }

    public boolean handleBackPressed() {
        return false;
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns the cached root even while the fragment is detached.
     */
    public View getView() {
        return rootView;
    }

    /**
     * Assumes the host activity is an MpchatActivity; any other host fails the cast.
     */
    public MpchatActivity getMpchatActivity() {
        return (MpchatActivity) getActivity();
    }

    public Context getAppContext() {
        return HApplication.getInstance();
    }

    public boolean isKeyIntercepted() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent so the view is not attached until the framework adds it.
            rootView = (ViewGroup) inflater.inflate(getLayoutId(), null);
            initViews();
        }
        loadData();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing the cached root from its old parent lets the next onCreateView hand it out
        // again, since Android refuses to add a view that already has a parent.
        if (rootView != null && (ViewGroup) rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

}
