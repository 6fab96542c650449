/*
 * Lists the eligibility choices shown in a selector, each pairing a label resource with an
 * optional info resource. createAdapter turns the labels into an adapter in declaration order, so
 * an item's position equals its ordinal.
 */
package com.telmedor.android.model

import android.content.Context
import android.widget.ArrayAdapter
import com.telmedor.android.R
import com.telmedor.ui.extensions.toArrayAdapter

enum class EmploymentEligibility(val labelRes: Int, val infoRes: Int?) {
    UNSELECTED(R.string.common_select, null),
    CITIZEN(R.string.common_eligibility_option_citizen, R.string.common_eligibility_info_citizen),
    PERMANENT_RESIDENT(R.string.common_eligibility_option_resident, R.string.common_eligibility_info_resident),
    ALIEN(R.string.common_eligibility_option_authorized, R.string.common_eligibility_info_authorized),
    NON_CITIZEN(R.string.common_eligibility_option_non_citizen, R.string.common_eligibility_info_non_citizen);

    companion object {
        fun createAdapter(context: Context): ArrayAdapter<Any> =
            values().map { context.getString(it.labelRes) }.toList().toArrayAdapter(context)

        /**
         * Matches the exact, case-sensitive constant name; any other text, such as "citizen",
         * gives UNSELECTED.
         */
        fun fromString(value: String): EmploymentEligibility = values().find { it.name == value }
            ?: UNSELECTED
    }
}
