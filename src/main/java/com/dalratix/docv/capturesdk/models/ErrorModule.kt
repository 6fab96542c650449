/*
 * Carries an error step's module id, optional session token, title, description and numeric code
 * as a ModuleModel that can go into a Parcel. writeToParcel writes the five fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order. A change to one of these
 * methods needs the same change to the other. equals and hashCode both use all five fields.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

internal data class ErrorModule(
    override val moduleId: String,
    override val sessionToken: String?,
    val title: String,
    val description: String,
    val errorCode: Long
) : ModuleModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moduleId)
        // A null token is written as null and read back as null.
        dest.writeString(sessionToken)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeLong(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorModule) return false

        if (moduleId != other.moduleId) return false
        if (sessionToken != other.sessionToken) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = moduleId.hashCode()
        result = 31 * result + (sessionToken?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + errorCode.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<ErrorModule> {
        /**
         * Only sessionToken may come back null; any other null string fails its cast and throws.
         */
        override fun createFromParcel(parcel: Parcel): ErrorModule {
            return ErrorModule(
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ErrorModule?> {
            return arrayOfNulls(size)
        }
    }
}
