package com.telmedor.money.navigation

import com.telmedor.foundation.deeplink.DeepLinkResolverViewModel
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.money.home.vm.GustoHomeViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs the home collectors of [activity] side by side (auth info, logout result) until the calling
 * scope is cancelled; the multi-role navigation is collected from the activity's start.
 */
internal suspend fun GustoHomeViewModel.updateHomeFlows(activity: NavActivity) = coroutineScope {
    launch { activity.collectAuthInfo() }
    launch { activity.observeLogoutState() }
}

/**
 * Emits each time the resolver's deep-link state is cleared back to [DeepLinkState.NoDeepLink]
 * after the first value.
 */
internal val DeepLinkResolverViewModel.clearDeepLinkResolution: Flow<Unit>
    get() = deepLinkState.drop(1).filter { it is DeepLinkState.NoDeepLink }.map { }
