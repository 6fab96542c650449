/*
 * The four directions OnSwipeListener reports, one per axis sign.
 */
package com.telmedor.ui.gestures

enum class SwipeDirection {
    LEFT,
    UP,
    RIGHT,
    DOWN
}
