/*
 * Fixed set of nav host destinations, each carrying the route string it is registered under.
 */
package com.telmedor.payrolladmin.view

/**
 * Sealed, so a when over destinations is exhaustive. Route strings must stay unique, because the
 * nav host tells destinations apart by route.
 */
internal sealed class PayrollAdminNavHostDestination(internal val route: String) {
    data object LoadingDestination : PayrollAdminNavHostDestination(route = "nuxLoading")
    data object OnboardingDestination : PayrollAdminNavHostDestination(route = "onboarding")
    data object ProfileDestination : PayrollAdminNavHostDestination(route = "onboardingProfile")
    data object PayrollContentDestination : PayrollAdminNavHostDestination(route = "payrollContent")
}
