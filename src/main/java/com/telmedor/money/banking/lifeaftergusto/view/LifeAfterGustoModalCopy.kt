/*
 * Bundles the text a modal shows as plain strings: two title variants, bank detail labels with
 * name and address values, accessibility labels for copy and close actions, and error, retry,
 * confirmation and footnote text.
 */
package com.telmedor.money.banking.lifeaftergusto.view

import androidx.compose.runtime.Immutable

/**
 * Every field is a read-only String, so the Compose stability promise holds and an equal instance
 * lets composables reading it skip recomposition.
 */
@Immutable
data class LifeAfterGustoModalCopy(
    val titleDefault: String,
    val titleSavings: String,
    val subtitle: String,
    val bankNameLabel: String,
    val bankNameValue: String,
    val routingLabel: String,
    val accountLabel: String,
    val bankAddressLabel: String,
    val bankAddressValue: String,
    val copyBankNameA11y: String,
    val copyRoutingA11y: String,
    val copyAccountA11y: String,
    val copyBankAddressA11y: String,
    val copiedAnnouncement: String,
    val closeA11y: String,
    val errorMessage: String,
    val retryButtonLabel: String,
    val gotItButtonLabel: String,
    val footnote: String,
)
