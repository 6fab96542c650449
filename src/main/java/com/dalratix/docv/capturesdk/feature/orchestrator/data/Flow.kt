package com.dalratix.docv.capturesdk.feature.orchestrator.data

/** The flow part of the older config, which the SDK reads no field of. */
class Flow
