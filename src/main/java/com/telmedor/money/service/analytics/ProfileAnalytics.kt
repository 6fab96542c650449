/*
 * Records profile-screen analytics by forwarding each user action to one LegacyAnalytics instance.
 * Taps go through its tap call with a ProfileTap name and sometimes a string property map.
 * Settings and logout actions go through customEvent with an event category. Page landings go
 * through mobilePageView, which sets the page name and then records the page. Boolean inputs
 * become the strings "true" or "false", since every property map here is Map<String, String>.
 */
package com.telmedor.money.service.analytics

import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.analytics.model.MobileTap
import com.telmedor.foundation.analytics.model.StartupEvent

class ProfileAnalytics(
    private val legacyAnalytics: LegacyAnalytics
) {

    /**
     * Tap names passed to legacyAnalytics.tap. The values ending in Saved mark a save on an edit
     * screen. BIRTHDAY is also the tap inside the MobileTap built by tapEditBirthdaySave.
     */
    object ProfileTap {
        const val LOGOUT_ROW = "LogOut"
        const val DOCUMENTS_ROW = "Documents"
        const val JOB_AND_PAY_ROW = "JobAndPay"
        const val CHANGE_ROLE = "AuthorizationSwitch"
        const val INFO_ROW = "PersonalInformation"
        const val SECURITY_ROW = "Security"
        const val CONTACT_US = "ContactUs"
        const val NAME_PRONOUN = "PreferredNameAndPronounsSaved"
        const val PERSONAL_CONTACT = "EditPersonalContactSaved"
        const val BIRTHDAY = "EditBirthdaySaved"
        const val HOME_ADDRESS = "AddHomeAddressSaved"
        const val EMERGENCY_CONTACT = "EditEmergencyContactSaved"
        const val CONTACT_EMAIL = "ContactEmail"
        const val CONTACT_CHAT = "ContactChat"
        const val FAQ = "FAQ"
    }

    /**
     * Event names for customEvent. The category is chosen at each call site: ProfileSettingsEvent
     * for the two biometrics events and StartupEvent for LOGOUT.
     */
    object ProfileCustomEvent {
        const val BIOMETRICS_ENABLED = "BiometricsEnabled"
        const val BIOMETRICS_DISABLED = "BiometricsDisabled"
        const val LOGOUT = "Logout"
    }

    /**
     * Page names handed to setPageName by mobilePageView. Some strings, such as "JobAndPay",
     * "Security" and "ContactUs", equal ProfileTap values, but here they are recorded as page
     * names, not taps. Each *_RESULT page is sent with a success property.
     */
    object ProfilePageLanding {
        const val PROFILE_OPTIONS = "Profile"
        const val PERSONAL_INFO = "ProfilePersonalInformation"
        const val EDIT_NAME_PRONOUNS = "ProfileEditPreferredNameAndPronouns"
        const val EDIT_NAME_PRONOUNS_RESULT = "ProfileEditPreferredNameAndPronounsResult"
        const val EDIT_PERSONAL_CONTACT = "ProfileEditPersonalContact"
        const val EDIT_PERSONAL_CONTACT_RESULT = "ProfileEditPersonalContactResult"
        const val EDIT_BIRTHDAY = "ProfileEditBirthday"
        const val EDIT_BIRTHDAY_RESULT = "ProfileEditBirthdayResult"
        const val EDIT_SSN = "ProfileEditSsn"
        const val HOME_ADDRESS_LIST = "ProfileHomeAddressList"
        const val ADD_HOME_ADDRESS = "AddHomeAddress"
        const val ADD_HOME_ADDRESS_RESULT = "AddHomeAddressResult"
        const val EDIT_EMERGENCY_CONTACT = "ProfileEditEmergencyContact"
        const val EDIT_EMERGENCY_CONTACT_RESULT = "ProfileEditEmergencyContactResult"
        const val JOB_PAY = "JobAndPay"
        const val SECURITY = "Security"
        const val TERMS = "ProfileTermsAndAgreements"
        const val CONTACT_US = "ContactUs"
        const val FAQ_WEB_VIEW = "FAQWebview"
        const val EMAIL_US = "EmailUs"
    }

    /**
     * Keys for the string property maps sent with taps and pages; callers supply only the Boolean
     * values.
     */
    companion object {
        private const val PROP_NAME_EDITED = "preferredNameEdited"
        private const val PROP_PRONOUNS_EDITED = "pronounsEdited"
        private const val PROP_SUCCESS = "success"
        private const val PROP_CHAT_AVAILABLE = "is_chat_available"
    }

    /**
     * Both biometrics methods share the ProfileSettingsEvent category and differ only in the event
     * name.
     */
    fun biometricsDisabled() {
        legacyAnalytics.customEvent(
            eventName = ProfileCustomEvent.BIOMETRICS_DISABLED,
            category = ProfileSettingsEvent()
        )
    }

    fun biometricsEnabled() {
        legacyAnalytics.customEvent(
            eventName = ProfileCustomEvent.BIOMETRICS_ENABLED,
            category = ProfileSettingsEvent()
        )
    }

    fun didLogout() {
        legacyAnalytics.run {
            customEvent(
                eventName = ProfileCustomEvent.LOGOUT,
                category = StartupEvent()
            )
            // clearUser is called only after customEvent returns, so the logout event is sent
            // before that call; swapping the two changes the state the event is sent under.
            clearUser()
        }
    }

    fun tapLogoutRow() {
        legacyAnalytics.tap(ProfileTap.LOGOUT_ROW)
    }

    fun tapPersonalInfoRow() {
        legacyAnalytics.tap(ProfileTap.INFO_ROW)
    }

    /**
     * Each flag is sent as its own string property. Editing only the name sends
     * preferredNameEdited = "true" and pronounsEdited = "false". A save that changes neither still
     * records the tap, with both properties set to "false".
     */
    fun tapSaveNamePronoun(preferredNameEdited: Boolean, pronounsEdited: Boolean) {
        legacyAnalytics.tap(
            ProfileTap.NAME_PRONOUN,
            mapOf(
                PROP_NAME_EDITED to preferredNameEdited.toString(),
                PROP_PRONOUNS_EDITED to pronounsEdited.toString()
            )
        )
    }

    fun tapSavePersonalContact() {
        legacyAnalytics.tap(ProfileTap.PERSONAL_CONTACT)
    }

    fun tapSaveBirthday() {
        legacyAnalytics.tap(ProfileTap.BIRTHDAY)
    }

    fun tapSaveHomeAddress() {
        legacyAnalytics.tap(ProfileTap.HOME_ADDRESS)
    }

    fun tapSaveEmergencyContact() {
        legacyAnalytics.tap(ProfileTap.EMERGENCY_CONTACT)
    }

    fun tapSecurityRow() {
        legacyAnalytics.tap(ProfileTap.SECURITY_ROW)
    }

    fun tapChangeRole() {
        legacyAnalytics.tap(ProfileTap.CHANGE_ROLE)
    }

    fun tapContactUs() {
        legacyAnalytics.tap(ProfileTap.CONTACT_US)
    }

    fun tapDocuments() {
        legacyAnalytics.tap(ProfileTap.DOCUMENTS_ROW)
    }

    fun tapJobAndPay() {
        legacyAnalytics.tap(ProfileTap.JOB_AND_PAY_ROW)
    }

    /**
     * The FAQ, email and chat taps all send the same is_chat_available property, so the three can
     * be split by whether chat was offered.
     */
    fun tapFAQ(isChatAvailable: Boolean) {
        legacyAnalytics.tap(
            ProfileTap.FAQ,
            mapOf(PROP_CHAT_AVAILABLE to isChatAvailable.toString())
        )
    }

    fun tapContactEmail(isChatAvailable: Boolean) {
        legacyAnalytics.tap(
            ProfileTap.CONTACT_EMAIL,
            mapOf(PROP_CHAT_AVAILABLE to isChatAvailable.toString())
        )
    }

    fun tapContactChat(isChatAvailable: Boolean) {
        legacyAnalytics.tap(
            ProfileTap.CONTACT_CHAT,
            mapOf(PROP_CHAT_AVAILABLE to isChatAvailable.toString())
        )
    }

    // region Mobile pageLand calls
    fun pageLandProfile() {
        mobilePageView(ProfilePageLanding.PROFILE_OPTIONS)
    }

    fun pageLandPersonalInfo() {
        mobilePageView(ProfilePageLanding.PERSONAL_INFO)
    }

    fun pageLandNamePronouns() {
        mobilePageView(ProfilePageLanding.EDIT_NAME_PRONOUNS)
    }

    /**
     * A failed save lands on the same result page name with success = "false" rather than on a
     * separate page.
     */
    fun pageLandNamePronounsResult(success: Boolean) {
        mobilePageView(
            pageName = ProfilePageLanding.EDIT_NAME_PRONOUNS_RESULT,
            props = mapOf(PROP_SUCCESS to success.toString())
        )
    }

    fun pageLandPersonalContact() {
        mobilePageView(ProfilePageLanding.EDIT_PERSONAL_CONTACT)
    }

    fun pageLandPersonalContactResult(success: Boolean) {
        mobilePageView(
            pageName = ProfilePageLanding.EDIT_PERSONAL_CONTACT_RESULT,
            props = mapOf(PROP_SUCCESS to success.toString())
        )
    }

    fun pageLandEditBirthday() {
        mobilePageView(ProfilePageLanding.EDIT_BIRTHDAY)
    }

    /**
     * tapSaveBirthday sends BIRTHDAY through the legacy tap. This method instead pairs it with the
     * EDIT_BIRTHDAY page in a MobileTap. Because of the safe cast, nothing is recorded and no
     * error is raised when legacyAnalytics does not also implement IGustoAnalytics.
     */
    fun tapEditBirthdaySave() {
        (legacyAnalytics as? IGustoAnalytics)
            ?.trackMobileTap(
                MobileTap(
                    AnalyticsTap(ProfileTap.BIRTHDAY),
                    AnalyticsPage(ProfilePageLanding.EDIT_BIRTHDAY)
                )
            )
    }

    fun pageLandEditBirthdayResult(success: Boolean) {
        mobilePageView(
            pageName = ProfilePageLanding.EDIT_BIRTHDAY_RESULT,
            props = mapOf(PROP_SUCCESS to success.toString())
        )
    }

    fun pageLandSSN() {
        mobilePageView(ProfilePageLanding.EDIT_SSN)
    }

    fun pageLandHomeAddresses() {
        mobilePageView(ProfilePageLanding.HOME_ADDRESS_LIST)
    }

    fun pageLandAddHomeAddress() {
        mobilePageView(ProfilePageLanding.ADD_HOME_ADDRESS)
    }

    fun pageLandAddHomeAddressResult(success: Boolean) {
        mobilePageView(
            pageName = ProfilePageLanding.ADD_HOME_ADDRESS_RESULT,
            props = mapOf(PROP_SUCCESS to success.toString())
        )
    }

    fun pageLandEmergencyContact() {
        mobilePageView(ProfilePageLanding.EDIT_EMERGENCY_CONTACT)
    }

    fun pageLandEmergencyContactResult(success: Boolean) {
        mobilePageView(
            pageName = ProfilePageLanding.EDIT_EMERGENCY_CONTACT_RESULT,
            props = mapOf(PROP_SUCCESS to success.toString())
        )
    }

    fun pageJobPay() {
        mobilePageView(ProfilePageLanding.JOB_PAY)
    }

    fun pageLandSecurity() {
        mobilePageView(ProfilePageLanding.SECURITY)
    }

    fun pageLandTerms() {
        mobilePageView(ProfilePageLanding.TERMS)
    }

    fun pageLandContactUs() {
        mobilePageView(ProfilePageLanding.CONTACT_US)
    }

    fun pageLandFAQ() {
        mobilePageView(ProfilePageLanding.FAQ_WEB_VIEW)
    }

    fun pageLandEmailUs() {
        mobilePageView(ProfilePageLanding.EMAIL_US)
    }
    // endregion

    private fun mobilePageView(
        pageName: String,
        props: Map<String, String> = mapOf()
    ) {
        // page receives only the property map, so the name has to be set on legacyAnalytics first.
        // Landings without properties pass the default empty map.
        legacyAnalytics.run {
            setPageName(pageName)
            page(props)
        }
    }
}
