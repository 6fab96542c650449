/*
 * Two choices for where a paycheck goes: internal debit or an external account.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.viewModel

enum class PaycheckDestinationSelection {
    INTERNAL_DEBIT,
    EXTERNAL_ACCOUNT,
}
