package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

/**
 * State of the multi-step screen: its texts, call-to-action labels and step counts.
 */
data class DalratixMultiStepScreenState(
    val documentType: String,
    val primaryText: String,
    val secondaryText: String?,
    val tertiaryText: TertiaryTextData?,
    val primaryCtaText: String,
    val secondaryCtaText: String?,
    val totalSteps: Int,
    val currentStep: Int,
)
