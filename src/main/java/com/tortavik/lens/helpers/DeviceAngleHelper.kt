package com.tortavik.lens.helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.acos
import kotlin.math.sqrt

/**
 * Follows the accelerometer while listening: [angle] is the device's tilt from lying flat, in
 * degrees (0 face up, 90 upright). It stays 0 on a device without an accelerometer.
 */
class DeviceAngleHelper(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    var angle: Double = 0.0
        private set

    fun startListening() {
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    fun stopListening() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val norm = sqrt((x * x + y * y + z * z).toDouble())
        if (norm > 0) angle = Math.toDegrees(acos((z / norm).coerceIn(-1.0, 1.0)))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
