/*
 * Holds fixed route-name strings: top-level routes are single lowercase words, and profile
 * sub-routes are camel case and begin with "profile".
 */
package com.telmedor.manifest.api

/** Route names for manifest navigation targets. */
object ManifestRoutes {
  const val DOCUMENTS = "documents"
  const val PAY = "pay"
  const val TIME = "time"
  const val BENEFITS = "benefits"
  /**
   * Same value as ManifestStructures.PROFILE, but the two are separate constants.
   */
  const val PROFILE = "profile"
  const val PROFILE_WORK_INFO = "profileWorkInformation"
  const val PROFILE_PERSONAL_INFO = "profilePersonalInformation"
  const val PROFILE_PRIVACY = "profilePrivacy"
  const val PROFILE_PAY_INFO = "profilePayInformation"
  const val PROFILE_DOCUMENT_PREFERENCES = "profileDocumentPreferences"
  const val PROFILE_TERMS_AND_AGREEMENTS = "profileTermsAndAgreements"
  const val PROFILE_NOTIFICATIONS = "profileNotifications"
  const val PROFILE_SECURITY = "profileSecurity"
  const val PROFILE_DEVICE_SECURITY = "profileDeviceSecurity"
  const val PROFILE_CONTACT_US = "profileContactUs"
  /**
   * The value is "profileContractorFaq", not "profileFaq", so string matches must use it.
   */
  const val PROFILE_FAQ = "profileContractorFaq"
  const val REFER_AND_EARN = "refer"
}
