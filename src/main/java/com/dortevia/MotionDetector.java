/*
 * Detects a burst of accelerometer movement and calls the registered MoveListener. Each reading is
 * low-pass filtered per axis, and a reading counts as one move when its largest raw-minus-filtered
 * gap reaches 5. Six moves within 500 ms of a burst's first move fire the listener. Readings are
 * ignored until 200 ms after register and while the SDK core is not running; start must run first
 * because it sets the sensor manager.
 */
package com.dortevia;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.TimeUnit;

public class MotionDetector implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor sensor;

    public MoveListener listener;
    public long lastMoveTime;

    public int moveCount;

    public float[] filtered = new float[3];

    // Ignores sensor events until shortly after the listener is registered
    public boolean ready = false;


    // Low-pass filter of the sensor value
    public final float smooth(float newVal, int index) {
        // Keeps 80% of the previous filtered value and adds 20% of the new reading: with filtered
        // 0 and a reading of 10, the result is 2, so that axis reports a delta of 8.
        return newVal * (1.0f - 0.8f) + filtered[index] * 0.8f;
    }


    public final float maxDelta(SensorEvent event) {
        filtered[0] = smooth(event.values[0], 0);
        filtered[1] = smooth(event.values[1], 1);
        filtered[2] = smooth(event.values[2], 2);

        float xDelta = event.values[0] - filtered[0];
        float yDelta = event.values[1] - filtered[1];
        float zDelta = event.values[2] - filtered[2];

        return Math.max(Math.max(xDelta, yDelta), zDelta);
    }


    public final void resetCount() {
        moveCount = 0;
        lastMoveTime = System.currentTimeMillis();
    }


    public void start(Context context){
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        register();
    }

    public void register() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        Scheduler.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        }, 200L, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {

        if (!SdkCore.getInstance().isRunning()) return;
        if (!ready) return;

        final float DELTA_THRESHOLD = 5;

        float maxDelta = maxDelta(event);

        if (maxDelta >= DELTA_THRESHOLD) {

            // A count above 5 means the previous burst already fired, so this move starts a new
            // burst at count 1.
            if (moveCount > 5) {
                moveCount = 0;
            }

            if(moveCount == 0) {
                moveCount++;
                lastMoveTime = System.currentTimeMillis();
            }
            else{
                long currentTime = System.currentTimeMillis();
                long timeDelta = (currentTime - lastMoveTime);

                // lastMoveTime is set only on a burst's first move, so all six moves must fall
                // within 500 ms of it: moves at 0, 100, 200, 300, 400 and 450 ms reach 6 and fire.
                // A move 10 ms or less, or 500 ms or more, after the first starts a new burst at
                // count 1.
                if (timeDelta < 500 && timeDelta > 10) {
                    moveCount++;

                    Logger.log("Move Count: "+ moveCount);

                    if(moveCount >= 6){
                        if(listener != null)
                            listener.onMovesDetected();
                    }
                }
                else{
                    resetCount();
                    moveCount++;
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    public interface MoveListener{
        void onMovesDetected();
    }

    public void setListener(MoveListener l){
        listener = l;
    }
}
