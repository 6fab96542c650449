/*
 * Each destination exposes a fixed route string. Completed and PasswordReset also carry a URL, but
 * the route string does not include it, so two PasswordReset values with different URLs share one
 * route.
 */
package com.telmedor.risk.view

// Navigation destinations of the auth challenge flow.
sealed interface AuthChallengeRoute {
    val route: String

    object Pending : AuthChallengeRoute {
        override val route = "pending"
    }

    // `pendingUrl` is optional and may be null.
    data class Completed(val pendingUrl: String? = null) : AuthChallengeRoute {
        override val route = "completed"
    }

    // Password reset screen opened at `url`.
    data class PasswordReset(val url: String) : AuthChallengeRoute {
        override val route = ROUTE

        companion object {
            /**
             * Kept in the companion so the route name is reachable without an instance, e.g.
             * AuthChallengeRoute.PasswordReset.ROUTE.
             */
            const val ROUTE = "password_reset"
        }
    }

    object Lock : AuthChallengeRoute {
        override val route = "lock"
    }

    object Locked : AuthChallengeRoute {
        override val route = "locked"
    }

    object Expired : AuthChallengeRoute {
        override val route = "expired"
    }

    object AlreadyHandled : AuthChallengeRoute {
        override val route = "already_handled"
    }

    object BackupMethodInProgress : AuthChallengeRoute {
        override val route = "backup_method_in_progress"
    }

    object Approved : AuthChallengeRoute {
        override val route = "approved"
    }
}
