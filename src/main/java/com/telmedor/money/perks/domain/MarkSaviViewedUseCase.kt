/*
 * Declares a suspending call that marks Savi as viewed, returning a Result.
 */
package com.telmedor.money.perks.domain

interface MarkSaviViewedUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
