/*
 * Offers a single entry point that takes document fields, file names and a Context, and returns a
 * map from file name to per-field flags.
 */
package com.tortavik.lens.cpp.detectors.documents

import android.content.Context
import com.tortavik.lens.helpers.TortavikLensSettings.DocumentFields

object DocumentFieldsDetector {
    fun detectFieldsInFiles(
        fields: List<DocumentFields>,
        files: List<String>,
        context: Context
    ): Map<String, Map<DocumentFields, Boolean>> {
        val results = mutableMapOf<String, Map<DocumentFields, Boolean>>()
        
        return results
    }
}
