/*
 * Names the detector ImageProcessor has built; W2, W9 and bank statement modes share the document
 * detector.
 */
package com.tortavik.lens.opencv

enum class ImageProcessorMode {
    DocumentDetectorMode,
    CardDetectorMode,
    StitchingMode,
    CheckDetectorMode,
    OCRDetectorMode,
    W2DetectorMode,
    W9DetectorMode,
    BankStatementsMode,
    BarcodesDetectorMode,
}
