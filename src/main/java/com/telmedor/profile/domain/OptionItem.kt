package com.telmedor.profile.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.profile.R

/**
 * Entries are returned in declaration order, so moving an entry moves its row on screen. The type
 * decides which list an entry can appear in. Headers and custom rows carry no icon.
 */
enum class OptionItem(
    val type: OptionItemType,
    @DrawableRes val iconResId: Int? = null,
    @StringRes val strRes: Int
) {
    // Header
    HEADER_ACCOUNT(
        type = OptionItemType.EMPLOYEE_HEADER,
        strRes = R.string.profile_item_common_account_info,
    ),

    // Hidden for unverified users
    ITEM_PERSONAL(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_portrait,
        strRes = R.string.profile_item_personal_information,
    ),

    // Hidden for unverified users
    ITEM_JOB_PAY(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_money_wavy,
        strRes = R.string.profile_item_job_pay_info,
    ),

    /**
     * This entry is not in unavailableItems, so unverified users see it too. It appears only while
     * FLAG_TAX_WITHHOLDINGS_V3 is active.
     */
    ITEM_TAX_ELECTIONS(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_dollar_sign,
        strRes = R.string.profile_item_tax_elections,
    ),

    // Hidden for unverified users
    ITEM_DOCUMENTS(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_document,
        strRes = R.string.profile_item_documents,
    ),

    /**
     * Removed from the employee list unless isDebug is true.
     */
    ITEM_DEVELOPER(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_document,
        strRes = R.string.profile_developer_options_title,
    ),

    // Header
    HEADER_REFERRAL(
        type = OptionItemType.EMPLOYEE_HEADER,
        strRes = R.string.profile_item_referral,
    ),

    /**
     * Always removed from the employee list, as is HEADER_REFERRAL.
     */
    ITEM_REFERRAL(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_gift,
        strRes = R.string.profile_item_refer_earn,
    ),

    // Header
    HEADER_SETTINGS(
        type = OptionItemType.EMPLOYEE_HEADER,
        strRes = R.string.profile_item_device_settings,
    ),

    // Employee only
    ITEM_WALLET_PREMIUM(type = OptionItemType.EMPLOYEE_ITEM, iconResId = R.drawable.ic_profile_star, strRes = R.string.profile_item_wallet_premium),
    // Employee only, only show if enrolled in earned wage access
    ITEM_ON_DEMAND_PAY(type = OptionItemType.EMPLOYEE_ITEM, iconResId = R.drawable.ic_profile_bolt, strRes = R.string.profile_item_on_demand_pay),

    // Unverified users can also access this option
    ITEM_NOTIFICATIONS(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_notification,
        strRes = R.string.profile_item_notifications,
    ),

    // Unverified users can also access this option
    ITEM_SECURITY(type = OptionItemType.COMMON_ITEM, iconResId = R.drawable.ic_profile_key, strRes = R.string.profile_item_security),

    // Header
    HEADER_HELP(type = OptionItemType.EMPLOYEE_HEADER, strRes = R.string.profile_item_help),

    //
    // Support section
    //

    // Header
    HEADER_SUPPORT(type = OptionItemType.EMPLOYEE_HEADER, strRes = R.string.profile_section_help),
    
    /**
     * Custom rows have no icon, so iconResId stays null.
     */
    ITEM_HELP(type = OptionItemType.EMPLOYEE_CUSTOM, strRes = R.string.profile_item_help_custom),
    
    ITEM_FAQ(type = OptionItemType.EMPLOYEE_ITEM, iconResId = R.drawable.ic_profile_question_mark, strRes = R.string.profile_item_faqs),
    
    ITEM_CONTACT_US(type = OptionItemType.EMPLOYEE_ITEM, iconResId = R.drawable.ic_profile_chat, strRes = R.string.common_contact_us),
    
    /**
     * Kept only while the native GUS rollout flag is active. ITEM_CONTACT_US is dropped in that
     * case, so at most one of the two ever shows.
     */
    ITEM_GUS_NATIVE(type = OptionItemType.EMPLOYEE_ITEM, iconResId = R.drawable.ic_profile_chat, strRes = R.string.profile_item_get_help),
    
    /**
     * Needs both the native GUS flag and canViewAprilKnowledgeBase.
     */
    ITEM_APRIL_TAX_SUPPORT(type = OptionItemType.EMPLOYEE_CUSTOM, strRes = R.string.profile_item_april_tax_support),
    
    // Header
    HEADER_MORE(type = OptionItemType.EMPLOYEE_HEADER, strRes = R.string.profile_item_more),
    // Unverified users can also access this option
    ITEM_TERMS(
        type = OptionItemType.EMPLOYEE_ITEM,
        iconResId = R.drawable.ic_profile_document,
        strRes = R.string.profile_item_terms,
    ),

    ITEM_LOGOUT(type = OptionItemType.EMPLOYEE_ITEM, iconResId = R.drawable.ic_profile_logout, strRes = R.string.profile_item_logout),

    // Footer
    FOOTER(type = OptionItemType.EMPLOYEE_CUSTOM, strRes = R.string.profile_item_footer),

    //
    // Admin list
    //

    // Admin header items
    // Header
    ADMIN_HEADER_SETTINGS(type = OptionItemType.EMPLOYER_HEADER, strRes = R.string.profile_item_admin_settings),
    ADMIN_ITEM_PROFILE(
        type = OptionItemType.EMPLOYER_ITEM,
        iconResId = R.drawable.ic_profile_portrait,
        strRes = R.string.profile_item_admin_profile,
    ),

    ADMIN_ITEM_NOTIFICATIONS(
        type = OptionItemType.EMPLOYER_ITEM,
        iconResId = R.drawable.ic_profile_notification,
        strRes = R.string.profile_item_admin_notifications,
    ),

    ADMIN_ITEM_NOTIFICATIONS_NATIVE(
        type = OptionItemType.EMPLOYER_ITEM,
        iconResId = R.drawable.ic_profile_notification,
        strRes = R.string.profile_item_notifications_consolidated,
    ),

    /**
     * ADMIN_* entries use EMPLOYER_* types, which lack the employee bit. employeeOptionItems
     * therefore never returns them.
     */
    ADMIN_ITEM_COMPANY(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_company, strRes = R.string.profile_item_admin_company),
    ADMIN_ITEM_CUSTOMIZATION(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_bolt, strRes = R.string.profile_item_customization),
    ADMIN_ITEM_PERMISSIONS(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_key, strRes = R.string.profile_item_permissions),
    ADMIN_ITEM_BILLING(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_money_wavy, strRes = R.string.profile_item_plan_billing),
    ADMIN_ITEM_PUSH_NOTIFICATIONS(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_notification, strRes = R.string.profile_item_push_notifications),

    // Admin support items
    ADMIN_HEADER_SUPPORT(type = OptionItemType.EMPLOYER_HEADER, strRes = R.string.profile_section_help),
    ADMIN_ITEM_HELP_NATIVE_GUS(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_chat, strRes = R.string.profile_item_get_help),
    ADMIN_ITEM_TERMS_OF_SERVICE(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_document, strRes = R.string.profile_item_terms_of_service),
    ADMIN_ITEM_PRIVACY_POLICY(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_document, strRes = R.string.profile_item_privacy_policy),

    // Admin feedback items
    ADMIN_HEADER_FEEDBACK(type = OptionItemType.EMPLOYER_HEADER, strRes = R.string.profile_item_feedback),
    ADMIN_CUSTOM_FEEDBACK(type = OptionItemType.EMPLOYER_CUSTOM, strRes = R.string.profile_feedback_title),
    ADMIN_ITEM_LEAVE_FEEDBACK(type = OptionItemType.EMPLOYER_ITEM, iconResId = R.drawable.ic_profile_payroll_admin_feedback, strRes = R.string.profile_item_leave_feedback);

    /**
     * unavailableItems has only four entries. Every other account-section row is shown or hidden
     * by its own check in employeeOptionItems.
     */
    companion object {
        // List of unavailable options for unverified users
        private val unavailableItems =
            listOf(
                HEADER_ACCOUNT,
                ITEM_PERSONAL,
                ITEM_JOB_PAY,
                ITEM_DOCUMENTS,
            )

        /**
         * Returns the list of OptionItems to display for employee profile settings,
         * filtered based on the user's verification status, the given options and feature flags.
         */
        fun employeeOptionItems(
            isEmployeeVerified: Boolean,
            isDebug: Boolean,
            showWalletPremiumItem: Boolean,
            isEarnedWageAccessEnrolled: Boolean,
            canViewAprilKnowledgeBase: Boolean,
        ): List<OptionItem> {
            // The list starts from every employee-visible entry, including COMMON_* ones such as
            // ITEM_SECURITY. Each step only removes entries, so the survivors keep declaration
            // order. Each entry occurs once, so a single remove() is enough.
            return buildList {
                // Add all options visible to employees
                addAll(OptionItem.entries.filter { it.type.isEmployee })

                if (!isEmployeeVerified) {
                    // Removing entries that were never added is a no-op, so this order of steps is
                    // not significant.
                    removeAll(unavailableItems)
                }

                // Only show developer item in debug mode
                if (!isDebug) {
                    remove(ITEM_DEVELOPER)
                }

                // Conditionally show/hide support items with NATIVE_GUS enabled
                val nativeGusFlagEnabled =
                    WalletFeatureFlags.FLAG_EE_NATIVE_GUS_ROLLOUT.isActive()

                // Hide HEADER_HELP in favor of HEADER_SUPPORT, hide ITEM_GUS_NATIVE for incomplete rollout
                remove(HEADER_HELP)
                // The flag is read once so that this check and the two below see the same value
                // within one call.
                if (!nativeGusFlagEnabled) {
                    remove(ITEM_GUS_NATIVE)
                }
                
                // Conditionally show ITEM_APRIL_TAX_SUPPORT
                if (!nativeGusFlagEnabled || !canViewAprilKnowledgeBase) {
                    // Example: with the native flag on but canViewAprilKnowledgeBase false, the
                    // row is still removed.
                    remove(ITEM_APRIL_TAX_SUPPORT)
                }

                // Limit ITEM_CONTACT_US availability by following conditions
                // 1. Feature flag FLAG_CONTACT_US_FOR_ALL returns true
                // 2. Native GUS rollout flag is disabled
                if (!WalletFeatureFlags.FLAG_CONTACT_US_FOR_ALL.isActive() || nativeGusFlagEnabled) {
                    // ITEM_CONTACT_US stays only when FLAG_CONTACT_US_FOR_ALL is active and native
                    // GUS is off. With native GUS on, ITEM_GUS_NATIVE takes its place.
                    remove(ITEM_CONTACT_US)
                }

                // Conditionally show Tax Elections based on FLAG_TAX_WITHHOLDINGS_V3
                if (!WalletFeatureFlags.FLAG_TAX_WITHHOLDINGS_V3.isActive()) {
                    remove(ITEM_TAX_ELECTIONS)
                }

                // Only show On Demand Pay when enrolled in earned wage access
                if (!isEarnedWageAccessEnrolled) {
                    remove(ITEM_ON_DEMAND_PAY)
                }

                // Only show Wallet Premium item when requested
                if (!showWalletPremiumItem) {
                    remove(ITEM_WALLET_PREMIUM)
                }

                // Always hide Documents and Referral
                remove(ITEM_DOCUMENTS)
                remove(HEADER_REFERRAL)
                remove(ITEM_REFERRAL)
            }
        }
    }
}
