/*
 * Chat configuration that travels through bundles by hand-written Parcelable code.
 */
package com.telmedor.android.lifecycle

import android.os.Parcel
import android.os.Parcelable

public data class GusChatConfig(
  val entrypoint: String = "",
  val prompt: String? = null,
  val useAgentCore: Boolean = false,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here must match the read order in createFromParcel, or the values shift.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(entrypoint)
    dest.writeString(prompt)
    // The Boolean is written as 1 or 0 and read back as any nonzero value meaning true.
    dest.writeInt(if (useAgentCore) 1 else 0)
  }

  public class Creator : Parcelable.Creator<GusChatConfig> {
    override fun createFromParcel(parcel: Parcel): GusChatConfig =
      GusChatConfig(parcel.readString()!!, parcel.readString(), parcel.readInt() != 0)

    override fun newArray(size: Int): Array<GusChatConfig?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by name.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GusChatConfig> = Creator()
  }
}
