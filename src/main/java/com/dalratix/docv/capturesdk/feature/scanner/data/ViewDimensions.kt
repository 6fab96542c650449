package com.dalratix.docv.capturesdk.feature.scanner.data

/** Size of the camera preview, the guiding box drawn on it and whether the box is centred. */
data class ViewDimensions(val container: Container, val guidingBox: GuidingBox, val centered: Boolean)

data class Container(val width: Int, val height: Int)

/** Box size and offset in preview pixels, and its size relative to the container. */
data class GuidingBox(val width: Int, val height: Int, val left: Int, val top: Int, val ratio: Dimension)

data class Dimension(val width: Double, val height: Double)
