/*
 * Shows a random colour on each tap of the button. Each tap builds a fresh CalculationData with
 * the spinner's chosen type and a random opaque colour, runs startCalculationResult, and then puts
 * the share text into the result view. ResourceHelper.init runs first, before any tap can start a
 * calculation.
 */
package com.meldatro.apps.colorgenerator

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.meldatro.apps.colorgenerator.data.CalculationData
import common.utils.ResourceHelper
import kotlin.random.Random

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ResourceHelper.init(this)

        val spinner = findViewById<Spinner>(R.id.spinner_random_color_type)!!
        val resultText = findViewById<TextView>(R.id.text_result)!!
        findViewById<Button>(R.id.button_random_color)!!.setOnClickListener {
            val data = CalculationData()
            // The spinner's zero-based selection position is passed on as the colour type.
            data.colorType = spinner.selectedItemPosition
            // Full alpha, so that the hex keeps all of RRGGBB
            data.randomColor = Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))
            // The share text is read only after startCalculationResult has run on this same data
            // object.
            data.startCalculationResult(this)
            resultText.text = data.calculationResultShareText
        }
    }
}
