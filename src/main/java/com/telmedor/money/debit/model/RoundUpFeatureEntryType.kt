/*
 * Whether the round-up entry row starts setup or edits an existing configuration.
 */
package com.telmedor.money.debit.model

enum class RoundUpFeatureEntryType {
    SETUP,
    EDIT
}
