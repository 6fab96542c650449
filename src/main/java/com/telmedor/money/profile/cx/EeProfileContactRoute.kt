package com.telmedor.money.profile.cx

/**
 * Where the profile tab's contact row takes an employee.
 */
sealed interface EeProfileContactRoute {
    /** The native support chat. */
    data object NativeGusChat : EeProfileContactRoute

    /** The chat option screen, which lets the user pick chat or another contact path. */
    data object ChatOptionTriage : EeProfileContactRoute

    /** The contact-us list. */
    data object ContactUsLegacy : EeProfileContactRoute
}

/**
 * The native rollout wins. Otherwise users eligible for chat CX are triaged, unless the cash
 * accounts webview serves them, in which case the contact-us list offers it (as buildContactOptions
 * does).
 */
fun resolveEeProfileContactRoute(
    isEeNativeGusRolloutEnabled: Boolean,
    isEligibleForChatCx: Boolean,
    isWebviewCashAccountsEnabled: Boolean,
): EeProfileContactRoute =
    when {
        isEeNativeGusRolloutEnabled -> EeProfileContactRoute.NativeGusChat
        isEligibleForChatCx && !isWebviewCashAccountsEnabled -> EeProfileContactRoute.ChatOptionTriage
        else -> EeProfileContactRoute.ContactUsLegacy
    }
