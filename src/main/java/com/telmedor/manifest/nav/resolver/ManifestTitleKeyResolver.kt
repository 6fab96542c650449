/*
 * Turns manifest title keys into Android string resource IDs through one fixed lookup table, built
 * once when the object is first used. A caller such as ManifestDestinationItem.fromTabItem, which
 * accepts any TitleKeyResolver, shows the raw key as plain text when resolve returns null, so an
 * unmapped key still renders, just untranslated.
 */
package com.telmedor.manifest.nav.resolver

import com.telmedor.manifest.api.TitleKeyResolver
import com.telmedor.manifest.nav.R

/**
 * Title key resolver for manifest navigation.
 *
 * Maps manifest title keys (e.g. "pay", "benefits") to Android string resources.
 * Supports both top-level nav tabs and sub-level headers.
 */
internal object ManifestTitleKeyResolver : TitleKeyResolver {
    /**
     * Keys are matched exactly and case-sensitively against TITLE_MAP, so a manifest sending "Pay"
     * instead of "pay" finds no entry.
     */
    private const val KEY_PAY = "pay"

    private const val KEY_TIME = "time"

    private const val KEY_BENEFITS = "benefits"

    private const val KEY_MORE = "more"

    private const val KEY_DOCUMENTS = "documents"

    /**
     * Subtitle keys resolve to their own resources, separate from their matching title key, so a
     * title and its subtitle can be localized independently.
     */
    private const val KEY_DOCUMENTS_SUBTITLE = "documents_subtitle"

    private const val KEY_REFER = "refer"

    private const val KEY_REFER_SUBTITLE = "refer_subtitle"

    /**
     * Maps to the same resource as KEY_MORE, so the More tab label and this header always show
     * identical text, and editing that resource changes both.
     */
    private const val KEY_MORE_NAV_TITLE = "more_nav_title"

    private const val KEY_PROFILE_FAQ = "profile_faq"

    private const val KEY_PROFILE_CONTACT_US = "profile_contact_us"

    private const val KEY_NOTIFICATIONS_SECTION_DEVICE = "notifications_section_device"

    private const val KEY_NOTIFICATIONS_SECTION_CHANNELS = "notifications_section_channels"

    private const val KEY_NOTIFICATION_PUSH_PREFERENCES = "notification_push_preferences"

    private const val KEY_NOTIFICATION_EMAIL_PREFERENCES = "notification_email_preferences"

    private const val KEY_NOTIFICATION_TEXT_MESSAGE_PREFERENCES = "notification_text_message_preferences"

    private const val KEY_NOTIFICATION_VOICE_CALL_PREFERENCES = "notification_voice_call_preferences"

    // Manifest titleKey -> Android string resource ID
    private val TITLE_MAP: Map<String, Int> =
        mapOf(
            // Top-level navigation tabs
            KEY_PAY to R.string.manifest_nav_tab_pay,
            KEY_TIME to R.string.manifest_nav_tab_time,
            KEY_BENEFITS to R.string.manifest_nav_tab_benefits,
            KEY_MORE to R.string.manifest_nav_tab_more,
            // Sub-level headers
            KEY_DOCUMENTS to R.string.manifest_nav_title_documents,
            KEY_DOCUMENTS_SUBTITLE to R.string.manifest_nav_title_documents_subtitle,
            KEY_REFER to R.string.manifest_nav_title_refer,
            KEY_REFER_SUBTITLE to R.string.manifest_nav_title_refer_subtitle,
            KEY_MORE_NAV_TITLE to R.string.manifest_nav_tab_more,
            KEY_PROFILE_FAQ to R.string.manifest_nav_title_profile_faq,
            KEY_PROFILE_CONTACT_US to R.string.manifest_nav_title_profile_contact_us,
            KEY_NOTIFICATIONS_SECTION_DEVICE to R.string.manifest_nav_notifications_section_device,
            KEY_NOTIFICATIONS_SECTION_CHANNELS to R.string.manifest_nav_notifications_section_channels,
            KEY_NOTIFICATION_PUSH_PREFERENCES to R.string.manifest_nav_notification_push_preferences,
            KEY_NOTIFICATION_EMAIL_PREFERENCES to R.string.manifest_nav_notification_email_preferences,
            KEY_NOTIFICATION_TEXT_MESSAGE_PREFERENCES to R.string.manifest_nav_notification_text_message_preferences,
            KEY_NOTIFICATION_VOICE_CALL_PREFERENCES to R.string.manifest_nav_notification_voice_call_preferences,
        )

    /**
     * Returns null rather than a default when the key is absent: "time" yields
     * R.string.manifest_nav_tab_time, while "payroll" yields null.
     */
    override fun resolve(titleKey: String): Int? = TITLE_MAP[titleKey]
}
