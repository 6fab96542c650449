package com.dalratix.docv.capturesdk.common.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dalratix.docv.capturesdk.common.logger.LogLevel
import com.dalratix.docv.capturesdk.common.logger.SdkLogger

/**
 * Tracks the latest gyroscope sensor values as Wx, Wy, Wz (rad/s)
 */
class GyroscopeManager(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gyroscope: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

    // Latest sensor values
    private var lastWx: Float = 0f
    private var lastWy: Float = 0f
    private var lastWz: Float = 0f

    /**
     * All zeros until the first gyroscope event arrives.
     */
    fun getGyroscopeValues(): Triple<Float, Float, Float> = Triple(lastWx, lastWy, lastWz)

    /**
     * Returns true if the gyroscope sensor is available on this device.
     */
    fun isAvailable(): Boolean = gyroscope != null

    /**
     * Events of other sensor types or with fewer than three values are ignored.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_GYROSCOPE && event.values.size >= 3) {
            lastWx = event.values[0] // Rotation around X-axis (rad/s)
            lastWy = event.values[1] // Rotation around Y-axis (rad/s)
            lastWz = event.values[2] // Rotation around Z-axis (rad/s)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Without a gyroscope this only logs and no listener is registered.
     */
    fun start() {
        if (gyroscope == null) {
            SdkLogger.log("GMG", "Gyroscope sensor not available on this device.", LogLevel.E, null)
            return
        }
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Removes this listener from every sensor; the last readings are kept, not reset.
     */
    fun unregister() {
        SdkLogger.log("GMG","GyroscopeManager stop")
        sensorManager.unregisterListener(this)
    }
}
