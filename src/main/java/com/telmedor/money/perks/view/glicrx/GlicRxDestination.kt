/*
 * Fixed navigation routes; each object carries the route string the navigation graph matches on.
 */
package com.telmedor.money.perks.view.glicrx

sealed class GlicRxDestination(val route: String) {
    object ActivationRoute : GlicRxDestination("activationRoute")

    object DetailsRoute : GlicRxDestination("detailsRoute")

    object InfoRoute : GlicRxDestination("infoRoute")
}
