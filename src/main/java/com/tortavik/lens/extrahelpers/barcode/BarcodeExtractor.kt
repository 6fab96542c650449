/*
 * Runs a one-off ML Kit barcode scan on a bitmap and hands onSuccess a BarcodeData for each
 * barcode found, sized to the bitmap. Each call builds and closes its own scanner client. Only a
 * success listener is attached, so onSuccess is not called when a scan fails.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeExtractor {

    companion object {
        fun detect(
            bitmap: Bitmap,
            rotation: Int = 0,
            onSuccess: (List<BarcodeData>) -> Unit,
        ) {
            val image = InputImage.fromBitmap(bitmap, rotation)

            val options = BarcodeScannerOptions.Builder()
                .build()

            val scanner = BarcodeScanning.getClient(options)

            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    scanner.close()

                    val barcodeDataList = barcodes.map {
                        // A missing corner array or value becomes an empty array or empty string,
                        // so the JSON then carries an empty bounding_region and an empty data
                        // string.
                        val corners = it.cornerPoints ?: emptyArray()
                        val rawValue = it.rawValue ?: ""
                        BarcodeData(bitmap.width, bitmap.height, rawValue, corners)
                    }
                    onSuccess(barcodeDataList)
                }
        }
    }
}
