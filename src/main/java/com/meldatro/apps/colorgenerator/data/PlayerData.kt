/*
 * Describes one list entry by name, sort value, color string and selection flag, with a
 * WinningData attached. JSON carries only name, sort and color. A Parcel also carries winningData
 * and isSelect, so passing the object in a Parcel keeps more than a JSON round trip does.
 */
package com.meldatro.apps.colorgenerator.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class PlayerData : Parcelable, Cloneable, Serializable {

    @JsonProperty("name")
    var name : String? = ""

    @JsonProperty("sort")
    var sort : Int = 0

    @JsonIgnore
    var winningData : WinningData? = WinningData()

    @JsonProperty("color")
    var color : String? = ""

    @JsonIgnore
    var isSelect : Int = 0

    constructor()

    @JsonIgnore
    override fun toString(): String {
        return "PlayerData(name=$name, sort=$sort, winningData=$winningData, color=$color, isSelect=$isSelect)"
    }

    @JsonIgnore
    override fun describeContents(): Int {
        return 0
    }

    @JsonIgnore
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeInt(this.sort)
        // WinningData is written as a nested Parcelable, and the Parcel constructor reads it back
        // with WinningData's class loader.
        dest.writeParcelable(this.winningData, flags)
        dest.writeString(this.color)
        dest.writeInt(this.isSelect)
    }

    @JsonIgnore
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PlayerData {
        // The copy shares the same WinningData object as the original, so changing it through one
        // player changes it for both.
        val data = super.clone() as PlayerData
        data.name = this.name
        data.sort = this.sort
        data.winningData = this.winningData
        data.color = this.color
        data.isSelect = this.isSelect
        return data
    }

    companion object CREATOR : Parcelable.Creator<PlayerData> {
        override fun createFromParcel(parcel: Parcel): PlayerData {
            return PlayerData(parcel)
        }

        override fun newArray(size: Int): Array<PlayerData?> {
            return arrayOfNulls(size)
        }
    }

    @JsonIgnore
    constructor(parcel: Parcel) {
        name = parcel.readString()
        sort = parcel.readInt()
        winningData = parcel.readParcelable<WinningData>(WinningData::class.java.classLoader) as WinningData
        color = parcel.readString()
        isSelect = parcel.readInt()
    }
}
