package com.telmedor.android.banking.transaction.model

import com.telmedor.android.banking.transaction.view.adapter.TransactionDetailType
import com.telmedor.ui.views.inputs.DropdownItem

// Defines the values of a transaction row
data class TransactionRowUI(
    // Row UI Type
    val type: TransactionDetailType,
    // Row key used for display in the UI
    val key: String,
    // Value for the row as a string
    val value: String,
    // Optional: Images that need to be displayed in the Row.
    val images: List<String>? = null,
    // Optional: Items offered in the dropdown
    val dropdownItems: List<DropdownItem> = emptyList(),
    // Optional: Dropdown item selected initially
    val initialSelection: DropdownItem? = null,
    // Optional: ID identifying the row
    val id: TransactionRowID? = null
)
