/*
 * Holds one body component (id, optional mandatory flag, type and content) and lets it travel
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: id, mandatory, type, content. The mandatory flag takes one int when null and two ints
 * otherwise, for example true is written as 1 then 1.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class BodyComponentModel(
    val id: String,
    val mandatory: Boolean?,
    val type: String,
    val content: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nullable Boolean: 0 for null, otherwise a 1 marker followed by the value
        dest.writeInt((mandatory.takeIf { it != null }?.let {
            // The argument is evaluated before the outer writeInt runs, so this marker lands ahead
            // of the value.
            dest.writeInt(1)
            if (it) 1 else 0
        } ?: run { 0 }))
        dest.writeString(type)
        dest.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyComponentModel) return false

        if (id != other.id) return false
        if (mandatory != other.mandatory) return false
        if (type != other.type) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null mandatory hashes as 0, the same as false, but equals still tells them apart.
        result = 31 * result + (mandatory?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<BodyComponentModel> {
        /**
         * A null id, type or content fails the cast to String and throws.
         */
        override fun createFromParcel(parcel: Parcel): BodyComponentModel {
            return BodyComponentModel(
                parcel.readString() as String,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<BodyComponentModel?> {
            return arrayOfNulls(size)
        }
    }
}
