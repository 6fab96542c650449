package com.tortavik.lens.helpers

import android.content.Context
import java.util.UUID

/**
 * Writes a frame's bytes as they are to a new file in the pictures directory, named like the
 * files of SaveMatTaskHelper, and returns the file name.
 */
internal object SaveFrameTaskHelper {
    fun saveFrame(context: Context, frame: Frame): String {
        val fileName = UUID.randomUUID().toString().substring(0, 16) + ".jpeg"
        FilesHelper.getFileByName(context, fileName).writeBytes(frame.data)
        ExportLogsHelper.appendLog("SaveFrameTaskHelper.saveFrame(): $fileName", context)
        return fileName
    }
}
