/*
 * Keeps the most recent three-axis acceleration reading so callers can poll it instead of handling
 * sensor callbacks. start() picks linear acceleration, falls back to the raw accelerometer, and
 * registers this object as the listener. onSensorChanged overwrites the stored x, y and z, which
 * getAccelerometerValues returns. The values read 0, 0, 0 until the first event arrives, and
 * unregister() stops further updates.
 */
package com.dalratix.docv.capturesdk.common.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dalratix.docv.capturesdk.common.logger.LogLevel
import com.dalratix.docv.capturesdk.common.logger.SdkLogger

class AccelerometerManager(
    context: Context,
) : SensorEventListener {

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Stays null until start() finds a sensor, so isAvailable is false before start() is called.
     */
    private var accelerometer: Sensor? = null

    private var lastAx = 0f
    private var lastAy = 0f
    private var lastAz = 0f

    fun getAccelerometerValues(): Triple<Float, Float, Float> = Triple(lastAx, lastAy, lastAz)

    val isAvailable: Boolean get() = accelerometer != null

    override fun onSensorChanged(event: SensorEvent?) {
        // Both sensor types are accepted because start() may register either one. An event with
        // fewer than three values is ignored and the previous reading is kept.
        if (event != null && (event.sensor?.type == Sensor.TYPE_ACCELEROMETER ||
                    event.sensor?.type == Sensor.TYPE_LINEAR_ACCELERATION) && event.values.size >= 3
        ) {
            lastAx = event.values[0]
            lastAy = event.values[1]
            lastAz = event.values[2]
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

     fun start() {
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        if (accelerometer == null) {
            SdkLogger.log(
                "SDLT_AMG",
                "Linear accelerometer not available.",
                LogLevel.E,
            )
            // The raw accelerometer includes gravity, so its readings at rest are not near zero
            // the way linear acceleration readings are.
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (accelerometer == null) {
                SdkLogger.log(
                    "SDLT_AMG",
                    "Accelerometer also not available.",
                    LogLevel.E,
                )
            }
        }
        accelerometer?.let {
            SdkLogger.log("SDLT_AMG",
                "AccelerometerManager register",
                LogLevel.D,
            )
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun unregister() {
        SdkLogger.log("SDLT_AMG", "AccelerometerManager unregister")
        // Skipped when start() found no sensor, since nothing was registered.
        if (accelerometer != null) {
            sensorManager.unregisterListener(this)
        }
    }
}
