/*
 * Records processed camera frames into an MJPG-encoded AVI log file through OpenCV, but only when
 * log saving is on in the settings and log video is on in the preferences. initVideoWriter must
 * run first: it reads the preference into isLogVideoOn and opens the writer if there is none yet.
 * saveVideoWriter then appends frames while the writer is open, and closeVideWriter releases it.
 * All this state lives in the singleton, so every caller shares one writer and one file.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.videoio.VideoWriter

object VideoWriterHelper {
    private var videoWriter: VideoWriter? = null
    var saveVideoException: Boolean = false
    private var isLogVideoOn = false


    fun initVideoWriter(width: Double, height: Double, frameRate: Double, context: Context) {
        isLogVideoOn = Preferences(context).isLogVideoOn
        if (TortavikLensHelper.getSettings().saveLogsIsOn && isLogVideoOn) {
            // An existing writer is kept as it is, so a later call with another size or frame rate
            // changes nothing until closeVideWriter has cleared it.
            if (videoWriter == null) {
                LogHelper.d(TAG, "frame rate $frameRate")
                videoWriter = VideoWriter(
                    FilesHelper.getFileByName(context, "tortavik_logs_video.avi").path,
                    VideoWriter.fourcc('M', 'J', 'P', 'G'),
                    frameRate,
                    Size(width, height)
                )
            }
        }
    }

    fun saveVideoWriter(mat: Mat) {
        if (isLogVideoOn && videoWriter != null && videoWriter!!.isOpened) {
            try {
                // While saveVideoException is set, no frame is written: the thrown exception lands
                // in the catch block and is only logged.
                if (saveVideoException) {
                    throw Exception("Unit Test")
                }
                // The writer gets a clone that is released right after writing, so the caller's
                // Mat is not handed to the writer.
                val frameToSave = mat.clone()
                videoWriter?.write(frameToSave)
                frameToSave.release()
                LogHelper.d(TAG, "saveVideoWriter frame saved")
            } catch (e: Exception) {
                LogHelper.e(TAG, "Error on saveVideoWriter: ${e.message}")
            }
        }
    }

    fun closeVideWriter() {
        // The field is cleared after release, so a later initVideoWriter creates a new one.
        videoWriter?.release()
        videoWriter = null
    }

    const val TAG = "VideoWriterHelper"
}
