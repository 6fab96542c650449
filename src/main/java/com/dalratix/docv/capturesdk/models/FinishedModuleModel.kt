/*
 * Defines the single finished-step module, which also serves as a ScannerModel with fixed values:
 * module id "Finished", no session token, jpeg format and a constant multiframe model. Being an
 * object, it writes only one marker int when parcelled, and reading it back returns the same
 * instance.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

internal object FinishedModuleModel : ModuleModel, Parcelable, ScannerModel {
    override val moduleId: String = "Finished"

    override val sessionToken: String? = null

    override val primaryFormat: List<String> = listOf("jpeg")
    override val submissionErrorMessage: String? = null
    override val multiframeModel: ScannerModel.MultiframeModel =
        ScannerModel.MultiframeModel(
            false,
            0,
            0,
            0,
            listOf("jpeg"),
            0,
            emptyList(),1f
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<FinishedModuleModel> {
        override fun createFromParcel(parcel: Parcel): FinishedModuleModel {
            // Reads the marker so the parcel position stays aligned.
            parcel.readInt()
            return FinishedModuleModel
        }

        override fun newArray(size: Int): Array<FinishedModuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
