/*
 * Lists three product kinds: spending, savings, or both together.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

public enum class ProductType {
    SPENDING,
    SAVINGS,
    BOTH
}
