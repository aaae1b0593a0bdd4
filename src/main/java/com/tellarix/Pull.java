/*
 * Callbacks for pull-down refresh and pull-up loading gestures.
 */
package com.tellarix;

public interface Pull {
    public void onPullDownToRefresh();

    public void onPullUpToRefresh();
}
