/*
 * Holds a product's name, id, type, title, description and one-time purchase offer details, the
 * last as a loose map. It can be read from JSON and passed in a Parcel. It implements Parcelable
 * but not Serializable.
 */
package com.meldatro.apps.colorgenerator.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.HashMap

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class ProductDetailsData : Parcelable {

    @JsonProperty("name")
    var name : String? = ""

    @JsonProperty("productId")
    var productId : String? = ""

    @JsonProperty("productType")
    var productType : String? = ""

    @JsonProperty("title")
    var title : String? = ""

    @JsonProperty("description")
    var description : String? = ""

    @JsonProperty("oneTimePurchaseOfferDetails")
    var oneTimePurchaseOfferDetails : HashMap<String, Any> = hashMapOf()

    constructor()

    override fun toString(): String {
        return "ProductDetailsData(name=$name, productId=$productId, productType=$productType, title=$title, description=$description, oneTimePurchaseOfferDetails=$oneTimePurchaseOfferDetails)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.productId)
        dest.writeString(this.productType)
        dest.writeString(this.title)
        dest.writeString(this.description)
        // writeMap accepts only values that Parcel knows how to write, such as strings, numbers,
        // lists and maps; any other value type makes it throw.
        dest.writeMap(this.oneTimePurchaseOfferDetails)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsData> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsData {
            return ProductDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailsData?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) {
        name = parcel.readString()
        productId = parcel.readString()
        productType = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        // Must stay the sixth read to match writeToParcel; the unchecked cast assumes the map read
        // back has String keys.
        oneTimePurchaseOfferDetails = parcel.readHashMap(Any::class.java.classLoader) as HashMap<String, Any>
    }

}
