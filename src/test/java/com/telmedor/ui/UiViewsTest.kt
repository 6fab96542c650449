/*
 * Exercises UI widgets and form helpers under Robolectric: an information banner, a clickable
 * row's icon attribute, address conversion and parcelling, a date validator, a ZIP input and a
 * button's loading state. Views live in a bare activity whose theme is set to Material Components
 * Light. host() measures and lays them out at a fixed width, so isShown and sizes are real when
 * asserted. host() can be called again after a view changes, to lay it out anew.
 */
package com.telmedor.ui

import android.app.Activity
import android.location.Address
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.address.AddressType
import com.telmedor.ui.forms.address.toAddressInfo
import com.telmedor.ui.forms.inputs.GustoDateValidator
import com.telmedor.ui.forms.inputs.USZipcodeInput
import com.telmedor.ui.views.ComplexClickableRow
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewType
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiViewsTest {

    /**
     * Views created later from this activity resolve theme attributes against Material Components
     * Light.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
    }

    /**
     * Installs the view as content only if it has no parent yet, so later calls just re-measure.
     * It then measures the decor view at exactly 1080 px wide and at most 1920 px tall, and lays
     * it out at its measured height.
     */
    private fun Activity.host(view: View) {
        if (view.parent == null) setContentView(FrameLayout(this).apply { addView(view) })
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
    }

    @Test
    fun informationViewShowsItsMessageUntilDismissed() {
        val activity = activity()
        val view = InformationView(activity)
        activity.host(view)
        // Attached but not yet shown, the banner reports isShown false.
        assertFalse(view.isShown)

        var dismissed = false
        view.show(type = InformationViewType.INFO, title = "Shift saved", message = "Your hours were sent for approval.", onDismiss = { dismissed = true })
        // Hosted again after show() so the new title and message get measured heights above zero.
        activity.host(view)

        val title = view.findViewById<TextView>(R.id.tv_title)
        val message = view.findViewById<TextView>(R.id.tv_description)
        assertTrue(view.isShown && title.isShown && message.isShown)
        assertEquals("Shift saved", title.text.toString())
        assertEquals("Your hours were sent for approval.", message.text.toString())
        assertTrue(view.width == 1080 && title.height > 0 && message.height > 0)
        // No positive label was passed, so the action text stays hidden.
        assertFalse(view.findViewById<TextView>(R.id.tv_action).isShown)

        // The dismiss button must both hide the banner and run onDismiss.
        view.findViewById<ImageButton>(R.id.btnDismiss).performClick()
        assertFalse(view.isShown)
        assertTrue(dismissed)
    }

    @Test
    fun informationViewActionHidesOnlyWhenItAsksTo() {
        val activity = activity()
        val view = InformationView(activity)
        activity.host(view)
        var keep = true
        // The action's return value decides hiding. While keep is true it returns false and the
        // banner stays. Once keep is false it returns true and the banner hides.
        view.show(message = "Camera access is needed.", positiveLabel = "Allow", onPositiveAction = { !keep })
        val action = view.findViewById<TextView>(R.id.tv_action)
        assertEquals("Allow", action.text.toString())
        // No title was given, so the title text must be null or empty.
        assertNull(view.findViewById<TextView>(R.id.tv_title).text?.takeIf { it.isNotEmpty() })

        action.performClick()
        assertTrue(view.isShown)
        keep = false
        action.performClick()
        assertFalse(view.isShown)
    }

    @Test
    fun complexClickableRowShowsTheIconSetInTheLayoutAsADrawable() {
        // The icon is given as a drawable reference string, the form layout XML would supply.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.rowIcon, "@drawable/complex_toggle_button_normal").build()
        val icon = ComplexClickableRow(activity(), attrs).viewBinding.icon
        assertEquals(View.VISIBLE, icon.visibility)
        assertNotNull(icon.drawable)
    }

    @Test
    fun geocodedAddressBecomesAFormAddressWithThePostalCode() {
        val address = Address(Locale.US).apply {
            subThoroughfare = "525"
            thoroughfare = "20th St"
            locality = "San Francisco"
            adminArea = "California"
            postalCode = "94107"
        }
        val info = address.toAddressInfo()
        assertEquals(AddressInfo("525 20th St", null, "San Francisco", "CA", "94107"), info)
        assertEquals("525 20th St, San Francisco, CA 94107", info.formattedAddress())

        val noStreet = Address(Locale.US).apply { adminArea = "Ontario" }.toAddressInfo()
        assertEquals("Ontario", noStreet.state)
        assertEquals(R.string.address_form_line1_hint, noStreet.getMissingProperty())
        // Info converted from an Address has no move-in date, so it passes the default check but
        // reports the date hint when checkMoveInDate is true.
        assertEquals(R.string.date_hint, info.getMissingProperty(checkMoveInDate = true))
        assertNull(info.getMissingProperty())
    }

    @Test
    fun addressInfoSurvivesAParcel() {
        // All seven fields are set, including date and type, so equality covers each field written
        // to the parcel.
        val info = AddressInfo("1 Main St", "Apt 2", "Austin", "TX", "78701", LocalDate(2024, 3, 1), AddressType.FUTURE_ADDRESS)
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // Rewinds to the start; otherwise reading would begin where writing ended.
        parcel.setDataPosition(0)
        assertEquals(info, AddressInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun dateValidatorBoundsAreInclusiveAndCanSkipWeekends() {
        // Converts a date to its UTC start-of-day millis, the value isValid is given here.
        fun millis(date: LocalDate) = date.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
        // The start bound is a Monday and the end bound the next Monday. Both ends pass, and the
        // days just outside fail. The Saturday inside the range fails only because weekDaysOnly is
        // true; the no-argument validator accepts it.
        val validator = GustoDateValidator(LocalDate(2024, 6, 3), LocalDate(2024, 6, 10), weekDaysOnly = true)
        assertTrue(validator.isValid(millis(LocalDate(2024, 6, 3))))
        assertTrue(validator.isValid(millis(LocalDate(2024, 6, 10))))
        assertFalse(validator.isValid(millis(LocalDate(2024, 6, 2))))
        assertFalse(validator.isValid(millis(LocalDate(2024, 6, 11))))
        assertFalse(validator.isValid(millis(LocalDate(2024, 6, 8))))
        assertTrue(GustoDateValidator().isValid(millis(LocalDate(2024, 6, 8))))
    }

    @Test
    fun zipCodeInputAddsTheHyphenAfterFiveDigits() {
        val input = USZipcodeInput(activity())
        // Six digits typed: a hyphen goes in after the fifth, giving "12345-6", which is not
        // valid. The full five-plus-four form is valid.
        input.setText("123456")
        assertEquals("12345-6", input.currentInput())
        assertFalse(input.isValid())
        input.setText("12345-6789")
        assertTrue(input.isValid())
    }

    @Test
    fun gustoButtonKeepsItsLabelWhenLoadingIsTurnedOffBeforeItIsAttached() {
        val activity = activity()
        val button = GustoButton(activity)
        button.text = "Continue"
        // Loading is turned off before the button has a window; the label must still read
        // "Continue" once it is attached and laid out.
        button.loading = false
        activity.host(button)
        assertEquals("Continue", button.text.toString())
    }
}
