package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.ScanConfig

/** The scanner's link to the flow that hosts it. */
interface ScannerShim {
    val scanConfig: ScanConfig

    /** Encodes the confirmed picture and submits it as the module on screen. */
    fun onCaptureConfirmed(picture: Bitmap, format: Bitmap.CompressFormat, quality: Int, manualCapture: Boolean)

    fun onHelpShown(moduleId: String)

    fun onScanClosed()

    fun trackEvent(name: String, properties: Map<String, Any?>)
}
