/*
 * Names the experiment whose variants control the direct deposit attach behavior.
 */
package com.telmedor.money.banking.directDeposit.domain.variant

import com.telmedor.experimentlab.ExperimentLabKey

internal data object DirectDepositAttachExperiment : ExperimentLabKey("consumer_money_direct_deposit_attach_android")
