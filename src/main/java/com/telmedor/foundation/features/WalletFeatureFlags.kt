/*
 * Declares each wallet-module feature flag as a FeatureFlag constant on one Kotlin singleton, then
 * gathers them into ALL_FLAGS for code that walks the whole catalog. The object holds no logic.
 * Callers pass a constant to whatever evaluates FeatureFlag values, so the key string, not the
 * Kotlin name, is the identity that leaves this object. Properties initialize top to bottom the
 * first time the object is touched, which is why ALL_FLAGS comes after every constant. ALL_FLAGS
 * has its own order rather than declaration order, so a flag's position in one says nothing about
 * its position in the other.
 */
package com.telmedor.foundation.features

/**
 * Catalog of the feature flags used in the wallet module.
 */
object WalletFeatureFlags {

    /**
     * The first six entries pass the key and false positionally and use camelCase keys, unlike the
     * snake_case keys passed by name below. Renaming a constant only affects Kotlin call sites,
     * but changing any character or the case of the string makes it a different key.
     */
    val FLAG_BANKING_OUTAGE = FeatureFlag("bankingOutage", false)
    val FLAG_SHOW_TAX_DOCUMENTS = FeatureFlag("androidShowTaxDocuments", false)
    val FLAG_USE_PERSONA_SDK = FeatureFlag("usePersonaSdkAndroid", false)
    /**
     * The constant says WEB, but the key is just twoFactorStepUp, so a search by either name will
     * not find the other.
     */
    val FLAG_WEB_TWO_FACTOR_STEP_UP = FeatureFlag("twoFactorStepUp", false)
    val FLAG_SHOW_IN_APP_SPLASH_ACCOUNT_CREATION = FeatureFlag("androidShowSplashAccountCreation", false)
    val FLAG_ANDROID_NEW_BIOMETRICS = FeatureFlag("androidNewBiometrics", false)

    /**
     * From here on, each entry names its key argument, and most leave default and stable unset, so
     * they take whatever parameter defaults FeatureFlag declares.
     */
    val FLAG_ADMIN_ONBOARDED_SPENDING_UPSELL = FeatureFlag(key = "admin_onboarded_spending_upsell")
    val FLAG_APP_REVIEW_PROMPT = FeatureFlag(key = "app_review_prompt")
    val FLAG_APRIL_V2_SDK_UPDATE = FeatureFlag(key = "april_v2_sdk_update")
    /**
     * The constant name and the key use different wording; match this flag by the key string
     * mobile_allow_all_users_contact.
     */
    val FLAG_CONTACT_US_FOR_ALL = FeatureFlag(key = "mobile_allow_all_users_contact")
    val FLAG_CONTRACTOR_USER_FEEDBACK = FeatureFlag(key = "mobile_contractor_user_feedback_enabled")
    val FLAG_ER_ACCOUNT_DELETION = FeatureFlag(key = "er_mobile_app_account_deletion")
    val FLAG_ER_BETA_FEEDBACK_PROMPT = FeatureFlag(key = "er_app_beta_feedback_prompt_enabled")
    val FLAG_ER_COMPANY_ONBOARDING = FeatureFlag(key = "er_mobile_app_company_onboarding")
    /**
     * The key ends in company with no enabled suffix, although the constant ends in ENABLED.
     */
    val FLAG_ER_CONTRACTOR_ONLY_ENABLED = FeatureFlag(key = "er_mobile_contractor_only_company")
    val FLAG_ER_DRAWER_EVENT_LISTENER = FeatureFlag(key = "er_mobile_webview_drawer_event_listener")
    val FLAG_ER_ONBOARDING_ROUTES = FeatureFlag(key = "er_mobile_onboarding_route_loading_enabled")
    val FLAG_ER_USER_FEEDBACK = FeatureFlag(key = "er_mobile_app_user_feedback_enabled")
    val FLAG_ER_WEBVIEW_ROUTES = FeatureFlag(key = "er_mobile_app_route_loading_enabled")
    val FLAG_ER_WEBVIEW_SCAFFOLD = FeatureFlag(key = "er_webview_scaffold_android")
    val FLAG_ER_DEEPLINK = FeatureFlag(key = "er_deeplink_enabled")
    val FLAG_ER_GUS_DEMO_BANNER = FeatureFlag(key = "er_mobile_gus_demo_banner")
    val FLAG_GUS_FEEDBACK_SIGNALS = FeatureFlag(key = "mobile_gus_feedback_signals")
    /**
     * The three deeplink flags (internal, external, native) are independent keys; nothing in this
     * object links their values.
     */
    val FLAG_GUS_DEEPLINKS_INTERNAL = FeatureFlag(key = "mobile_gus_deeplinks_internal")
    val FLAG_GUS_DEEPLINKS_EXTERNAL = FeatureFlag(key = "mobile_gus_deeplinks_external")
    val FLAG_GUS_DEEPLINKS_NATIVE = FeatureFlag(key = "mobile_gus_deeplinks_native")
    val FLAG_GUS_MARKDOWN_BLOCKS = FeatureFlag(key = "mobile_gus_markdown_blocks")
    val FLAG_ER_GUS_SUGGESTED_PROMPTS = FeatureFlag(key = "er_mobile_gus_suggested_prompts")
    val FLAG_EE_GUS_SUGGESTED_PROMPTS = FeatureFlag(key = "ee_mobile_gus_suggested_prompts")
    /**
     * Despite having no ER in its constant name, this flag carries the er_ key prefix. Its ee_
     * counterpart is the next constant, FLAG_EE_GUS_FILE_UPLOAD.
     */
    val FLAG_GUS_FILE_UPLOAD = FeatureFlag(key = "er_mobile_gus_file_upload")
    val FLAG_EE_GUS_FILE_UPLOAD = FeatureFlag(key = "ee_mobile_gus_file_upload")
    /**
     * This is the only entry that passes default = true, so if the flag's value is unavailable and
     * FeatureFlag falls back to its default, this one reads true. Flipping it to false would
     * change that fallback.
     */
    val FLAG_ER_NATIVE_GUS_KILL_SWITCH = FeatureFlag(key = "er_native_gus_kill_switch", default = true)
    /**
     * This passes default = false explicitly, like the next two entries. Whether that differs from
     * omitting the argument depends on the parameter default declared by FeatureFlag.
     */
    val FLAG_ER_NOTIFICATION_SETTINGS = FeatureFlag(key = "er_mobile_native_notification_settings", default = false)
    val FLAG_MOBILE_CLIENT_NATIVE_MIAW_DISABLED = FeatureFlag(key = "mobile_client_native_miaw_disabled", default = false)
    val FLAG_MOBILE_ER_GUS_TAB = FeatureFlag(key = "mobile_er_gus_tab", default = false)
    val FLAG_GUS_NATIVE_TRANSCRIPTION = FeatureFlag(key = "mobile_gus_native_transcription")
    val FLAG_EVERYDAY_PAY_UX = FeatureFlag(key = "everyday_pay_ux")
    val FLAG_FORBID_ACCOUNT_CACHE = FeatureFlag(key = "mobile_forbid_account_cache")
    val FLAG_HOURS_BREAKDOWN = FeatureFlag(key = "hours_breakdown_view")
    val FLAG_MOBILE_CONTRACTOR_BENEFITS = FeatureFlag(key = "mobile_contractor_benefits")
    /**
     * The constant says GEOFENCING_FUZZINESS, but the key is mobile_geolocation_radius_fuzz.
     */
    val FLAG_MOBILE_GEOFENCING_FUZZINESS = FeatureFlag(key = "mobile_geolocation_radius_fuzz")
    val FLAG_MOBILE_SEX_NEMO_QUESTION = FeatureFlag(key = "mobile_sex_nemo_question")
    val FLAG_EMERGENCY_CONTACT_NOTIFICATION = FeatureFlag(key = "mobile_emergency_contact_notification_preference")
    val FLAG_MOBILE_SUGGESTION_INDICATOR = FeatureFlag(key = "mobile_suggestion_indicator")
    val FLAG_MOBILE_SUGGESTION_TODOS = FeatureFlag(key = "mobile_suggestion_todos")
    val FLAG_MOBILE_PROFILE_PICTURE = FeatureFlag(key = "mobile_employee_profile_picture")
    val FLAG_MOBILE_WORKBENCH_TABS = FeatureFlag(key = "mobile_workbench_tabs")
    val FLAG_MOBILE_WORKBENCH_TOP_NAV = FeatureFlag(key = "mobile_workbench_top_nav")
    val FLAG_POST_PAYDAY_CROSS_SELL = FeatureFlag(key = "allow_post_payday_cross_sell")
    val FLAG_ROLE_SWITCH_ONBOARDING = FeatureFlag(key = "android_role_switch_onboarding")
    val FLAG_SCHEDULING_BETA_MOBILE = FeatureFlag(key = "scheduling_beta_mobile")
    val FLAG_SCHEDULING_ER_MOBILE_M1 = FeatureFlag(key = "scheduling_er_mobile_m1")
    val FLAG_SSN_VERIFICATION_CONSENT = FeatureFlag(key = "electronic_consent_based_ssn_verification")
    /**
     * The constant says V3, while the key spells out federal and phase_3.
     */
    val FLAG_TAX_WITHHOLDINGS_V3 = FeatureFlag(key = "mobile_federal_tax_withholdings_phase_3")
    val FLAG_TIME_TRACKING_SHIFT_LINKING = FeatureFlag(key = "time_tracking_shift_linking")
    val FLAG_UPDATE_TOS_2024 = FeatureFlag(key = "update_tos_2024")
    val FLAG_WEB_VIEW_GSID_INJECTION = FeatureFlag(key = "er_web_view_gsid_injection_enabled")
    val FLAG_ITERABLE_EMBEDDED_MESSAGING = FeatureFlag(key = "iterable_embedded_messaging")
    val FLAG_PUSH_DEEPLINK_ROLE_ID = FeatureFlag(key = "push_deeplink_role_id")
    val FLAG_DEVICE_TOKEN_ENHANCEMENTS = FeatureFlag(key = "device_token_enhancements")

    /**
     * These keys mostly start with ee_, but two of them (employee_spending_referral and
     * mobile_memberize_time_fields) do not, so the key prefix is not a dependable way to group
     * them.
     */
    val FLAG_EE_PAYCHECK_TRANSPARENCY_M3 = FeatureFlag(key = "ee_paycheck_transparency_m3")
    val FLAG_EE_SHOW_PAY_TRACKER_ON_PAY_DASHBOARD = FeatureFlag(key = "ee_show_pay_tracker_on_pay_dashboard")
    val FLAG_EE_ANDROID_401K_CARD_VISIBLE = FeatureFlag(key = "ee_android_401k_card_visible")
    val FLAG_EE_ANDROID_401K_DASHBOARD_ENABLED = FeatureFlag(key = "ee_android_401k_dashboard_enabled")
    /**
     * The constant ends in ENABLED, while the key ee_mobile_web_gus has no such suffix. The
     * experiment flag below is a separate key, not a variant of this one.
     */
    val FLAG_EE_MOBILE_WEB_GUS_ENABLED = FeatureFlag(key = "ee_mobile_web_gus")
    val FLAG_EE_MOBILE_WEB_GUS_EXPERIMENT_ENABLED = FeatureFlag(key = "ee_mobile_web_gus_experiment")
    /**
     * Here EE in the constant name becomes employee in the key, and REFERRALS becomes the singular
     * referral.
     */
    val FLAG_EE_SPENDING_REFERRALS = FeatureFlag(key = "employee_spending_referral")
    val FLAG_MOBILE_MEMBERIZE_TIME_FIELDS = FeatureFlag(key = "mobile_memberize_time_fields")
    val FLAG_ER_MOBILE_GUS_TRIGGERS = FeatureFlag(key = "er_mobile_gus_triggers")

    /**
     * stable = true is set on these four entries and on FLAG_FAILED_SUBREQUEST_RETRY, five in all.
     * What stable changes is decided by FeatureFlag and its callers, not by this object.
     */
    val FLAG_USE_PROVE_PHONE_VERIFICATION = FeatureFlag(key = "identity_prove_web_based", stable = true)
    val FLAG_PROVE_DORMANT_ACCOUNTS = FeatureFlag(key = "mobile_prove_dormant_accounts", stable = true)
    val FLAG_BRAND_REFRESH_MILESTONE_1 = FeatureFlag(key = "design_system_refresh_milestone_1", stable = true)
    val FLAG_DARK_MODE = FeatureFlag(key = "dark_mode", stable = true)

    /**
     * The keys in this group mix prefixes such as centrix_, odp_, cm_ and wallet_, so a constant's
     * name does not predict its key's prefix.
     */
    val FLAG_DISPUTE_V2 = FeatureFlag(key = "centrix_dispute_flow_v2")
    /**
     * The constant says DIRECT_DEPOSIT, but the key ends in paycheck_splitter.
     */
    val FLAG_CLAIR_NAVIGATE_DIRECT_DEPOSIT = FeatureFlag(key = "odp_clair_navigate_paycheck_splitter")
    val FLAG_CONNECTED_ACCOUNTS_CTA_ANDROID = FeatureFlag(key = "add_connected_accounts_cta_android")
    /**
     * The name marks this flag as a killswitch, but unlike FLAG_ER_NATIVE_GUS_KILL_SWITCH it
     * passes no default. Its fallback value therefore comes from FeatureFlag's parameter default.
     */
    val FLAG_DIRECT_DEPOSIT_ATTACH_KILLSWITCH = FeatureFlag(key = "direct_deposit_attach_killswitch_android")
    val FLAG_ODP_V3_ONBOARDING = FeatureFlag(key = "odp_v3_onboarding")
    val FLAG_ODP_V3_ADVANCES_UPSELLS = FeatureFlag(key = "odp_v3_advances_upsells")
    val FLAG_ODP_HOME_XSELL = FeatureFlag(key = "odp_home_accounts_x_sell")
    val FLAG_ODP_WALLET_XSELL = FeatureFlag(key = "odp_wallet_x_sell")
    val FLAG_ODP_PAYCHECK_XSELL = FeatureFlag(key = "odp_paycheck_x_sell")
    val FLAG_ODP_CONSOLIDATED = FeatureFlag(key = "odp_onboarding_consolidation")
    val FLAG_WALLET_TAB_SPENDING_ACCOUNT_CHINSTRAP = FeatureFlag(key = "wallet_tab_spending_account_chinstrap")
    /**
     * The key carries a cm_ prefix that the constant name drops.
     */
    val FLAG_NEMO_ODP_V3_UPSELL_ROUTING = FeatureFlag(key = "cm_nemo_odp_v3_upsell_routing")
    val FLAG_PII_SIMPLIFICATION_PHASE_5_GATEKEEPER = FeatureFlag(key = "pii_simplification_phase_5_gatekeeper")
    val FLAG_TRUSTED_USER_LIMITS = FeatureFlag(key = "trusted_user_limits")

    // ========================================================================
    // Time Tracking Refactor
    // ========================================================================

    val FLAG_TIME_TRACKING_REFACTOR = FeatureFlag(key = "time_tracking_refactor")
    /**
     * The phase flags are keys separate from FLAG_TIME_TRACKING_REFACTOR. Nothing here makes a
     * phase depend on the parent flag, so any such rule has to be enforced where the flags are
     * read.
     */
    val FLAG_TIME_TRACKING_REFACTOR_PHASE_1 = FeatureFlag(key = "time_tracking_refactor_phase_1")
    val FLAG_TIME_TRACKING_REFACTOR_PHASE_2 = FeatureFlag(key = "time_tracking_refactor_phase_2")

    /**
     * The PGM prefix in the constant name has no counterpart in the key.
     */
    val FLAG_PGM_EE_PLAID_CONNECT_ACCOUNT = FeatureFlag(key = "ee_plaid_connect_account")

    val FLAG_EE_EXPENSES_WEBVIEW = FeatureFlag(key = "ee_expenses_webview_android")

    val FLAG_PAPER_CHECK_GSA_UPSELL = FeatureFlag(key = "paper_check_gsa_upsell")
    val FLAG_MONEY_MOVEMENT_ADD_DEBIT = FeatureFlag(key = "money_movement_add_debit_android")
    val FLAG_SET_PIN_CARD = FeatureFlag(key = "cm_set_pin_card")

    // ========================================================================
    // ER More Menu
    // ========================================================================

    val FLAG_ER_MORE_MENU = FeatureFlag(key = "er_more_menu_tab_enabled_android")
    /**
     * This is a key separate from FLAG_ER_MORE_MENU. As with the time tracking phases, callers
     * decide whether it matters when the menu flag is off.
     */
    val FLAG_ER_REPORTS = FeatureFlag(key = "er_more_menu_reports_enabled_android")
    /**
     * The key mentions only taxes, even though the constant also names compliance.
     */
    val FLAG_ER_TAXES_AND_COMPLIANCE = FeatureFlag(key = "er_more_menu_taxes_enabled_android")

    /**
     * The constant says SAVI_ENABLED, but the key is members_perks_savi.
     */
    val FLAG_SAVI_ENABLED = FeatureFlag(key = "members_perks_savi")
    /**
     * The key uses the cm_benefits_ prefix and ends in auto, neither of which appears in the
     * constant name.
     */
    val FLAG_INSURIFY_ENABLED = FeatureFlag(key = "cm_benefits_insurify_auto")
    val FLAG_IDENTITY_REMOTE_AUTH = FeatureFlag(key = "identity_remote_auth")

    val FLAG_KYC_FOLLOW_THROUGH = FeatureFlag(key = "kyc_follow_through")
    val FLAG_LIFE_AFTER_GUSTO = FeatureFlag(key = "life_after_gusto")
    /**
     * This key repeats the long constant name word for word in snake_case, which makes it easy to
     * find by either spelling.
     */
    val FLAG_EE_MIGRATE_APRIL_TAX_FILING_STATUS_TO_PAY = FeatureFlag(key = "ee_migrate_april_tax_filing_status_to_pay")

    val FLAG_OUTBOUND_NATIVE_BRIDGE_EVENT_PARSING = FeatureFlag(key = "outbound_native_bridge_event_parsing_android")
    val FLAG_GUS_WEBVIEW_CASH_ACCOUNTS = FeatureFlag(key = "gus_webview_cash_accounts")

    val FLAG_UNVERIFIED_USERS_BENEFITS = FeatureFlag(key = "unverified_users_benefits_android")

    val FLAG_OCR_NATIVE_EXPENSES = FeatureFlag(key = "native_expenses_ocr")

    val FLAG_MONEY_DASHBOARD = FeatureFlag(key = "money_dashboard_mobile")
    /**
     * The constant says EXPENSES_MERCHANTS, while the key names a merchant picker and adds an
     * enabled suffix.
     */
    val FLAG_EXPENSES_MERCHANTS = FeatureFlag(key = "expenses_merchant_picker_enabled")
    val FLAG_TESTING_NATIVE_GUS_EE = FeatureFlag(key = "testing_native_gus_ee")
    /**
     * This passes default = false explicitly. FLAG_TESTING_NATIVE_GUS_EE, just above, is a
     * different key, so the two can hold different values at once.
     */
    val FLAG_EE_NATIVE_GUS_ROLLOUT = FeatureFlag(key = "ee_native_gus_rollout", default = false)
    /**
     * Like the direct deposit killswitch, this name-labelled kill switch passes no default and
     * relies on FeatureFlag's parameter default.
     */
    val FLAG_PAYCHECK_CHAPTER_INTRO_KILL_SWITCH = FeatureFlag(key = "android_paycheck_chapter_intro_experiment_kill_switch")
    val FLAG_WEBVIEW_BRIDGE_HIDE_PAGE_LAYOUT_NAV = FeatureFlag(key = "webview_bridge_hide_page_layout_nav_android")
    val FLAG_WEBVIEW_SCAFFOLD_DRAWER_SUPPORT = FeatureFlag(key = "webview_scaffold_drawer_support_android")
    val FLAG_WALLET_APP_PAGE_LOAD_METRICS = FeatureFlag(key = "wallet_app_page_load_metrics")
    val FLAG_MOBILE_MINIMUM_STRIPE_INTEGRATION = FeatureFlag(key = "mobile_minimum_stripe_integration")
    /**
     * New flags belong above ALL_FLAGS. Kotlin runs object property initializers in declaration
     * order, so a constant declared below the list would still be null when the list is built.
     * ALL_FLAGS is a hand-written listOf, so a new constant reaches it only when it is also added
     * there by name.
     */
    val FLAG_FAILED_SUBREQUEST_RETRY = FeatureFlag(key = "failed_sub_request_retry_enabled", stable = true)

    // ========================================================================
    // All Flags List
    // ========================================================================

    val ALL_FLAGS = listOf(
        FLAG_ADMIN_ONBOARDED_SPENDING_UPSELL,
        FLAG_ANDROID_NEW_BIOMETRICS,
        FLAG_APP_REVIEW_PROMPT,
        FLAG_APRIL_V2_SDK_UPDATE,
        FLAG_BANKING_OUTAGE,
        FLAG_CLAIR_NAVIGATE_DIRECT_DEPOSIT,
        FLAG_CONNECTED_ACCOUNTS_CTA_ANDROID,
        FLAG_CONTACT_US_FOR_ALL,
        FLAG_CONTRACTOR_USER_FEEDBACK,
        FLAG_DARK_MODE,
        FLAG_DEVICE_TOKEN_ENHANCEMENTS,
        FLAG_DIRECT_DEPOSIT_ATTACH_KILLSWITCH,
        FLAG_DISPUTE_V2,
        FLAG_EE_ANDROID_401K_CARD_VISIBLE,
        FLAG_EE_ANDROID_401K_DASHBOARD_ENABLED,
        FLAG_EE_MOBILE_WEB_GUS_ENABLED,
        FLAG_EE_MOBILE_WEB_GUS_EXPERIMENT_ENABLED,
        FLAG_EE_PAYCHECK_TRANSPARENCY_M3,
        FLAG_EE_SHOW_PAY_TRACKER_ON_PAY_DASHBOARD,
        FLAG_EE_SPENDING_REFERRALS,
        FLAG_EMERGENCY_CONTACT_NOTIFICATION,
        FLAG_ER_ACCOUNT_DELETION,
        FLAG_ER_COMPANY_ONBOARDING,
        FLAG_ER_BETA_FEEDBACK_PROMPT,
        FLAG_ER_DEEPLINK,
        FLAG_ER_GUS_DEMO_BANNER,
        FLAG_GUS_FEEDBACK_SIGNALS,
        FLAG_GUS_DEEPLINKS_INTERNAL,
        FLAG_GUS_DEEPLINKS_EXTERNAL,
        FLAG_GUS_DEEPLINKS_NATIVE,
        FLAG_GUS_MARKDOWN_BLOCKS,
        FLAG_ER_GUS_SUGGESTED_PROMPTS,
        FLAG_EE_GUS_SUGGESTED_PROMPTS,
        FLAG_ER_DRAWER_EVENT_LISTENER,
        FLAG_ER_USER_FEEDBACK,
        FLAG_ER_WEBVIEW_ROUTES,
        FLAG_ER_WEBVIEW_SCAFFOLD,
        FLAG_EVERYDAY_PAY_UX,
        FLAG_FAILED_SUBREQUEST_RETRY,
        FLAG_FORBID_ACCOUNT_CACHE,
        FLAG_ER_NATIVE_GUS_KILL_SWITCH,
        FLAG_ER_NOTIFICATION_SETTINGS,
        FLAG_MOBILE_ER_GUS_TAB,
        FLAG_GUS_NATIVE_TRANSCRIPTION,
        FLAG_GUS_FILE_UPLOAD,
        FLAG_EE_GUS_FILE_UPLOAD,
        FLAG_GUS_WEBVIEW_CASH_ACCOUNTS,
        FLAG_HOURS_BREAKDOWN,
        FLAG_ITERABLE_EMBEDDED_MESSAGING,
        FLAG_KYC_FOLLOW_THROUGH,
        FLAG_LIFE_AFTER_GUSTO,
        FLAG_MOBILE_CLIENT_NATIVE_MIAW_DISABLED,
        FLAG_MOBILE_CONTRACTOR_BENEFITS,
        FLAG_MOBILE_GEOFENCING_FUZZINESS,
        FLAG_MOBILE_MEMBERIZE_TIME_FIELDS,
        FLAG_MOBILE_MINIMUM_STRIPE_INTEGRATION,
        FLAG_MOBILE_SEX_NEMO_QUESTION,
        FLAG_MOBILE_SUGGESTION_INDICATOR,
        FLAG_MOBILE_SUGGESTION_TODOS,
        FLAG_MOBILE_PROFILE_PICTURE,
        FLAG_MOBILE_WORKBENCH_TABS,
        FLAG_MOBILE_WORKBENCH_TOP_NAV,
        FLAG_MONEY_MOVEMENT_ADD_DEBIT,
        FLAG_SET_PIN_CARD,
        FLAG_ODP_HOME_XSELL,
        FLAG_NEMO_ODP_V3_UPSELL_ROUTING,
        FLAG_ODP_CONSOLIDATED,
        FLAG_ODP_PAYCHECK_XSELL,
        FLAG_ODP_V3_ONBOARDING,
        FLAG_ODP_V3_ADVANCES_UPSELLS,
        FLAG_ODP_WALLET_XSELL,
        FLAG_PAPER_CHECK_GSA_UPSELL,
        FLAG_PAYCHECK_CHAPTER_INTRO_KILL_SWITCH,
        FLAG_PII_SIMPLIFICATION_PHASE_5_GATEKEEPER,
        FLAG_POST_PAYDAY_CROSS_SELL,
        FLAG_PUSH_DEEPLINK_ROLE_ID,
        FLAG_ROLE_SWITCH_ONBOARDING,
        FLAG_SCHEDULING_BETA_MOBILE,
        FLAG_SCHEDULING_ER_MOBILE_M1,
        FLAG_SHOW_IN_APP_SPLASH_ACCOUNT_CREATION,
        FLAG_SHOW_TAX_DOCUMENTS,
        FLAG_SSN_VERIFICATION_CONSENT,
        FLAG_TAX_WITHHOLDINGS_V3,
        FLAG_TIME_TRACKING_SHIFT_LINKING,
        FLAG_TIME_TRACKING_REFACTOR,
        FLAG_TIME_TRACKING_REFACTOR_PHASE_1,
        FLAG_TIME_TRACKING_REFACTOR_PHASE_2,
        FLAG_TRUSTED_USER_LIMITS,
        FLAG_UPDATE_TOS_2024,
        FLAG_USE_PERSONA_SDK,
        FLAG_USE_PROVE_PHONE_VERIFICATION,
        FLAG_PROVE_DORMANT_ACCOUNTS,
        FLAG_BRAND_REFRESH_MILESTONE_1,
        FLAG_WALLET_TAB_SPENDING_ACCOUNT_CHINSTRAP,
        FLAG_WALLET_APP_PAGE_LOAD_METRICS,
        FLAG_WEB_TWO_FACTOR_STEP_UP,
        FLAG_WEB_VIEW_GSID_INJECTION,
        FLAG_PGM_EE_PLAID_CONNECT_ACCOUNT,
        FLAG_EE_EXPENSES_WEBVIEW,
        FLAG_ER_CONTRACTOR_ONLY_ENABLED,
        FLAG_ER_MOBILE_GUS_TRIGGERS,
        FLAG_ER_ONBOARDING_ROUTES,
        FLAG_ER_MORE_MENU,
        FLAG_ER_REPORTS,
        FLAG_ER_TAXES_AND_COMPLIANCE,
        FLAG_SAVI_ENABLED,
        FLAG_INSURIFY_ENABLED,
        FLAG_IDENTITY_REMOTE_AUTH,
        FLAG_EE_MIGRATE_APRIL_TAX_FILING_STATUS_TO_PAY,
        FLAG_OUTBOUND_NATIVE_BRIDGE_EVENT_PARSING,
        FLAG_UNVERIFIED_USERS_BENEFITS,
        FLAG_OCR_NATIVE_EXPENSES,
        FLAG_MONEY_DASHBOARD,
        FLAG_EXPENSES_MERCHANTS,
        FLAG_TESTING_NATIVE_GUS_EE,
        FLAG_EE_NATIVE_GUS_ROLLOUT,
        FLAG_WEBVIEW_BRIDGE_HIDE_PAGE_LAYOUT_NAV,
        FLAG_WEBVIEW_SCAFFOLD_DRAWER_SUPPORT,
    )
}
