/*
 * Contract for checking whether a Guideline retirement account exists.
 */
package com.telmedor.benefits.domain

import kotlin.Result

interface HasGuidelineRetirementAccountUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
