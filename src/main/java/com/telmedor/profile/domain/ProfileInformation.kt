package com.telmedor.profile.domain

import com.telmedor.foundation.session.RoleType
import com.telmedor.referral.domain.ReferralData

/**
 * Aggregates the user profile data.
 *
 * Fields that are not always available are optional and default to `false` or `null`.
 */
data class ProfileInformation(
    val userName: String,
    val companyName: String? = null,
    val isPremium: Boolean,
    val roleType: RoleType,
    val hasMultipleRoles: Boolean,
    // Two-factor authentication
    val isTwoFAActive: Boolean = false,
    val twoFactorPhoneNumber: String? = null,
    // Null when the user has no email on file.
    val email: String? = null,
    val personalInfo: PersonalInformation? = null,
    val jobAndPayInformation: JobAndPayInformation? = null,
    val referralData: ReferralData? = null,
    val notificationsInformation: NotificationsInformation? = null,
    val termsInformation: List<TermInformation>? = null,
)
