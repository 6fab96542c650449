/*
 * Holds a postal address with an optional move-in date and address type, and formats it as display
 * text. It also names the first empty required field by its hint string resource. It passes itself
 * through a Parcel field by field, and Creator must read the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.telmedor.ui.forms.address

import android.os.Parcel
import android.os.Parcelable
import com.telmedor.ui.R
import java.io.Serializable
import org.joda.time.LocalDate

data class AddressInfo(
    val street1: String,
    val street2: String? = null,
    val city: String,
    val state: String,
    val zip: String,
    val effectiveFrom: LocalDate? = null,
    val type: AddressType? = null,
) : Serializable, Parcelable {

    /**
     * The street part is left out when cityAndStateOnly is true, and asTwoLines puts a newline
     * instead of a comma before the locality.
     */
    fun formattedAddress(cityAndStateOnly: Boolean = false, asTwoLines: Boolean = false) = buildString {
        val region = listOf(state, zip).filter { it.isNotEmpty() }.joinToString(" ")
        val locality = listOf(city, region).filter { it.isNotEmpty() }.joinToString(", ")
        if (!cityAndStateOnly) {
            append(street1)
            if (!street2.isNullOrEmpty()) append(", $street2")
            // isNotEmpty checks the text built so far, so there is no separator when nothing came
            // before it. With street1 "1 Main", street2 "Apt 2" and locality "Austin, TX 78701",
            // the result is "1 Main, Apt 2, Austin, TX 78701".
            if (isNotEmpty() && locality.isNotEmpty()) append(if (asTwoLines) "\n" else ", ")
        }
        // Empty parts are skipped, e.g. "Austin", "TX", "78701" gives "Austin, TX 78701" and
        // "Austin", "TX", "" gives "Austin, TX".
        append(locality)
    }

    /**
     * Fields are checked in the order street1, city, state, zip and then the move-in date, and
     * only the first empty one is reported. It returns null when all are filled. A value of only
     * spaces passes here but fails isValid, which uses isNotBlank.
     */
    fun getMissingProperty(checkMoveInDate: Boolean = false): Int? {
        return when {
            street1.isEmpty() -> R.string.address_form_line1_hint
            city.isEmpty() -> R.string.address_form_city_hint
            state.isEmpty() -> R.string.state_picker_hint
            zip.isEmpty() -> R.string.zip_hint
            checkMoveInDate && effectiveFrom == null -> R.string.date_hint
            else -> null
        }
    }

    /**
     * Leaves out street2, effectiveFrom and type.
     */
    fun isValid(): Boolean = street1.isNotBlank() && city.isNotBlank() && state.isNotBlank() && zip.isNotBlank()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street1)
        dest.writeString(street2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeSerializable(effectiveFrom)
        // A flag of 0 or 1 comes before the optional type name so that the reader knows whether a
        // string follows.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }

    class Creator : Parcelable.Creator<AddressInfo> {
        /**
         * Any required string that is null in the parcel throws at !!, and an unknown type name
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): AddressInfo = AddressInfo(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as LocalDate?,
            if (parcel.readInt() == 0) {
                null
            } else {
                AddressType.valueOf(parcel.readString()!!)
            },
        )

        override fun newArray(size: Int): Array<AddressInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = Creator()
    }
}
