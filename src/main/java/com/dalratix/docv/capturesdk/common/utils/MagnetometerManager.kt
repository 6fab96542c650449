/*
 * Caches the latest x, y and z readings from the device's default magnetic-field sensor so callers
 * can poll them. Call start to register at normal delay, read the values with
 * getMagnetometerValues, and call unregister when done. Until the first event arrives, the
 * readings stay at zero.
 */
package com.dalratix.docv.capturesdk.common.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dalratix.docv.capturesdk.common.logger.LogLevel
import com.dalratix.docv.capturesdk.common.logger.SdkLogger

class MagnetometerManager(context: Context) : SensorEventListener {

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var lastZ: Float = 0f

    fun isAvailable(): Boolean {
        return magnetometer != null
    }

    fun getMagnetometerValues(): Triple<Float, Float, Float> {
        return Triple(lastX, lastY, lastZ)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // Events from other sensor types, or with fewer than three values, are ignored, so the
            // previous reading is kept.
            if (it.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD && it.values.size >= 3) {
                lastX = it.values[0]
                lastY = it.values[1]
                lastZ = it.values[2]
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    fun start() {
        // If the device has no magnetometer, start only logs an error and returns without
        // registering.
        if (magnetometer == null) {
            SdkLogger.log("MMG", "Magnetometer sensor not available on this device.", LogLevel.E, null)
            return
        }
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unregister() {
        SdkLogger.log("MMG", "MagnetometerManager stop")
        sensorManager.unregisterListener(this)
    }
}
