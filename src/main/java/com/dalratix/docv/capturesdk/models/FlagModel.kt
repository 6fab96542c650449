/*
 * Groups thirteen boolean capture switches and one integer timeout into a single immutable value
 * that is visible only inside this module.
 */
package com.dalratix.docv.capturesdk.models

/**
 * No field has a default, so callers must supply every flag; use copy() to change one.
 */
internal data class FlagModel(
    val deviceRiskRunnable: Boolean,
    val disableNativeCapture: Boolean,
    val disableFrontendCameraChecks: Boolean,
    val enableNativeCaptureV5: Boolean,
    val enableSplashBodyWarning: Boolean,
    val enableCloseCaptureWindowButton: Boolean,
    val enableGsaHeaderFooter: Boolean,
    val enableRedirectOnTerminalError: Boolean,
    val enableReducedManualTimeout: Boolean,
    val manualCaptureTimeout: Int,
    val enablePassportSignatureCapture: Boolean,
    val enableExpandedCaptureAppCustomizations: Boolean,
    val enableExitRedirect: Boolean,
    val selfieEnabled: Boolean,
)
