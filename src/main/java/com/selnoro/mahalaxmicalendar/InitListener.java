package com.selnoro.mahalaxmicalendar;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final InitListener instance = new InitListener();

    // Nothing to do once the ads SDK has finished initializing.
    @Override
    public final void onInitializationComplete(InitializationStatus status) {}

}
