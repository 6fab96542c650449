package com.telmedor.money.banking.plaid

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess

class PlaidManager {
    /**
     * Registers for the result of the Plaid flow for linking a bank account
     *
     * @param activity The [AppCompatActivity] that will have the registration for the result of the request
     * @param resultCallback Callback is passed the first linked [LinkAccount] and the public token on success,
     * or a [PlaidLinkError] if the Plaid flow is exited
     */
    fun registerForPlaidResult(
        activity: AppCompatActivity,
        resultCallback: (LinkAccount?, String?, PlaidLinkError?) -> Unit,
    ): ActivityResultLauncher<LinkTokenConfiguration> {
        // AndroidX only accepts this registration before the activity reaches STARTED, so call it
        // during setup and keep the returned launcher.
        return activity.registerForActivityResult(OpenPlaidLink()) {
            when (it) {
                is LinkSuccess -> resultCallback(it.metadata.accounts.firstOrNull(), it.publicToken, null)
                is LinkExit -> {
                    // On exit the account and token are always null; only the error is set.
                    resultCallback(
                        null,
                        null,
                        PlaidLinkError.PlaidSDKExit(it.error, it.metadata.status),
                    )
                }
            }
        }
    }
}
