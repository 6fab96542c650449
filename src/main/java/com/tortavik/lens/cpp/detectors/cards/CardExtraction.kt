package com.tortavik.lens.cpp.detectors.cards

import android.content.Context
import android.graphics.BitmapFactory
import com.tortavik.lens.helpers.FilesHelper
import java.io.File
import org.json.JSONObject

/**
 * Stand-in for the on-device card reading engine (native code that is not in the tree): it checks
 * that the captured card picture can be read and reports it with the card fields left empty, so
 * the in-app flow completes; the host gets the picture's path to read the card itself.
 */
object CardExtraction {
    /** The card data found in the picture [imagePath] (a path, or a name among the lens's pictures), as JSON. */
    @JvmStatic
    fun getCardData(imagePath: String, context: Context): String {
        val file = File(imagePath).takeIf { it.isAbsolute } ?: FilesHelper.getFileByName(context, imagePath)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val json = JSONObject()
        json.put("image_path", file.absolutePath)
        json.put("image_readable", bounds.outWidth > 0 && bounds.outHeight > 0)
        json.put("card_number", "")
        json.put("expiration_date", "")
        json.put("card_holder", "")
        return json.toString()
    }
}
