/*
 * Contract to fetch the stored step-up phone number; a success may carry null.
 */
package com.telmedor.money.auth.domain

interface GetStepUpPhoneNumberUseCase {

    suspend operator fun invoke(): Result<String?>
}
