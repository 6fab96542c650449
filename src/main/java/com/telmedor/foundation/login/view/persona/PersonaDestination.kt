/*
 * Names each destination of the identity-verification navigation flow, each one carrying the route
 * string used to navigate to it.
 */
package com.telmedor.foundation.login.view.persona

@Suppress("UndocumentedPublicProperty")
sealed class PersonaDestination(val route: String) {
    data object LandingPage : PersonaDestination("landingPage")
    data object ProveFlow : PersonaDestination("proveFlow")
    data object ProveLanding : PersonaDestination("proveLanding")
    data object ErrorPage : PersonaDestination("errorPage")
}
