/*
 * Starts MainActivity under Robolectric and checks what it shows and what it starts: the date
 * line, the screen each card opens, the address each bottom-bar item views, and the rate and share
 * menu actions. Each action's intent is read from the shadow's queue of started activities.
 */
package com.selnoro.mahalaxmicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store listing that the update item, the rate action and the shared text all point to.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.selnoro.mahalaxmicalendar";

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly created and resumed
     * activity with an empty start queue.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent nextStarted() {
        // Takes the oldest started intent off the queue, so a call made right after each click
        // sees that click's intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTodaysDate() {
        TextView date = activity.findViewById(R.id.datetext);
        assertEquals(" आज दिनांक :- " + new SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                date.getText().toString());
    }

    @Test
    public void eachCardStartsItsScreen() {
        int[] cards = {R.id.mcalnd, R.id.rashi, R.id.utsab, R.id.lagna, R.id.grah, R.id.brat};
        // Cards and screens pair by index; the loop runs over cards, so both arrays need the same
        // length.
        Class<?>[] screens = {CalBtn.class, MaraRashi.class, Utsab.class, Lagna.class, Graha.class, GrihoP.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void bottomBarItemsViewTheirAddresses() {
        BottomNavigationView bar = activity.findViewById(R.id.bottomnavigation);
        int[] items = {R.id.privacy, R.id.otherapp, R.id.update};
        String[] addresses = {
                "https://privacy-policy.example/2022/02/policy-we-built-app-as-free-app.html",
                "https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                STORE};
        for (int i = 0; i < items.length; i++) {
            // Selecting the item by id calls the bar's selection listener, as a tap would.
            bar.setSelectedItemId(items[i]);
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(addresses[i], view.getDataString());
        }
    }

    @Test
    public void menuRatesAndShares() {
        // Runs the main looper's pending tasks before the options menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.share));
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share must wrap an ACTION_SEND intent in a chooser; the inner intent travels as the
        // chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Bengali Caption", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
