/*
 * Two frame sources each run a coroutine that hands frames to a callback as (previous, current)
 * pairs and waits framePeriodMs between frames. CameraSource polls a CameraManager and crops each
 * frame, either to fixed coordinates or to the guiding box mapped from preview pixels onto the
 * frame. VideoSource walks a recorded clip through VideoManager, which samples one frame per
 * period with MediaMetadataRetriever, optionally crops it and also sends it to a preview callback.
 * In both sources, start cancels any earlier loop and stop cancels the current one; previous is
 * null for the first frame after each start.
 */
package com.dalratix.docv.capturesdk.feature.scanner.data

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import com.dalratix.docv.capturesdk.common.utils.CameraManager
import com.dalratix.docv.capturesdk.common.utils.ExtractedImageData
import com.dalratix.docv.capturesdk.common.utils.FeedManager
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.provider.interfaces.FrameSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Camera frames, cut to [cropCoordinates] or, without them, to the guiding box's share of the
 * picture; each goes to [onFrame] with the frame before it.
 */
internal class CameraSource(
    private val cameraManager: CameraManager,
    private val cropCoordinates: Rect?,
    val scanType: ScanType,
    private val viewDimensions: ViewDimensions,
    private val onFrame: (ExtractedImageData?, ExtractedImageData) -> Unit,
) : FrameSource {
    private var job: Job? = null

    override fun start(scope: CoroutineScope) {
        // Cancels a loop left from an earlier start, so two loops never feed onFrame at once.
        job?.cancel()
        job = scope.launch {
            var previous: ExtractedImageData? = null
            while (isActive) {
                val current = ExtractedImageData(crop(cameraManager.nextFrame()), System.currentTimeMillis())
                onFrame(previous, current)
                previous = current
                // delay is also a cancellation point, so stop ends the loop here as well as at the
                // isActive check.
                delay(cameraManager.framePeriodMs)
            }
        }
    }

    override fun stop() {
        job?.cancel()
    }

    private fun crop(frame: Bitmap): Bitmap {
        val area = cropCoordinates ?: guideArea(frame)
        // When the area covers the whole frame, the frame itself is returned and no new bitmap is
        // made.
        if (area.left <= 0 && area.top <= 0 && area.width() >= frame.width && area.height() >= frame.height) return frame
        // The values are clamped into the frame. Example: a 1000x800 frame and the area (-20, 100,
        // 1180, 600) give left 0, top 100, width min(1200, 1000) = 1000 and height 500.
        val left = area.left.coerceIn(0, frame.width - 1)
        val top = area.top.coerceIn(0, frame.height - 1)
        return Bitmap.createBitmap(frame, left, top, area.width().coerceIn(1, frame.width - left), area.height().coerceIn(1, frame.height - top))
    }

    private fun guideArea(frame: Bitmap): Rect {
        val box = viewDimensions.guidingBox
        // The ratio is the box size relative to the container. Example: a 1000x800 frame with
        // ratio 0.8 by 0.5 gives a 800x400 box; when centred, that box sits at (100, 200).
        val width = (frame.width * box.ratio.width).toInt()
        val height = (frame.height * box.ratio.height).toInt()
        // When the box is not centred, its preview offset is scaled to the frame, multiplying
        // before the integer division. Example: left 54 in a 1080-pixel-wide container on a
        // 1000-pixel-wide frame gives 54 * 1000 / 1080 = 50.
        val left = if (viewDimensions.centered) (frame.width - width) / 2 else box.left * frame.width / viewDimensions.container.width
        val top = if (viewDimensions.centered) (frame.height - height) / 2 else box.top * frame.height / viewDimensions.container.height
        return Rect(left, top, left + width, top + height)
    }
}

/** A recorded clip in place of the camera: its frames one [framePeriodMs] apart. */
internal class VideoManager(
    private val path: String,
    val framePeriodMs: Long,
    override val cropCoordinates: Rect? = null,
) : FeedManager {
    /** The clip's frames in order, until it ends. */
    fun frames(): Sequence<Bitmap> = sequence {
        // A separate retriever reads only the duration and is released in finally. An exception
        // from setDataSource reaches whoever iterates the sequence.
        val retriever = MediaMetadataRetriever()
        val durationMs = try {
            retriever.setDataSource(path)
            // A missing or unparseable duration counts as 0, so only the frame at time 0 is tried.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            retriever.release()
        }
        var at = 0L
        // The bound is inclusive. Example: duration 1000 and period 400 give frames at 0, 400 and
        // 800; the next step, 1200, ends the loop.
        while (at <= durationMs) {
            // Times at which no frame can be read are skipped without a gap marker.
            frameAt(at)?.let { yield(it) }
            at += framePeriodMs
        }
    }

    /**
     * Opens and releases its own retriever for every frame. getFrameAtTime takes microseconds,
     * hence the factor of 1000, and OPTION_CLOSEST picks the frame nearest that time rather than
     * only a sync frame.
     */
    private fun frameAt(at: Long): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            return retriever.getFrameAtTime(at * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
        } finally {
            retriever.release()
        }
    }
}

/** A clip's frames, cut to [cropCoordinates] when set, to [onPreview] and [onFrame]. */
internal class VideoSource(
    private val videoManager: VideoManager,
    private val cropCoordinates: Rect?,
    val scanType: ScanType,
    private val onPreview: (Bitmap) -> Unit,
    private val onFrame: (ExtractedImageData?, ExtractedImageData) -> Unit,
) : FrameSource {
    private var job: Job? = null

    override fun start(scope: CoroutineScope) {
        job?.cancel()
        job = scope.launch {
            var previous: ExtractedImageData? = null
            // The sequence is lazy, so each frame is decoded only when this loop asks for the next
            // one.
            for (frame in videoManager.frames()) {
                // Pulling from the sequence does not suspend, so cancellation is checked
                // explicitly before each frame is used.
                if (!isActive) break
                // Unlike CameraSource, the rectangle is not clamped; it must lie inside every
                // frame, or createBitmap throws.
                val picture = cropCoordinates?.let { Bitmap.createBitmap(frame, it.left, it.top, it.width(), it.height()) } ?: frame
                // The preview receives the cropped picture before the frame checks see it.
                onPreview(picture)
                val current = ExtractedImageData(picture, System.currentTimeMillis())
                onFrame(previous, current)
                previous = current
                delay(videoManager.framePeriodMs)
            }
        }
    }

    override fun stop() {
        job?.cancel()
    }
}
