package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' presenter contract: its screen tears it down.
 */
public interface b {
    void onDestroy();
}
