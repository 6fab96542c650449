/*
 * Holds the screen name that the dashboard passes twice to trackComposable.
 */
package com.telmedor.retirement.view

internal object RetirementObservability {
    const val RETIREMENT_DASHBOARD_SCREEN_NAME = "com.telmedor.retirement.view.RetirementDashboardScreen"
}
