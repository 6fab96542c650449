/*
 * Turns a PolicyRule into a HorizontalToggleOption whose label is built once, at construction,
 * from the rule's type name and its paid flag.
 */
package com.telmedor.money.timetracking.ui.compose

import android.content.Context
import com.telmedor.compose.toggle.HorizontalToggleOption
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.PolicyRule

class PolicyRuleToggleOption(val policyRule: PolicyRule, context: Context): HorizontalToggleOption  {
    override val label: String
    override val clickLabel: String?
    init {
        // The paid flag picks the format string. The rule's type label is then inserted into it as
        // the argument.
        val paidLabelRes = if (policyRule.isPaid) {
            R.string.edit_break_section_paid_label
        } else R.string.edit_break_section_unpaid_label

        // lowercase() in Kotlin does not depend on the device locale, so the name is lowercased
        // the same way everywhere.
        val lowercaseName = context.getString(policyRule.type.label).lowercase()
        label = context.getString(paidLabelRes, lowercaseName)
        // This is always null, so the option never has a click label.
        clickLabel = null
    }
}
