/*
 * A Robolectric test that taps the random-colour button twice. Each tap's text must be a header, a
 * six-digit hex line, an RGB line matching that hex, and an HSL line in its expected format.
 */
package com.meldatro.apps.colorgenerator

import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachTapShowsANewColourDescribedByItsOwnHex() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = activity.findViewById<Button>(R.id.button_random_color)!!
        val text = activity.findViewById<TextView>(R.id.text_result)!!
        val shown = (1..2).map {
            button.performClick()
            val lines = text.text.toString().lines()
            assertEquals("[Result]", lines[0])
            val hex = Regex("""Color \(#([0-9A-F]{6})\)""").matchEntire(lines[1])!!.groupValues[1]
            // The hex is split into byte pairs, so 3366CC becomes "51, 102, 204".
            val rgb = hex.chunked(2).map { it.toInt(16) }.joinToString(", ")
            assertEquals("RGB ($rgb)", lines[2])
            assertTrue(lines[3], lines[3].matches(Regex("""HSL \(\d+, [\d.]+%, [\d.]+%\)""")))
            hex
        }
        // The check relies on the two random colours differing, and with 256^3 possible colours an
        // equal pair is rare.
        assertNotEquals(shown[0], shown[1])
    }
}
