/*
 * Suspending callable contract that returns support info wrapped in a Result.
 */
package com.telmedor.cxsupport.hoop

interface GetSupportInfoUseCase {
    suspend operator fun invoke(): Result<SupportInfoDomain>
}
