/*
 * Robolectric tests for the data classes. They check the text CalculationData builds for a fixed
 * colour, the JSON field names and their order, and JSON round trips. They also check Parcel round
 * trips for player, notification and product data, what clone copies or shares, and how JSON
 * reading fills defaults and skips unknown fields. The helpers throughParcel and player are shared
 * by several tests.
 */
package com.meldatro.apps.colorgenerator.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.ObjectMapper
import common.utils.ResourceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {

    private val mapper = ObjectMapper()

    /**
     * Writes into a fresh Parcel, rewinds to position 0 so the creator reads from the start, and
     * recycles the parcel once the copy is built.
     */
    private fun <T> throughParcel(data: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * Builds a fixed player whose four values are compared after the parcel round trip.
     */
    private fun player(): PlayerData {
        val player = PlayerData()
        player.name = "Ann"
        player.sort = 2
        player.color = "#3366CC"
        player.isSelect = 1
        return player
    }

    @Test
    fun calculationResultDescribesAFixedColour() {
        val context = RuntimeEnvironment.getApplication()
        // Initialises ResourceHelper with the test application, as MainActivity does, before any
        // calculation runs.
        ResourceHelper.init(context)
        val data = CalculationData()
        // Red 0x33 = 51, green 0x66 = 102, blue 0xCC = 204. On a 0–1 scale, max 0.8 and min 0.2
        // give lightness 0.5, saturation 0.6 / (1 − |2·0.5 − 1|) = 60%, and, since blue is max,
        // hue 60·((0.2 − 0.4)/0.6 + 4) = 220.
        data.randomColor = 0xFF3366CC.toInt()
        data.startCalculationResult(context)
        assertEquals("Random color : Color", data.input)
        assertEquals("Color (#3366CC)\nRGB (51, 102, 204)\nHSL (220, 60.0%, 50.0%)", data.result)
        assertEquals("[Result]\n" + data.result, data.calculationResultShareText)
    }

    @Test
    fun calculationJsonHoldsTheFieldsAndReadsBack() {
        val data = CalculationData()
        data.results.add("Ann")
        data.itemList.add(player())
        data.resultItemList.add(player())
        data.randomColor = 0xFF3366CC.toInt()
        data.input = "in"
        data.result = "out"
        val json = data.toJsonString()!!
        val tree = mapper.readTree(json)
        // The expected list fixes both the names and their order, and it includes listRepetitions
        // and colorType even though this test never sets them.
        assertEquals(listOf("results", "itemList", "resultItemList", "listRepetitions", "colorType",
            "randomColor", "input", "result"), tree.fieldNames().asSequence().toList())
        // "stability" is the framework's own Parcelable.getStability()
        assertEquals(listOf("name", "sort", "color"),
            tree["itemList"][0].fieldNames().asSequence().toList() - "stability")
        // Reading the JSON back and writing it again must give identical text, so every field that
        // is written must also be readable.
        assertEquals(json, mapper.readValue(json, CalculationData::class.java).toJsonString())
    }

    @Test
    fun diceJsonHoldsNumberAloneAndCloneIsIndependent() {
        val dice = DiceData()
        dice.number = 4
        dice.color = 7
        // Only number is written, while color is left out of the JSON but still copied by clone.
        assertEquals("{\"number\":4}", dice.toJsonString())
        val copy = dice.clone()
        copy.number = 5
        assertEquals(4, dice.number)
        assertEquals(7, copy.color)
    }

    @Test
    fun playerTravelsThroughParcelAndCloneSharesWinningData() {
        val original = player()
        val back = throughParcel(original, PlayerData.CREATOR)
        assertEquals(listOf("Ann", 2, "#3366CC", 1), listOf(back.name, back.sort, back.color, back.isSelect))
        assertNotNull(back.winningData)
        // clone keeps the very same WinningData instance, while the parcel round trip gives back a
        // non-null one.
        assertSame(original.winningData, original.clone().winningData)
    }

    @Test
    fun notificationKeepsItsFieldsAndDefaultChannel() {
        val data = NotificationData()
        data.title = "t"
        data.message = "m"
        data.from = "f"
        data.priority = 2
        data.photoUrl = "u"
        data.timeStamp = 5L
        data.channelId = "c"
        // Equality is judged through toString, both after a Parcel round trip and after a clone.
        assertEquals(data.toString(), throughParcel(data, NotificationData.CREATOR).toString())
        assertEquals(data.toString(), data.clone().toString())
        val read = mapper.readValue("{\"title\":\"t\"}", NotificationData::class.java)
        // A field absent from the JSON keeps its default, here GENERAL_NOTIFICATION.
        assertEquals("GENERAL_NOTIFICATION", read.channelId)
    }

    @Test
    fun productDetailsTravelThroughParcel() {
        val data = ProductDetailsData()
        data.name = "a"
        data.productId = "b"
        data.productType = "c"
        data.title = "d"
        data.description = "e"
        // The map mixes a String and a Long, so the map equality below needs the parcel round trip
        // to keep both value types.
        data.oneTimePurchaseOfferDetails = hashMapOf("formattedPrice" to "$1", "priceAmountMicros" to 1000000L)
        val back = throughParcel(data, ProductDetailsData.CREATOR)
        assertEquals(data.toString(), back.toString())
        assertEquals(data.oneTimePurchaseOfferDetails, back.oneTimePurchaseOfferDetails)
    }

    @Test
    fun monthlyAmountReadsGivenAmountsAndIgnoresUnknown() {
        // "other" matches no field, yet reading succeeds, and every amount not given comes back as
        // 0.0.
        val data = mapper.readValue("{\"depositAmount\":1.5,\"other\":2}", MonthlyAmountData::class.java)
        assertEquals(listOf(1.5, 0.0, 0.0, 0.0, 0.0), listOf(data.depositAmount, data.beforeInterestAmount,
            data.afterInterestAmount, data.interestTaxAmount, data.amountAfterTax))
    }
}
