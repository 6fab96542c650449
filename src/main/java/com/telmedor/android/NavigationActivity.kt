/*
 * Contract for an activity exposing an optional NavController plus back and finish hooks.
 */
package com.telmedor.android

import androidx.navigation.NavController

interface NavigationActivity {
    val navController: NavController?
    fun onFinishingNavigation()
    fun onNavigateBack()
}
