/*
 * Fetches personal info details from the repository and converts them to the UI model, passing any
 * fetch failure through unchanged.
 */
package com.telmedor.money.neo.personalinfo.domain

import com.telmedor.money.neo.personalinfo.data.NEOPersonalInfoDetailsUI
import com.telmedor.money.neo.personalinfo.data.toNEOPersonalInfoDetailsUI
import com.telmedor.money.neo.personalinfo.model.PersonalInfoRepository
import javax.inject.Inject
import kotlin.Result

internal class GetNEOPersonalInfoDetailsUseCaseImpl @Inject constructor(
    private val repository: PersonalInfoRepository
) : GetNEOPersonalInfoDetailsUseCase {
    override suspend operator fun invoke(): Result<NEOPersonalInfoDetailsUI> {
        val result = repository.fetchNEOPersonalInfoDetails()
        // mapCatching rather than map, so an exception thrown by toNEOPersonalInfoDetailsUI
        // becomes a failed Result instead of escaping to the caller.
        return result.mapCatching { data ->
            data.toNEOPersonalInfoDetailsUI()
        }
    }
}
