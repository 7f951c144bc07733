/*
 * Shows a grid of twelve month cards and opens the matching month screen when one is tapped.
 * onCreate inflates the layout, looks up each card, and gives it a ClickListener that carries an
 * index and this activity. ClickListener then turns that index into the activity to start.
 */
package com.selnoro.mahalaxmicalendar;

import android.os.Bundle;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

public final class CalBtn extends AppCompatActivity {
    public CardView janCard;
    public CardView febCard;
    public CardView marCard;
    public CardView aprCard;
    public CardView mayCard;
    public CardView junCard;
    public CardView julCard;
    public CardView augCard;
    public CardView sepCard;
    public CardView octCard;
    public CardView novCard;
    public CardView decCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because findViewById returns null without it, and a null
        // card would throw on setOnClickListener.
        setContentView(R.layout.activity_cal_btn);
        janCard = findViewById(R.id.mjan);
        febCard = findViewById(R.id.mfeb);
        marCard = findViewById(R.id.mmarc);
        aprCard = findViewById(R.id.maprl);
        mayCard = findViewById(R.id.mmayy);
        junCard = findViewById(R.id.mjunn);
        julCard = findViewById(R.id.mjull);
        augCard = findViewById(R.id.maugg);
        sepCard = findViewById(R.id.mseptt);
        octCard = findViewById(R.id.moctt);
        novCard = findViewById(R.id.mnovv);
        decCard = findViewById(R.id.mdecc);

        // The indices start at October, not January: January is 3 and September is 11, then
        // October, November and December wrap to 0, 1 and 2, matching the switch in ClickListener.
        janCard.setOnClickListener(new ClickListener(3, this));

        febCard.setOnClickListener(new ClickListener(4, this));

        marCard.setOnClickListener(new ClickListener(5, this));

        aprCard.setOnClickListener(new ClickListener(6, this));

        mayCard.setOnClickListener(new ClickListener(7, this));

        junCard.setOnClickListener(new ClickListener(8, this));

        julCard.setOnClickListener(new ClickListener(9, this));

        augCard.setOnClickListener(new ClickListener(10, this));

        sepCard.setOnClickListener(new ClickListener(11, this));

        octCard.setOnClickListener(new ClickListener(0, this));

        novCard.setOnClickListener(new ClickListener(1, this));

        decCard.setOnClickListener(new ClickListener(2, this));

    }
}
