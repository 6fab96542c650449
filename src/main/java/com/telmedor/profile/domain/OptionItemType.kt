/*
 * Tags each profile option with an audience and a kind, packing both into one integer whose bits
 * the getters test with shared masks and shifts.
 */
package com.telmedor.profile.domain

enum class OptionItemType(
    val value: Int
) {
    // Header items
    COMMON_HEADER(7),
    EMPLOYEE_HEADER(5),
    EMPLOYER_HEADER(6),

    // Item types
    COMMON_ITEM(11),
    EMPLOYEE_ITEM(9),
    EMPLOYER_ITEM(10),

    // Custom item types
    COMMON_CUSTOM(19),
    EMPLOYEE_CUSTOM(17),
    EMPLOYER_CUSTOM(18),;

    /**
     * COMMON values set both bits 0 and 1, so they count as employee and employer.
     */
    val isEmployee: Boolean get() = value and ITEM_EE_MASK > 0
    val isEmployer: Boolean get() = value and ITEM_ER_MASK > 0
    /**
     * EMPLOYER_HEADER is 6, binary 00110; shifting right by 2 leaves 1, so this is true.
     */
    val isHeader: Boolean get() = (value shr ITEM_HEADER_SHIFT) and ITEM_EE_MASK > 0
    val isItem: Boolean get() = (value shr ITEM_ITEM_SHIFT) and ITEM_EE_MASK > 0
    val isCustom: Boolean get() = (value shr ITEM_CUSTOM_SHIFT) and ITEM_EE_MASK > 0
}
