/*
 * Turns a view's touch stream into four-way swipe callbacks. onTouch passes every MotionEvent to a
 * GestureDetector whose listener classifies each fling by its dominant axis and calls the abstract
 * onSwipe that subclasses implement. When the detector leaves an ACTION_UP unhandled, the view's
 * click is performed so taps still reach click handling.
 */
package com.telmedor.ui.gestures

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class OnSwipeListener(context: Context): View.OnTouchListener {

    /**
     * Distance in pixels a fling must exceed along its dominant axis; the comparison is strict, so
     * exactly 100 fails.
     */
    private val SWIPE_THRESHOLD = 100
    private val SWIPE_VELOCITY_THRESHOLD = 100

    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Claiming ACTION_DOWN makes onTouch return true, so the view keeps receiving the gesture
        // and onFling can fire.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false

            // Without a start event the end event stands in, giving zero distance and so no swipe.
            val usedEvent = e1 ?: e2

            try {

                val diffY = e2.y - usedEvent.y
                val diffX = e2.x - usedEvent.x

                // Ties go to the vertical branch; diffX -150 and diffY 40 with velocityX -300
                // report LEFT.
                if (abs(diffX) > abs(diffY)) {

                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipe(SwipeDirection.RIGHT)
                        } else {
                            onSwipe(SwipeDirection.LEFT)
                        }
                        result = true
                    }

                } else {

                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipe(SwipeDirection.DOWN)
                        } else {
                            onSwipe(SwipeDirection.UP)
                        }
                        result = true
                    }

                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }
    }

    private val swipeDetector = GestureDetector(context, gestureListener)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val handled = swipeDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP && !handled) {
            v.performClick()
        }
        return handled
    }

    abstract fun onSwipe(direction: SwipeDirection)

}
