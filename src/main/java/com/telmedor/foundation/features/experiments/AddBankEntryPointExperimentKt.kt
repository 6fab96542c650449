/*
 * True only when the add-bank entry point experiment's raw variant is exactly "on".
 */
@file:JvmName("AddBankEntryPointExperimentKt")

package com.telmedor.foundation.features.experiments

fun isAddBankEntryPointEnabled(): Boolean = AddBankEntryPointExperiment.isOnOffOrDefault()
