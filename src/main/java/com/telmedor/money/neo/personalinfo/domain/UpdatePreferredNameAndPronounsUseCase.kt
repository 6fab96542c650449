/*
 * Contract for updating preferred first name and pronouns; either may be null.
 */
package com.telmedor.money.neo.personalinfo.domain

import kotlin.Result

interface UpdatePreferredNameAndPronounsUseCase {
    suspend operator fun invoke(preferredFirstName: String?, pronouns: String?): Result<Boolean>
}
