/*
 * Wraps a reason title and an optional icon resource as a GustoSelectItem, exposing the icon
 * through resIcon.
 */
package com.telmedor.money.savings.edit.view.screens

import com.telmedor.compose.GustoSelectItem

class SavingsGoalReasonOption(
    override val title: String,
    private val icon: Int?
) : GustoSelectItem {
    override val resIcon: Int?
        get() = icon
}
