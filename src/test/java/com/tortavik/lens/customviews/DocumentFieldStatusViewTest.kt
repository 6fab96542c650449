/*
 * Checks that a DocumentFieldStatusView starts hidden, that setting two field statuses makes it
 * visible with one row per field in map order, each labelled with its field's string, and that an
 * empty map hides it again.
 */
package com.tortavik.lens.customviews

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.R
import com.tortavik.lens.helpers.TortavikLensSettings.DocumentFields
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lens layouts and strings reach the view through the ids of the tree's R.java. */
@RunWith(RobolectricTestRunner::class)
class DocumentFieldStatusViewTest {

    @Test
    fun listsEachFieldOnceAndHidesWhenEmpty() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val view = DocumentFieldStatusView(context)
        assertEquals(View.GONE, view.visibility)

        view.fieldStatuses = mapOf(DocumentFields.Vendor to true, DocumentFields.Total to false)
        val container = view.findViewById<LinearLayout>(R.id.document_field_status_container)!!
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(2, container.childCount)
        val labels = (0 until container.childCount).map {
            container.getChildAt(it).findViewById<TextView>(R.id.document_field_status_label)!!.text.toString()
        }
        assertEquals(
            listOf(context.getString(DocumentFields.Vendor.stringId), context.getString(DocumentFields.Total.stringId)),
            labels
        )
        // The second label is also checked as literal text, so this test holds only while
        // DocumentFields.Total's string resolves to "Total" in the default resources.
        assertEquals("Total", labels[1])

        view.fieldStatuses = emptyMap()
        assertEquals(View.GONE, view.visibility)
    }
}
