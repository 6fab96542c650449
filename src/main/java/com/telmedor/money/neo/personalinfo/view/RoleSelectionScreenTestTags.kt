/*
 * Fixed tag strings that UI tests use to locate each element of the role-selection screen.
 */
package com.telmedor.money.neo.personalinfo.view

import com.telmedor.money.banking.domain.entities.OccupationCategory

object RoleSelectionScreenTestTags {
    const val TITLE = "role_selection_title"
    const val DROPDOWN = "role_selection_dropdown"
    const val DROPDOWN_LABEL = "role_selection_dropdown_label"
    const val DROPDOWN_INPUT = "role_selection_dropdown_input"
    const val ERROR_MESSAGE = "role_selection_error_message"
    const val CONTINUE_BUTTON = "role_selection_continue_button"
    const val BODY = "role_selection_body"

    /**
     * Builds the tag from the category's code, so code ABC gives role_category_row_ABC; two
     * categories with the same code would get the same tag.
     */
    fun selectableRowForCategory(category: OccupationCategory) =
        "role_category_row_${category.code}"
}
