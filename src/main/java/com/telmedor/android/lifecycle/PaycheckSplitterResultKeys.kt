/*
 * Names the result key the paycheck splitter uses for its split-account flag.
 */
package com.telmedor.android.lifecycle

data object PaycheckSplitterResultKeys {
    const val KEY_HAS_PAYCHECK_SPLIT_TO_GUSTO_CASH_ACCOUNT = "hasPaycheckSplitToGustoCashAccount"
}
