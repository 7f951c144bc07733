/*
 * Shows a home screen of six cards, a date line and a bottom navigation bar, and sends each tap to
 * another screen or to an outside viewer. onCreate inflates the layout, looks up each card and
 * gives it a CardClickListener whose index picks the activity to open. The bottom bar and the
 * options menu each match the tapped item's id and start a view or share intent. The lateinit card
 * fields are only usable after onCreate has filled them with findViewById.
 */
package com.selnoro.mahalaxmicalendar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.text.SimpleDateFormat
import java.util.Date

// Opens the screen that belongs to the card with the given index
class CardClickListener(private val index: Int, private val activity: MainActivity) : View.OnClickListener {
    /**
     * The index is fixed when the listener is built, so each click runs the same branch; an index
     * outside 0 to 5 matches no branch and the click does nothing.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val intentCal =
                    Intent(activity, CalBtn::class.java)
                activity.startActivity(intentCal)
            }
            1 -> {
                val intentCal1 =
                    Intent(activity, MaraRashi::class.java)
                activity.startActivity(intentCal1)
            }
            2 -> {
                val intentCal2 =
                    Intent(activity, Utsab::class.java)
                activity.startActivity(intentCal2)
            }
            3 -> {
                val intentCal6 =
                    Intent(activity, Lagna::class.java)
                activity.startActivity(intentCal6)
            }
            4 -> {
                val intentCal3 =
                    Intent(activity, Graha::class.java)
                activity.startActivity(intentCal3)
            }
            5 -> {
                val intentCal4 =
                    Intent(activity, GrihoP::class.java)
                activity.startActivity(intentCal4)
            }
        }
    }

}

class MainActivity : AppCompatActivity() {
    lateinit var calendarCard: CardView
    lateinit var rashiCard: CardView
    lateinit var utsabCard: CardView
    lateinit var grahCard: CardView
    lateinit var bratCard: CardView
    lateinit var lagnaCard: CardView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        //init cards
        calendarCard = findViewById(R.id.mcalnd)
        rashiCard = findViewById(R.id.rashi)
        utsabCard = findViewById(R.id.utsab)
        grahCard = findViewById(R.id.grah)
        lagnaCard = findViewById(R.id.lagna)
        bratCard = findViewById(R.id.brat)

        // These indexes must agree with the when in CardClickListener: lagnaCard gets 3 and
        // grahCard gets 4, so this order differs from the order of the field declarations.
        calendarCard.setOnClickListener(CardClickListener(0, this))
        rashiCard.setOnClickListener(CardClickListener(1, this))
        utsabCard.setOnClickListener(CardClickListener(2, this))
        lagnaCard.setOnClickListener(CardClickListener(3, this))
        grahCard.setOnClickListener(CardClickListener(4, this))
        bratCard.setOnClickListener(CardClickListener(5, this))

        val textView = findViewById<TextView>(R.id.datetext)
        // The date is read only once, here, so the text keeps showing it until the activity is
        // created again; the pattern gives day, month and four-digit year joined by dashes, in the
        // default locale.
        val currentDate = SimpleDateFormat("dd-MM-yyyy").format(Date())
        // The fixed label and a leading space go before the formatted date.
        val parseDate = " \u0906\u091c \u0926\u093f\u0928\u093e\u0902\u0915 :- $currentDate"
        textView.text = parseDate
        findViewById<BottomNavigationView>(R.id.bottomnavigation).setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            // Separate ifs test the one item id, so at most one intent is started; true is
            // returned for every item, so the bar marks any tapped item as selected.
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.privacy)
                {
                    val intentCal3 = Intent(Intent.ACTION_VIEW)
                    intentCal3.data = Uri.parse("https://privacy-policy.example/2022/02/policy-we-built-app-as-free-app.html")
                    startActivity(intentCal3)
                }
                if (menuItem.itemId == R.id.otherapp)
                {
                    val intentCal3 = Intent(Intent.ACTION_VIEW)
                    intentCal3.data = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
                    startActivity(intentCal3)
                }
                if (menuItem.itemId == R.id.update)
                {
                    val intentCal3 = Intent(Intent.ACTION_VIEW)
                    intentCal3.data = Uri.parse("https://play.google.com/store/apps/details?id=com.selnoro.mahalaxmicalendar")
                    startActivity(intentCal3)
                }
                return true
            }
        })


    }

    ///creatingMenu
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menuu, menu)
        // The menuu resource is inflated first, and then super decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The rate item opens the same details link that the update item in the bottom bar opens.
        if (item.itemId == R.id.rate) {
            val intentCal3 = Intent(Intent.ACTION_VIEW)
            intentCal3.data = Uri.parse("https://play.google.com/store/apps/details?id=com.selnoro.mahalaxmicalendar")
            startActivity(intentCal3)
        }
        if (item.itemId == R.id.share) {
            // Sends the app's link as plain text with a fixed subject, and the chooser lets the
            // user pick the receiving app.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bengali Caption")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.selnoro.mahalaxmicalendar"
            )
            startActivity(Intent.createChooser(shareIntent, "ShareVia"))
        }
        // Super is still called after a matched item, so its result is returned rather than true.
        return super.onOptionsItemSelected(item)
    }
}
