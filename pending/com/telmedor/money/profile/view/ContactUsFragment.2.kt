package com.telmedor.money.profile.view

import kotlin.collections.ArrayDeque

private const val APRIL_HELP_URL = "https://help.jalnobex.com/en/"

@Suppress("LongParameterList")
fun buildContactOptions(
    isAgentAvailable: Boolean,
    isEligibleForChatCx: Boolean,
    canViewAprilKnowledgeBase: Boolean,
    isGusKillSwitchOn: Boolean,
    isGusExperimentOn: Boolean,
    isGusWebviewCashAccountsEnabled: Boolean
): ArrayDeque<ContactOptionItem> {
    // Gus is shown only to users not eligible for chat CX; eligible users reach the webview only
    // through the cash-accounts flag.
    val shouldShowGus = isGusKillSwitchOn && isGusExperimentOn && !isEligibleForChatCx
    val shouldShowGusForCashAccounts = isEligibleForChatCx && isGusWebviewCashAccountsEnabled
    return ArrayDeque(
        buildList {
            val shouldShowGusWebview = shouldShowGusForCashAccounts || shouldShowGus
            add(if (shouldShowGusWebview) ContactOptionItem.GUS_WEBVIEW else ContactOptionItem.EMAIL)
            if (canViewAprilKnowledgeBase) {
                add(ContactOptionItem.APRIL)
            }
        }
    ).also {
        // Chat is added only for eligible users who don't get the webview. Online chat goes first
        // and offline chat goes last, e.g. [EMAIL, APRIL, CHAT_CX_OFFLINE].
        if (!shouldShowGusForCashAccounts && isEligibleForChatCx) {
            if (isAgentAvailable) {
                it.addFirst(ContactOptionItem.CHAT_CX_ONLINE)
            } else {
                it.addLast(ContactOptionItem.CHAT_CX_OFFLINE)
            }
        }
    }
}
