/*
 * Backs the manifest's TitleKeyResolver with a fixed lookup from title-key strings to Android
 * string resources. The lookup is held in the companion, so all instances share it. The public
 * KEY_ constants name each supported key and are the same values used to build the private map.
 * Other code can therefore refer to keys without repeating the literals.
 */
package com.telmedor.profile.manifest.resolver

import com.telmedor.manifest.api.TitleKeyResolver
import com.telmedor.profile.R
import javax.inject.Inject

/**
 * Translates manifest-supplied [titleKey] strings to platform string-resource IDs.
 *
 * Returns `null` for unknown keys.
 */
class ProfileTitleKeyResolver @Inject constructor() : TitleKeyResolver {
    /**
     * The key must match exactly, including case. "profile_faq" returns R.string.profile_faq,
     * while "profile_FAQ" or any unlisted key returns null, and the caller decides what to show.
     */
    override fun resolve(titleKey: String): Int? = TITLE_KEY_MAP[titleKey]

    companion object {
        /**
         * The root key has no "profile_" prefix. It maps to R.string.profile_title, not to a
         * resource with the same name as the key.
         */
        const val KEY_PROFILE = "profile"

        const val KEY_PERSONAL_INFORMATION = "profile_personal_information"

        const val KEY_WORK_INFORMATION = "profile_work_information"

        const val KEY_PAY_INFORMATION = "profile_pay_information"

        const val KEY_SECURITY = "profile_security"

        const val KEY_DEVICE_SECURITY = "profile_device_security"

        const val KEY_NOTIFICATIONS = "profile_notifications"

        const val KEY_PRIVACY = "profile_privacy"

        const val KEY_DOCUMENT_PREFERENCES = "profile_document_preferences"

        const val KEY_CONTACT_US = "profile_contact_us"

        const val KEY_FAQ = "profile_faq"

        const val KEY_TERMS_AND_AGREEMENTS = "profile_terms_and_agreements"

        const val KEY_FEEDBACK_LEAVE = "profile_feedback_leave_feedback"

        /**
         * From here on, the keys carry a "section_" segment. They share the map and the lookup
         * rules of the item keys above.
         */
        const val KEY_SECTION_ACCOUNT_INFO = "profile_section_account_info"

        const val KEY_SECTION_SETTINGS = "profile_section_settings"

        const val KEY_SECTION_FEEDBACK = "profile_section_feedback"

        const val KEY_SECTION_HELP = "profile_section_help"

        const val KEY_SECTION_MORE = "profile_section_more"

        /**
         * A key resolves only if it has an entry here, so a constant without an entry still
         * returns null. If a key were listed twice, mapOf would keep the last value.
         */
        private val TITLE_KEY_MAP: Map<String, Int> =
            mapOf(
                KEY_PROFILE to R.string.profile_title,
                KEY_PERSONAL_INFORMATION to R.string.profile_personal_information,
                KEY_WORK_INFORMATION to R.string.profile_work_information,
                KEY_PAY_INFORMATION to R.string.profile_pay_information,
                KEY_SECURITY to R.string.profile_security,
                KEY_DEVICE_SECURITY to R.string.profile_device_security,
                KEY_NOTIFICATIONS to R.string.profile_notifications,
                KEY_PRIVACY to R.string.profile_privacy,
                KEY_DOCUMENT_PREFERENCES to R.string.profile_document_preferences,
                KEY_CONTACT_US to R.string.profile_contact_us,
                KEY_FAQ to R.string.profile_faq,
                KEY_TERMS_AND_AGREEMENTS to R.string.profile_terms_and_agreements,
                KEY_FEEDBACK_LEAVE to R.string.profile_feedback_leave_feedback,
                KEY_SECTION_ACCOUNT_INFO to R.string.profile_section_account_info,
                KEY_SECTION_SETTINGS to R.string.profile_section_settings,
                KEY_SECTION_FEEDBACK to R.string.profile_section_feedback,
                KEY_SECTION_HELP to R.string.profile_section_help,
                KEY_SECTION_MORE to R.string.profile_section_more
            )
    }
}
