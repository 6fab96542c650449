package com.dalratix.docv.capturesdk.common.network.model.stepup

/** The step-up config call's answer (older API): its status and the app config. */
data class ConfigResponse(val status: String, val data: ConfigData)
