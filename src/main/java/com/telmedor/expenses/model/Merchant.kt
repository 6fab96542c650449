package com.telmedor.expenses.model

/**
 * Domain merchant: the vendor's id and display name.
 */
public data class Merchant(
    public val id: String,
    public val name: String,
)
