/*
 * Carries one notification's title, message, sender, priority, photoUrl, time stamp and channel
 * id, and moves it three ways: Jackson JSON, a Parcel and a shallow clone. The Parcel constructor
 * must read the fields in exactly the order and types that writeToParcel writes them, or every
 * later field comes back shifted.
 */
package com.meldatro.apps.colorgenerator.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class NotificationData: Cloneable, Parcelable, Serializable {

    @JsonProperty("title")
    var title : String? = ""

    @JsonProperty("message")
    var message : String? = ""

    var from : String? = ""

    @JsonProperty("priority")
    var priority = 0

    @JsonProperty("photoUrl")
    var photoUrl : String? = ""

    @JsonProperty("timeStamp")
    var timeStamp : Long = 0

    @JsonProperty("channelId")
    var channelId : String? = "GENERAL_NOTIFICATION"

    constructor()

    override fun toString(): String {
        return "NotificationModel{" + "title='" + title + '\'' + ", message='" + message + '\'' + ", from='" + from + '\'' + ", priority=" + priority + ", photoUrl='" + photoUrl + '\'' + ", timeStamp=" + timeStamp + ", channelId='" + channelId + '\'' + '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null String is written and read back as null, which is why the String fields are nullable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(from)
        dest.writeInt(priority)
        dest.writeString(photoUrl)
        dest.writeLong(timeStamp)
        dest.writeString(channelId)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): NotificationData {
        // super.clone copies every field, and the copy shares the same String objects, which
        // cannot be modified.
        val data = super.clone() as NotificationData
        data.title = this.title
        data.message = this.message
        data.from = this.from
        data.priority = this.priority
        data.photoUrl = this.photoUrl
        data.timeStamp = this.timeStamp
        data.channelId = this.channelId
        return data
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            // Delegates to the Parcel constructor below.
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Reads in write order: title, message, from, priority, photoUrl, timeStamp, channelId.
     */
    constructor(parcel: Parcel) {
        title = parcel.readString()
        message = parcel.readString()
        from = parcel.readString()
        priority = parcel.readInt()
        photoUrl = parcel.readString()
        timeStamp = parcel.readLong()
        channelId = parcel.readString()
    }
}
