/*
 * Holds the pages of one capture session for upload and lets Android pass them between components
 * as a Parcelable. files, meta and barcodes are parallel lists indexed by page, so every page has
 * to be added to all three and removed through remove(). Writing and reading the Parcel follow one
 * fixed field order, with each JSONObject sent as its string form and rebuilt on read.
 * fieldsDetected is keyed by file path and is not written to the Parcel.
 */
package com.tortavik.lens.helpers.models

import android.os.Parcel
import android.os.Parcelable

import com.tortavik.lens.helpers.TortavikLensSettings

import org.json.JSONObject

class DocumentUploadModel(var sessionId: String?) : Parcelable {
    var files = ArrayList<String>()
    var meta = ArrayList<JSONObject>()
    var documentType = "receipt"
    var hasCheckBackSide = false
    var hasSelfie = false
    var barcodes = ArrayList<String?>()

    /*
        Key -> imagePath of file on the local storage
        Value -> Map of key-value of the fields detected on the AI
    */
    var fieldsDetected: MutableMap<String, Map<TortavikLensSettings.DocumentFields, Boolean>> = mutableMapOf()

    /**
     * Reads the fields in exactly the order writeToParcel writes them: sessionId, documentType,
     * the two flags as 1 or 0, then files, meta strings and barcodes. Changing one side without
     * the other misaligns every field that follows.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
        documentType = parcel.readString().toString()
        hasCheckBackSide = parcel.readInt() == 1
        hasSelfie = parcel.readInt() == 1

        val metaList = ArrayList<String>()
        parcel.readList(files, ArrayList::class.java.classLoader)
        parcel.readList(metaList, ArrayList::class.java.classLoader)
        parcel.readList(barcodes, ArrayList::class.java.classLoader)

        metaList.forEach { jsonStr -> meta.add(JSONObject(jsonStr)) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(documentType)
        dest.writeInt(if (this.hasCheckBackSide) 1 else 0)
        dest.writeInt(if (this.hasSelfie) 1 else 0)
        dest.writeList(files as List<Any?>)
        dest.writeList(meta.map { json -> json.toString() } as List<Any?>)
        dest.writeList(barcodes as List<Any?>)
    }

    val sessionSize: Int
        get() = files.size

    /**
     * Removes the fieldsDetected entry first, while files[index] still names the page, and then
     * the same index from each parallel list.
     */
    fun remove(index: Int) {
        fieldsDetected.remove(files[index])
        files.removeAt(index)
        meta.removeAt(index)
        barcodes.removeAt(index)
    }

    companion object CREATOR : Parcelable.Creator<DocumentUploadModel> {
        override fun createFromParcel(parcel: Parcel): DocumentUploadModel {
            return DocumentUploadModel(parcel)
        }

        override fun newArray(size: Int): Array<DocumentUploadModel?> {
            return arrayOfNulls(size)
        }
    }
}
