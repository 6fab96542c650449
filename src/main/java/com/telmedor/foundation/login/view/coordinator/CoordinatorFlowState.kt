/*
 * Defines the closed set of destinations the login coordinator can show, each a singleton that
 * pairs a navigation route with the back stack operation used when it is entered.
 * navigateToCoordinatorRoute compares route with the current destination and turns stackOperation
 * into a popUpTo on the graph's start destination. Reaching LoginCompleteFlow calls onLoggedIn
 * instead of navigating.
 */
package com.telmedor.foundation.login.view.coordinator

sealed interface CoordinatorFlowState {
    /**
     * Every object here has a different value, so the route alone tells which state the navigation
     * host is showing.
     */
    val route: String
    /**
     * No object here uses StackOperation.None, so entering any state pops back to the graph's
     * start destination.
     */
    val stackOperation: StackOperation

    object UserLoginFlow : CoordinatorFlowState {
        override val route: String = "login"
        /**
         * ClearStack pops up to and including the start destination, so this screen has nothing
         * left behind it.
         */
        override val stackOperation: StackOperation = StackOperation.ClearStack
    }

    object TwoFAFlow : CoordinatorFlowState {
        override val route: String = "twofa"
        /**
         * ClearUpToRoot keeps the start destination below this screen while popping anything
         * pushed after it.
         */
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object ExposedCredentials : CoordinatorFlowState {
        override val route: String = "exposed_credentials"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object DormantAccount : CoordinatorFlowState {
        override val route: String = "dormant_account"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object BiometricsSetup : CoordinatorFlowState {
        override val route: String = "biometrics_setup"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object NoAvailableRolesBlocker : CoordinatorFlowState {
        override val route: String = "no_roles_available_blocker"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object RoleSwitcherFlow : CoordinatorFlowState {
        override val route: String = "role_switcher"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object AuthTokenFlow : CoordinatorFlowState {
        override val route: String = "auth_token"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object DeepLinkCoordinatorFlow : CoordinatorFlowState {
        override val route: String = "deeplink"
        override val stackOperation: StackOperation = StackOperation.ClearStack
    }

    object LoginCompleteFlow : CoordinatorFlowState {
        /**
         * Never used as a navigation target: when the coordinator reaches this state, onLoggedIn
         * runs instead.
         */
        override val route: String = "login_complete"
        override val stackOperation: StackOperation = StackOperation.ClearStack
    }

    object UserInfoLoadingCoordinatorFlow : CoordinatorFlowState {
        override val route: String = "user_info_loading"
        override val stackOperation: StackOperation = StackOperation.ClearStack
    }

    object LandingFlow : CoordinatorFlowState {
        override val route: String = "landing"
        override val stackOperation: StackOperation = StackOperation.ClearStack
    }

    object StartingLoadingCoordinatorFlow : CoordinatorFlowState {
        override val route: String = "start_loading"
        override val stackOperation: StackOperation = StackOperation.ClearStack
    }

    object NEOOnboardingFlow : CoordinatorFlowState {
        override val route: String = "neo_onboarding"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }

    object OnboardingStatusRequestFlow : CoordinatorFlowState {
        override val route: String = "onboarding_status"
        override val stackOperation: StackOperation = StackOperation.ClearUpToRoot
    }
}
