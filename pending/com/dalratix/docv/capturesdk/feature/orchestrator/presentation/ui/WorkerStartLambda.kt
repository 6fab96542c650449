package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import com.dalratix.docv.capturesdk.common.workers.WorkerLauncher

/**
 * Coroutine body run for [OrchestratorActivity]: starts the work through [WorkerLauncher]
 * with the activity's application context.
 */
internal class WorkerStartLambda(
    private val activity: OrchestratorActivity,
) {
    /**
     * The launcher gets the application context, not the activity.
     */
    suspend operator fun invoke() {
    WorkerLauncher(activity.applicationContext).start()
}}
