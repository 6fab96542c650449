/*
 * An immutable snapshot of the role-selection screen: company, offered categories, optional
 * choice, an error flag and a required loading flag.
 */
package com.telmedor.money.neo.personalinfo.view

import com.telmedor.money.banking.domain.entities.OccupationCategory

data class RoleSelectionScreenState(
    val companyName: String,
    val availableCategories: List<OccupationCategory>,
    val selectedCategory: OccupationCategory? = null,
    val showError: Boolean = false,
    val isLoading: Boolean,
)
