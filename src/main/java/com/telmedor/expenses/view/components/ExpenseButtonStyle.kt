/*
 * The three button appearance variants: filled, outlined and text-only.
 */
package com.telmedor.expenses.view.components

enum class ExpenseButtonStyle {
    Filled, Outlined, Text
}
