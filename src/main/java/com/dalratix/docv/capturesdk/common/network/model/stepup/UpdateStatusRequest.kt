package com.dalratix.docv.capturesdk.common.network.model.stepup

/** Reports a step-up event to the service, with the data extracted so far when there is any. */
data class UpdateStatusRequest(val eventType: String, val data: ExtractedStepUpData? = null)
