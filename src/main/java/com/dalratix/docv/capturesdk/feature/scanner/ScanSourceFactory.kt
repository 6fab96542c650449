/*
 * Builds the frame source for a scan, choosing a video-backed or camera-backed source from a flag
 * and wiring this factory's callbacks into it. The source is created once, during construction,
 * and kept in source. The feed manager passed in must be the concrete type that matches the flag.
 */
package com.dalratix.docv.capturesdk.feature.scanner

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.common.utils.CameraManager
import com.dalratix.docv.capturesdk.common.utils.ExtractedImageData
import com.dalratix.docv.capturesdk.common.utils.FeedManager
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.provider.interfaces.FrameSource
import com.dalratix.docv.capturesdk.feature.scanner.data.CameraSource
import com.dalratix.docv.capturesdk.feature.scanner.data.VideoManager
import com.dalratix.docv.capturesdk.feature.scanner.data.VideoSource
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions

internal class ScanSourceFactory(
    isVideo: Boolean,
    feedManager: FeedManager,
    scanType: ScanType,
    private val viewDimensions: ViewDimensions,
    private val frameCallBack: (ExtractedImageData?, ExtractedImageData) -> Unit,
    private val videoPreviewCallback: (Bitmap) -> Unit
) {
    /**
     * Primary-constructor properties are assigned before this initializer runs, so createSource
     * can already read viewDimensions and both callbacks.
     */
    val source: FrameSource = createSource(isVideo, feedManager, scanType)

    /**
     * Calling this again builds a new source, but that source is not stored in source.
     */
    fun createSource(isVideo: Boolean, manager: FeedManager, type: ScanType): FrameSource {
        return if (isVideo) {
            // If isVideo is true and the manager is not a VideoManager, this cast throws
            // ClassCastException.
            val videoManager = manager as VideoManager
            // In video mode only preview bitmaps reach the caller; frameCallBack is never invoked.
            VideoSource(
                videoManager,
                videoManager.cropCoordinates,
                type,
                { bitmap -> this@ScanSourceFactory.videoPreviewCallback(bitmap) },
                { _, _ -> } // frames from a video source are not forwarded
            )
        } else {
            // In camera mode the manager must be a CameraManager, and both frame arguments are
            // forwarded unchanged to frameCallBack.
            val cameraManager = manager as CameraManager
            CameraSource(
                cameraManager, 
                cameraManager.cropCoordinates, 
                type, 
                viewDimensions
            ) { extractedImageData, currentData -> 
                this@ScanSourceFactory.frameCallBack(extractedImageData, currentData) 
            }
        }
    }
}
