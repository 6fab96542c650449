package com.telmedor.manifest.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal for the pending navigation intent, or `null` when none is pending.
 *
 * @see ManifestNavigationEffect
 */
val LocalManifestPendingNavigation = compositionLocalOf<ManifestPendingNavigation?> { null }

/**
 * [CompositionLocal][staticCompositionLocalOf] invoked once a pending navigation has been
 * handled, so it can be cleared. Defaults to a no-op.
 *
 * @see ManifestNavigationEffect
 */
val LocalOnNavigationConsumed = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * Composable side-effect that watches [LocalManifestPendingNavigation] and, when it matches
 * the given [route], invokes [onNavigate] then [LocalOnNavigationConsumed] to clear the
 * pending navigation.
 *
 * The effect restarts whenever the pending navigation's id changes.
 *
 * @param route the route this effect handles.
 * @param onNavigate invoked with the matching destination.
 */
@Composable
fun ManifestNavigationEffect(
    route: String,
    onNavigate: (ManifestDestination) -> Unit,
) {
    val navigation = LocalManifestPendingNavigation.current
    val onConsumed = LocalOnNavigationConsumed.current
    // Keyed on the id, not the destination, so a repeated request for the same route still
    // restarts the effect. When nothing is pending the key is null and the body does nothing.
    LaunchedEffect(navigation?.id) {
        if (navigation != null && navigation.destination.route == route) {
            onNavigate(navigation.destination)
            // Cleared only after the handler runs, and only by the effect whose route matched;
            // effects for other routes leave the request pending.
            onConsumed()
        }
    }
}

/**
 * Runs a [ManifestNavigationEffect] for each of [items], keyed by the item's route.
 *
 * @param items the items to watch navigation for.
 * @param routeOf returns the route of an item.
 * @param onNavigate invoked with the matching item and the destination's params.
 */
@Composable
fun <T> ManifestItemsNavigationEffect(
    items: List<T>,
    routeOf: (T) -> String,
    onNavigate: (T, Map<String, String>) -> Unit,
) {
    // Keying by route keeps each effect tied to its route when items are reordered, inserted or
    // removed.
    items.forEach { item ->
        key(routeOf(item)) {
            ManifestNavigationEffect(routeOf(item)) { destination ->
                onNavigate(item, destination.params)
            }
        }
    }
}
