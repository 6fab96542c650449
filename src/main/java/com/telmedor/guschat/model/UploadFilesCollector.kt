package com.telmedor.guschat.model

import com.telmedor.guschat.network.UploadProgress
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards upload progress to the downstream collector of [GusRepositoryImpl.uploadFiles].
 */
internal class UploadFilesCollector(
    private val downstream: FlowCollector<UploadProgress>,
) : FlowCollector<UploadProgress> {
    override suspend fun emit(value: UploadProgress) {
        // Each progress value is passed on unchanged and in arrival order.
        downstream.emit(value)
    }
}
