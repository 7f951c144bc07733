/*
 * Checks the secondary screens under Robolectric. Each month card in CalBtn starts its month
 * screen, and each month screen and each other screen shows its label in the action bar. The Dhanu
 * card in MaraRashi starts DhanuMar, and DhanuMar holds an interstitial ad and logs its showing.
 */
package com.selnoro.mahalaxmicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    // Each month's card in CalBtn, the screen it opens and that screen's label.
    private static final Object[][] MONTHS = {
            {R.id.mjan, MJann.class, R.string.jan}, {R.id.mfeb, MFebb.class, R.string.feb},
            {R.id.mmarc, MMarc.class, R.string.mar}, {R.id.maprl, MAprl.class, R.string.apr},
            {R.id.mmayy, MMayy.class, R.string.may}, {R.id.mjunn, MJunn.class, R.string.jun},
            {R.id.mjull, MJull.class, R.string.jul}, {R.id.maugg, MAugg.class, R.string.aug},
            {R.id.mseptt, MSeptt.class, R.string.sep}, {R.id.moctt, MOctt.class, R.string.oct},
            {R.id.mnovv, MNovv.class, R.string.nov}, {R.id.mdecc, MDecc.class, R.string.dec}};

    @Test
    public void monthCardsOpenTheirMonths() {
        // One CalBtn serves all twelve clicks. Each click's intent is taken off the start queue
        // before the next click, so the rows are checked in order.
        CalBtn picker = Robolectric.buildActivity(CalBtn.class).setup().get();
        for (Object[] month : MONTHS) {
            picker.findViewById((Integer) month[0]).performClick();
            assertEquals(((Class<?>) month[1]).getName(),
                    shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void assertLabel(Object screen, Object label) {
        // The class is narrowed to an AppCompatActivity subclass so Robolectric can build it and
        // its support action bar can be read. The title is compared with the label string resolved
        // in that same activity.
        AppCompatActivity activity = Robolectric
                .buildActivity(((Class<?>) screen).asSubclass(AppCompatActivity.class)).setup().get();
        assertEquals(activity.getString((Integer) label), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void screensShowTheirLabels() {
        for (Object[] month : MONTHS) {
            assertLabel(month[1], month[2]);
        }
        // Rows pair each other screen with its label, as MONTHS does for the month screens.
        Object[][] others = {{Utsab.class, R.string.utsab}, {Lagna.class, R.string.lagna},
                {Graha.class, R.string.grah}, {GrihoP.class, R.string.brat}};
        for (Object[] other : others) {
            assertLabel(other[0], other[1]);
        }
    }

    @Test
    public void dhanuCardOpensDhanu() {
        MaraRashi rashi = Robolectric.buildActivity(MaraRashi.class).setup().get();
        rashi.findViewById(R.id.dhanu).performClick();
        assertEquals(DhanuMar.class.getName(),
                shadowOf(rashi).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dhanuLoadsAndShowsItsAd() {
        DhanuMar dhanu = Robolectric.buildActivity(DhanuMar.class).setup().get();
        // InterstitialAd.load calls its callback before returning, so the field can be checked
        // straight after setup.
        assertNotNull(dhanu.interstitialAd);
        // The expected line is the one InterstitialAd.show logs under the tag Ads: the unit id
        // from inter_adview and the simple name of the activity passed in.
        String shown = "Interstitial ad " + dhanu.getString(R.string.inter_adview) + " shown on DhanuMar";
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals(shown)));
    }
}
