/*
 * Declares the suspending entry point that loads perks as a RepoResult of PerksUI.
 */
package com.telmedor.money.perks.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.model.PerksUI

interface GetPerksUseCase {
    suspend operator fun invoke(): RepoResult<PerksUI>
}
