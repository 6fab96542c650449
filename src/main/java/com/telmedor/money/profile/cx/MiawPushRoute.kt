package com.telmedor.money.profile.cx

/**
 * Where an in-app messenger (MIAW) push opens its conversation.
 */
sealed interface MiawPushRoute {
    /** The profile tab, which holds the native support entry, is opened under the conversation. */
    data object ProfileThenMiaw : MiawPushRoute

    /** The conversation opens over the current screen. */
    data object MiawOnly : MiawPushRoute
}

/**
 * Employees with the native support rollout reach support from the profile tab, so their pushes
 * open it first; everyone else gets the conversation directly.
 */
fun resolveMiawPushRoute(isEeNativeGusRolloutEnabled: Boolean, isEmployee: Boolean): MiawPushRoute =
    if (isEeNativeGusRolloutEnabled && isEmployee) MiawPushRoute.ProfileThenMiaw else MiawPushRoute.MiawOnly
