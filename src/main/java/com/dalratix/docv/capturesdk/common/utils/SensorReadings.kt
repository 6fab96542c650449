package com.dalratix.docv.capturesdk.common.utils

/**
 * Sensor and variance helpers of the app component. The scanner pipeline that reads them is not
 * in this tree, so they hold their inputs and nothing more.
 */
class VarianceCalculator

class VarianceManager(val calculator: VarianceCalculator, val clock: () -> Long)

class SensorReadingsManager(
    val accelerometerManager: AccelerometerManager,
    val gyroscopeManager: GyroscopeManager,
    val magnetometerManager: MagnetometerManager,
    val clock: () -> Long,
)

class AnnounceAccessibilityMessageUseCase
