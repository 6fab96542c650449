/*
 * Lists the activity result launchers a host exposes for auth navigation, each started with a
 * Bundle as input.
 */
package com.telmedor.money.auth.view

import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

interface LaunchersProvider {

    val neoNavLauncher: ActivityResultLauncher<Bundle>

    val blockerLauncher: ActivityResultLauncher<Bundle>

    val biometricsSetupLauncher: ActivityResultLauncher<Bundle>

    val twoFASetupLauncher: ActivityResultLauncher<Bundle>

    val roleSwitcherLauncher: ActivityResultLauncher<Bundle>

    val twoFALoginLauncher: ActivityResultLauncher<Bundle>
}
