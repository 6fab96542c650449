/*
 * Holds the tags UI tests use to find elements of the personal details confirmation screen, as
 * compile-time constants plus one function building a tag for each category row.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import com.telmedor.money.banking.domain.entities.OccupationCategory

object PersonalDetailsConfirmationScreenTestTags {
    const val TITLE = "personal_details_confirmation_title"
    const val BODY = "personal_details_confirmation_body"
    const val ROLE_SUBHEAD = "personal_details_role_subhead"
    const val ROLE_CAPTION = "personal_details_role_caption"
    const val PERSONAL_INFO_SUBHEAD = "personal_details_info_subhead"
    const val OCCUPATION_DROPDOWN = "occupation_dropdown"
    const val OCCUPATION_CATEGORY_ERROR = "occupation_category_error"
    const val OCCUPATION_CATEGORY_INPUT = "occupation_category_input"
    const val PHONE_INPUT = "phone_input"
    const val PHONE_ERROR = "phone_error"
    const val CONFIRM_BUTTON = "personal_details_confirm_button"

    /**
     * The tag depends only on the category code, so a code c gives "category_selectable_row_c",
     * and categories sharing a code would share a tag.
     */
    fun selectableRowForCategory(category: OccupationCategory): String =
        "category_selectable_row_${category.code}"
}
