/*
 * Runnable that reloads the map fragment's points and then asks its map manager to redraw the
 * view.
 */
package com.dalnonor.car.views.fragments;

class PointRefreshTask implements Runnable {
	final MainPointFragment pointFragment;

	PointRefreshTask(MainPointFragment pointFragment) {
		this.pointFragment = pointFragment;
	}

	@Override
	public void run() {
		this.pointFragment.loadPointMap();
		this.pointFragment.mapManager.refreshView();
	}
}
