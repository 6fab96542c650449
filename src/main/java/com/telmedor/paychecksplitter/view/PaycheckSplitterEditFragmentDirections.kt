/*
 * Holds the navigation action from the edit screen to the direct deposit settings destination; it
 * is reached only through the companion, with no arguments.
 */
package com.telmedor.paychecksplitter.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmedor.paychecksplitter.R

class PaycheckSplitterEditFragmentDirections private constructor() {
    companion object {
        fun editToEwaDirectDepositSettings(): NavDirections = ActionOnlyNavDirections(R.id.editToEwaDirectDepositSettings)
    }
}
