/*
 * Click handler that starts one of twelve month activities from the CalBtn screen, chosen by the
 * index fixed at construction. One instance is built for each card, and onClick maps the index
 * through a switch to the activity class.
 */
package com.selnoro.mahalaxmicalendar;

import android.content.Intent;
import android.view.View;

public final class ClickListener implements View.OnClickListener {

    /**
     * Valid values are 0 to 11, with 0 meaning October; any other value makes onClick throw.
     */
    public final int index;
    /**
     * The activity serves both as the Intent's context and as the caller that starts the new
     * screen.
     */
    public final CalBtn activity;

    public ClickListener(int index, CalBtn activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with index 3 starts MJann, so the January card opens its own
        // screen.
        switch (index) {
            case  0: {
                activity.startActivity(new Intent(activity, MOctt.class));
                break;
            }
            case  1: {
                activity.startActivity(new Intent(activity, MNovv.class));
                break;
            }
            case  2: {
                activity.startActivity(new Intent(activity, MDecc.class));
                break;
            }
            case  3: {
                activity.startActivity(new Intent(activity, MJann.class));
                break;
            }
            case  4: {
                activity.startActivity(new Intent(activity, MFebb.class));
                break;
            }
            case  5: {
                activity.startActivity(new Intent(activity, MMarc.class));
                break;
            }
            case  6: {
                activity.startActivity(new Intent(activity, MAprl.class));
                break;
            }
            case  7: {
                activity.startActivity(new Intent(activity, MMayy.class));
                break;
            }
            case  8: {
                activity.startActivity(new Intent(activity, MJunn.class));
                break;
            }
            case  9: {
                activity.startActivity(new Intent(activity, MJull.class));
                break;
            }
            case  10: {
                activity.startActivity(new Intent(activity, MAugg.class));
                break;
            }
            case  11: {
                activity.startActivity(new Intent(activity, MSeptt.class));
                break;
            }
            default:
                // throw null raises a NullPointerException, so an out-of-range index fails at the
                // click and not at construction.
                throw null;
        }
    }
}
