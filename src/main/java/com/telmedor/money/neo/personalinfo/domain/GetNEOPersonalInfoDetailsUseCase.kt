/*
 * Declares the contract for loading personal info details already mapped for display, returned as
 * a Result.
 */
package com.telmedor.money.neo.personalinfo.domain

import com.telmedor.money.neo.personalinfo.data.NEOPersonalInfoDetailsUI
import kotlin.Result

internal interface GetNEOPersonalInfoDetailsUseCase {
    suspend operator fun invoke(): Result<NEOPersonalInfoDetailsUI>
}
