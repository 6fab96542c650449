/*
 * Lists the find-health screens as singletons, each pairing a route string with a step number that
 * screens may share.
 */
package com.telmedor.money.perks.view.insurance

sealed class FindHealthDestination(val route: String, val step: Int) {
    object LandingPage : FindHealthDestination("landingPage", 0)
    /**
     * The {urlArg} segment makes this route a template rather than a literal path.
     */
    object AuthenticatedWebView : FindHealthDestination("authWebView/{urlArg}", 0)
    object CountySelection : FindHealthDestination("countySelection", 1)
    object PersonalInfo : FindHealthDestination("personalInfo", 1)
    object DependentList : FindHealthDestination("dependentList", 2)
    object EligibilityResult : FindHealthDestination("eligibilityResult", 4)
    object CoverageInfo : FindHealthDestination("coverageInfo", 5)
}
