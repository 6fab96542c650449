/*
 * Provides an Espresso view matcher that passes when an ImageView's drawable renders to the same
 * bitmap as a given drawable resource.
 */
package com.telmedor.foundation.test

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.fullstory.FS
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

/** Matches an ImageView whose drawable is identical to the given drawable resource. */
fun withDrawable(@DrawableRes id: Int): TypeSafeMatcher<View> {
  return object : TypeSafeMatcher<View>() {
    override fun describeTo(description: Description) {
      description.appendText("ImageView with drawable same as drawable with id $id")
    }

    override fun matchesSafely(view: View): Boolean {
      val context = view.context
      // The expected resource is loaded through the view's own context; if no drawable comes back,
      // the bitmap is null and sameAs reports no match.
      val expectedBitmap = FS.Resources_getDrawable(context, id)?.toBitmap()
      return view is ImageView &&
        view.drawable.toBitmap().sameAs(expectedBitmap)
    }
  }
}
