/*
 * Variant numbers 1 and 2 get the attach treatment, and only 2 also gets the updated
 * call-to-action copy; all other variants return false.
 */
@file:JvmName("DirectDepositAttachExperimentKt")

package com.telmedor.money.banking.directDeposit.domain.variant

import com.telmedor.experimentlab.ExperimentVariant

internal fun ExperimentVariant.isDdAttachTreatment(): Boolean =
    this is ExperimentVariant.Variant && number in 1..2

internal fun ExperimentVariant.useUpdatedDdAttachCtaCopy(): Boolean =
    this is ExperimentVariant.Variant && number == 2
