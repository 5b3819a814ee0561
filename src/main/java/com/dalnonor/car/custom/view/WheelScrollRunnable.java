/*
 * Steps through the magnitude of distance in increments of 5, one every 5 ms, passing a signed
 * running offset to actionMove, then ends with actionUp(distance). For example, a distance of -12
 * gives 0, -5 and -10.
 */
package com.dalnonor.car.custom.view;

class WheelScrollRunnable implements Runnable {

    final int distance;

    final MyWheelView wheelView;

    WheelScrollRunnable(MyWheelView wheelView, int distance) {
        this.wheelView = wheelView;
        this.distance = distance;
    }

    public void run() {
        int total = Math.abs(this.distance);

        for (int step = 0; step < total; step += 5) {
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            this.wheelView.actionMove(this.distance > 0 ? step : step * -1);
        }

        this.wheelView.actionUp(this.distance);
    }
}
