package com.telmedor.android

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Convenience function for [AppCompatActivity] instances that are [GustoActivity]s to set a pending result
 * that will be passed to the activity's start activity caller.
 */
fun AppCompatActivity.setPendingResult(resultCode: Int, intent: Intent? = null) {
    (this as? GustoActivity)?.activityPendingResult = resultCode to intent
}
/**
 * Convenience function for [Fragment] instances to set a pending result on their hosting [GustoActivity]
 * that will be passed to the activity's start activity caller.
 */
fun Fragment.setPendingResult(resultCode: Int, intent: Intent? = null) {
    (activity as? GustoActivity)?.activityPendingResult = resultCode to intent
}
