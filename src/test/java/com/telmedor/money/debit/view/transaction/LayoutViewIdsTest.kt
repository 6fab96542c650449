package com.telmedor.money.debit.view.transaction

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.money.debit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Layouts hold the views their screens look up (view bindings throw on a missing one). */
@RunWith(RobolectricTestRunner::class)
class LayoutViewIdsTest {

    @Test
    fun disputeInfoSheetBindsItsFooterAndLinksContactUs() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        val sheet = DisputeInfoSheet(activity)
        sheet.show()
        ShadowLooper.idleMainLooper()

        assertTrue(sheet.isShowing)
        val contact = sheet.findViewById<TextView>(R.id.tv_contact)!!
        assertTrue(contact.movementMethod is LinkMovementMethod)
        // The sheet only gives its OK button a click listener; the layout gives it its word.
        assertEquals("OK", sheet.findViewById<TextView>(R.id.gb_ok)!!.text.toString())
    }
}
