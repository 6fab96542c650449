/*
 * Closed set of two argument-free actions the login banner can emit.
 */
package com.telmedor.foundation.login.view.banner.model

sealed interface LoginBannerEvent {
    data object OpenOsUpdateSettings : LoginBannerEvent
    data object OpenPlayStoreDeeplink : LoginBannerEvent
}
