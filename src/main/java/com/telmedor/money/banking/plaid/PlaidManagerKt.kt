/*
 * Adds a launcher extension that starts the Plaid Link flow, using a configuration whose token is
 * the given string.
 */
@file:JvmName("PlaidManagerKt")

package com.telmedor.money.banking.plaid

import androidx.activity.result.ActivityResultLauncher
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.linkTokenConfiguration

fun ActivityResultLauncher<LinkTokenConfiguration>.beginLink(
    publicToken: String,
) = this.launch(
    linkTokenConfiguration {
        token = publicToken
    },
)
