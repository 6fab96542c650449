/*
 * Builds a ProfileInformation from query data, taking the name, two-factor fields and email from
 * the current user, and the company and role from the current role. The multiple-role flag comes
 * from the session instead. isPremium is always false, and the remaining optional fields keep
 * their null defaults.
 */
@file:JvmName("ProfileInformationKt")

package com.telmedor.profile.domain

import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.data.service.ProfileInformationQuery

/**
 * Maps [ProfileInformationQuery] data to the domain [ProfileInformation] model.
 *
 * Fields the query doesn't provide keep their defaults (`false`, `null`).
 */
fun ProfileInformationQuery.Data.asProfileInformation(): ProfileInformation {
    val role = currentUserRole
    // When the role or its type is null, null is passed to RoleType.fromString.
    val roleType = RoleType.fromString(role?.type?.rawValue)
    val user = currentUser

    // A null user yields an empty userName, and isTwoFAActive is false unless secondFactorActive
    // is exactly true.
    return ProfileInformation(
        userName = user?.preferredFullName.orEmpty(),
        companyName = role?.company?.tradeOrLegalName,
        isPremium = false,
        roleType = roleType,
        hasMultipleRoles = SessionAuthManager.currentAuth.hasMultipleSelectableRoles,
        isTwoFAActive = user?.secondFactorActive == true,
        twoFactorPhoneNumber = user?.secondFactorMobile,
        email = user?.email,
    )
}
