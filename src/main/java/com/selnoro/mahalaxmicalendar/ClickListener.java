package com.selnoro.mahalaxmicalendar;

import android.content.Intent;
import android.view.View;

/**
 * Opens one month screen. The index selects which one, from 0 for October to 11 for September.
 */
public final class ClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Held as Object but always cast to CalBtn on click, so passing anything else fails with
     * ClassCastException only when the card is tapped.
     */
    public final Object activity;

    public ClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case  0: {
                // Each case launches its month screen from the CalBtn that created this listener.
                Intent i = new Intent((CalBtn) activity, MOctt.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  1: {
                Intent i = new Intent((CalBtn) activity, MNovv.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  2: {
                Intent i = new Intent((CalBtn) activity, MDecc.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  3: {
                Intent i = new Intent((CalBtn) activity, MJann.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  4: {
                Intent i = new Intent((CalBtn) activity, MFebb.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  5: {
                Intent i = new Intent((CalBtn) activity, MMarc.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  6: {
                Intent i = new Intent((CalBtn) activity, MAprl.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  7: {
                Intent i = new Intent((CalBtn) activity, MMayy.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  8: {
                Intent i = new Intent((CalBtn) activity, MJunn.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  9: {
                Intent i = new Intent((CalBtn) activity, MJull.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  10: {
                Intent i = new Intent((CalBtn) activity, MAugg.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            case  11: {
                Intent i = new Intent((CalBtn) activity, MSeptt.class);
                ((CalBtn) activity).startActivity(i);
                break;
            }
            default:
                // An index outside 0 to 11 throws NullPointerException here.
                throw null;
        }
    }
}
