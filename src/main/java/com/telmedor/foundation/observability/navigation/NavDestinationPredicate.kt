package com.telmedor.foundation.observability.navigation

import androidx.navigation.NavDestination
import com.datadog.android.rum.tracking.ComponentPredicate

/**
 * Custom ComponentPredicate for AndroidX [NavDestination].
 * * This predicate is responsible for deriving the appropriate "View Name" for Datadog RUM
 * tracking from a [NavDestination] component. It constructs a dot-separated string based on
 * the nav graph hierarchy and the destination's route, providing a unique and
 * descriptive name for each screen.
 *
 * @param prefix An optional prefix to be prepended to all
 * computed view names for a consistent application-wide namespace. If null, no prefix is used.
 */
class NavDestinationPredicate(
    private val prefix: String?
) : ComponentPredicate<NavDestination> {

    /**
     * Returns a unique, dot-separated path string that represents the hierarchy of the
     * current NavDestination. This path changes as you navigate to different screens.
     * @return The computed view name, or null if the destination has no route.
     */
    override fun getViewName(component: NavDestination): String? {
        val componentRoute = component.route ?: return null // safeguard for destination without name (incorrect implementation)
        // Names are built leaf-first: the destination's routeBase result comes first, and each
        // ancestor is prepended as the loop climbs.
        var componentName = componentRoute.routeBase()
        var parentDestination: NavDestination? = component.parent
        while (parentDestination != null) {
            // The walk stops at the first ancestor with no route, so ancestors above it are left
            // out even if they have routes.
            val parent = parentDestination.route ?: break
            componentName = "${parent.routeBase()}.$componentName"

            parentDestination = parentDestination.parent
        }

        val finalViewName: String? = prefix?.let {
            // Avoids double prefixing. With prefix "app", "home" becomes "app.home", while "app"
            // and "app.home" stay as they are. "apphome" still gets the prefix because of the dot
            // check.
            val notYetPrefixed = componentName != it && !componentName.startsWith("$it.")
            val prefixToUse = if (notYetPrefixed) it else null
            prefixToUse?.let { "$it.$componentName" }
        }
        // The unprefixed name is used when the prefix is null or is already present.
        return finalViewName ?: componentName // should be treated as nonnull - if not we probably did an error
    }

    /**
     * This predicate is currently configured to accept all navigation destinations.
     *
     * @param component The destination to evaluate. This parameter is unused but kept for interface consistency.
     * @return Always returns true, ensuring that all NavDestinations are tracked.
     */
    override fun accept(component: NavDestination): Boolean {
        return true
    }
}
