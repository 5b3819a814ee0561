/*
 * While the RadarView's isStart flag stays true, it turns the start angle by 2 degrees every 10
 * ms, rotates the matrix about the centre and asks for a redraw.
 */
package com.dalnonor.car.custom.view;

public class RadarRotateThread extends Thread {

    final RadarView view;

    int center;

    protected RadarRotateThread(RadarView radarView) {
        this.view = radarView;
        // The centre is computed once; for example, viewSize 300 >> 1 gives 150.
        this.center = this.view.viewSize >> 1;
    }

    public void run() {
        while (this.view.isStart) {
            this.view.start = this.view.start + 2;
            this.view.matrix
                    .reset();
            this.view.matrix.postRotate(
                    this.view.start, center,center);
            this.view.postInvalidate();
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
