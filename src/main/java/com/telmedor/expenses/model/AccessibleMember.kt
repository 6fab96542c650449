package com.telmedor.expenses.model

/**
 * A company member the current user can file expenses for.
 */
public data class AccessibleMember(
    public val id: String,
    public val name: String,
)
