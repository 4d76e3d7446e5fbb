/*
 * Parcels the trade-in form. writeToParcel writes the seven strings in declaration order and
 * isOpen as 1 or 0; createFromParcel reads them back in the same order, and only 1 maps to true. A
 * field added to the class must be added to both methods at the same position, or every later
 * value lands in the wrong property.
 */
package com.lormetec.subsidyforhomeappliances.data.bean

import android.os.Parcel
import android.os.Parcelable

/** The phone trade-in form: the chosen options, the purchase price and the estimate. */
data class PhoneInfo(
    var brand: String = "",
    var model: String = "",
    var useMsg: String = "",
    var time: String = "",
    var room: String = "",
    var price: String = "",
    var realPrice: String = "",
    var isOpen: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(brand, model, useMsg, time, room, price, realPrice).forEach(dest::writeString)
        dest.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhoneInfo> {
        override fun createFromParcel(source: Parcel): PhoneInfo = PhoneInfo(
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() == 1
        )

        override fun newArray(size: Int): Array<PhoneInfo?> = arrayOfNulls(size)
    }
}
