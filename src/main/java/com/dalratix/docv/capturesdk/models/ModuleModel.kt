package com.dalratix.docv.capturesdk.models

/** One step of the capture flow, as the step-up service sent it. */
interface ModuleModel {
    val moduleId: String
    val sessionToken: String?
}
