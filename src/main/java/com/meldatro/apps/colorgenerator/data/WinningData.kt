/*
 * An empty type that can travel as either Parcelable or Serializable. It writes nothing to a
 * parcel.
 */
package com.meldatro.apps.colorgenerator.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
class WinningData : Parcelable, Serializable {

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<WinningData> {
        override fun createFromParcel(parcel: Parcel): WinningData {
            // Nothing was written, so nothing is read, and every unparcelled copy is a new, empty
            // object.
            return WinningData()
        }

        override fun newArray(size: Int): Array<WinningData?> {
            return arrayOfNulls(size)
        }
    }
}
