package com.selnoro.mahalaxmicalendar

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

// The rashi screen: its Dhanu card opens DhanuMar
class MaraRashi : AppCompatActivity() {
    lateinit var dhanuCard: CardView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mara_rashi)
        dhanuCard = findViewById<View>(R.id.dhanu) as CardView
        dhanuCard.setOnClickListener { startActivity(Intent(this, DhanuMar::class.java)) }
    }
}

// Screens whose pages hold nothing yet: each shows its label from the manifest in the action bar
class Utsab : AppCompatActivity()
class Lagna : AppCompatActivity()
class Graha : AppCompatActivity()
class GrihoP : AppCompatActivity()

// The month screens that ClickListener opens
class MJann : AppCompatActivity()
class MFebb : AppCompatActivity()
class MMarc : AppCompatActivity()
class MAprl : AppCompatActivity()
class MMayy : AppCompatActivity()
class MJunn : AppCompatActivity()
class MJull : AppCompatActivity()
class MAugg : AppCompatActivity()
class MSeptt : AppCompatActivity()
class MOctt : AppCompatActivity()
class MNovv : AppCompatActivity()
class MDecc : AppCompatActivity()
