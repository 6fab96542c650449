/*
 * Client-side Plaid failures that follow a successful link, each carrying a readable reason, plus
 * a shared exit point string.
 */
package com.telmedor.plaid.domain.model

enum class PlaidFailReason(
    val reason: String,
) {
    LINK_SUCCESS_BUT_NO_ACCOUNT("plaid link success but no valid accounts are returned"),
    LINK_SUCCESS_BUT_UPSERT_FAILED("plaid link success but failed when upsert"),
    ;

    companion object {
        const val EXIT_POINT: String = "failed_at_client"
    }
}
