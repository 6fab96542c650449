/*
 * Lets view holders ask their adapter for a file name's list index.
 */
package com.tortavik.lens.camera.adapter

interface PositionProvider {
    fun getPosition(item: String): Int
}
