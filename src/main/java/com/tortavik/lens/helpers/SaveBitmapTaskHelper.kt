package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import java.util.UUID

/** Saves a bitmap as a compressed JPEG among the lens's pictures; the Bitmap form of SaveMatTaskHelper. */
internal class SaveBitmapTaskHelper(private val context: Context, private val bitmap: Bitmap) {
    private var fileName: String? = null

    fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    /** Runs on the calling thread and returns the file's name. */
    fun doInBackground(): String {
        val name = fileName ?: (UUID.randomUUID().toString().substring(0, 16) + ".jpeg")
        fileName = name
        SaveMatTaskCommonCodeHelper.compressBitmapToSize(context, bitmap, name)
        return name
    }
}
