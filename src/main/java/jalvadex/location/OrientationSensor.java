/*
 * Keeps one process-wide listener on the device's rotation-vector sensor and holds the latest
 * compass heading as whole degrees in [0, 360). Callers must call setEnabled(true) before
 * register(), which attaches the listener once. unregister() detaches it and drops the
 * SensorManager, so the next register() looks it up again. Each sensor event becomes a rotation
 * matrix, then orientation angles, and the result is stored in the azimuth that getAzimuth()
 * reads.
 */
package jalvadex.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.location.f;

public class OrientationSensor implements SensorEventListener {
    private static class SingletonHolder {
        /**
         * Created on the first getInstance() call, when the JVM initializes this holder class;
         * that initialization is thread-safe without locking.
         */
        private static final OrientationSensor instance = new OrientationSensor();
    }

    public static OrientationSensor getInstance() {
        return SingletonHolder.instance;
    }

    private boolean enabled = false;
    private boolean ready = false;
    private SensorManager sensorManager;
    /**
     * Whole degrees. It is 0 before the first event and after a failed conversion.
     */
    private float azimuth;

    private boolean registered = false;
    private float[] rotationVector;

    private OrientationSensor() {
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public synchronized void register() {
        if (registered) {
            return;
        }
        if (!enabled) {
            return;
        }

        if (sensorManager == null) {
            sensorManager = (SensorManager) f.OooO0OO().getSystemService(Context.SENSOR_SERVICE);
        }

        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (sensor != null && enabled) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        // This is set even when no sensor or manager was found, so later register() calls return
        // early until unregister() is called.
        registered = true;
    }

    public synchronized void unregister() {
        if (!registered) {
            return;
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }

        registered = false;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    @SuppressLint("NewApi")
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            rotationVector = event.values.clone();
            float[] rotationMatrix = new float[9];
            try {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);

                float[] values = new float[3];
                SensorManager.getOrientation(rotationMatrix, values);
                // values[0] is the azimuth in radians, in [-π, π]. For example, -0.5 rad gives
                // -28.65°, which becomes 331.35 below and is floored to 331.
                azimuth = (float) Math.toDegrees(values[0]);

                // Normalize the azimuth to whole degrees in [0, 360)
                if (azimuth < 0) {
                    azimuth += 360;
                }
                azimuth = (float) Math.floor(azimuth);
            } catch (Exception e) {
                azimuth = 0;
            }
        }
    }
}
