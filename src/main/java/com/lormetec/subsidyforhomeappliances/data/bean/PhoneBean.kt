/*
 * Parcels a brand and its models: writeToParcel writes the brand, then the list, and
 * createFromParcel must read them in that order; a null read there throws at the !! checks.
 */
package com.lormetec.subsidyforhomeappliances.data.bean

import android.os.Parcel
import android.os.Parcelable

/** A phone brand with its models, as phones.json lists them. */
data class PhoneBean(val brand: String, val models: List<String>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeStringList(models)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhoneBean> {
        override fun createFromParcel(source: Parcel): PhoneBean =
            PhoneBean(source.readString()!!, source.createStringArrayList()!!)

        override fun newArray(size: Int): Array<PhoneBean?> = arrayOfNulls(size)
    }
}
