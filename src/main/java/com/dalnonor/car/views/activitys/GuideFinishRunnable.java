/*
 * Finishes the guide screen when run, reaching it through the click listener that posted it.
 */
package com.dalnonor.car.views.activitys;

class GuideFinishRunnable implements Runnable {

    final GuideClickListener parent;

    GuideFinishRunnable(GuideClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.finish();
    }
}
