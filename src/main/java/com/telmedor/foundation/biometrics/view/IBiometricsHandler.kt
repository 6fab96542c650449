/*
 * Contract for biometric hardware checks, enrolment and cipher-bound prompts; BiometricsHandler
 * implements it as an injectable singleton.
 */
package com.telmedor.foundation.biometrics.view

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface IBiometricsHandler {
    fun doesHaveBiometricHW(): Boolean

    fun isBiometricsReady(): Boolean

    fun biometricsEnrollmentIntent(): Intent

    fun enrollToBiometrics(fragment: Fragment)

    fun authenticate(activity: FragmentActivity, isSetup: Boolean, listener: BiometricsListener)
}
