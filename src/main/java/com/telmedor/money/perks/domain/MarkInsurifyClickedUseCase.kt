/*
 * Declares a suspending call that marks Insurify as clicked, returning a Result.
 */
package com.telmedor.money.perks.domain

interface MarkInsurifyClickedUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
