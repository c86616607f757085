/*
 * Shows one recipe screen: it loads a banner ad and an interstitial, then reads the "send" extra
 * from the launching intent, parses it as an index and fills in the title, picture, recipe text
 * and ingredient text for that index. A random roll decides whether the interstitial gets a
 * listener that shows it, so the ad may appear asynchronously after onCreate returns. One
 * AdRequest is used for both ads.
 */
package ru.galledex.inlavash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class ActivityShow extends AppCompatActivity {
    /**
     * Kept as a field rather than a local because the anonymous listener calls show() on it later,
     * when loading completes.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);

        // title2 receives the recipe text and title3 the ingredients in the switch below.
        TextView title2 = (TextView) findViewById(R.id.title2);
        TextView title = (TextView) findViewById(R.id.title);
        TextView title3 = (TextView) findViewById(R.id.title3);
        ImageView thumbnail = (ImageView) findViewById(R.id.thumbnail);
        AdView adView = (AdView)findViewById(R.id.adView);
        // This one request is passed both to the banner here and to the interstitial further down.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Random random = new Random();
        // nextInt(4) gives 0..3, so roll is 1..4.
        int roll = random.nextInt(4) + 1;

        // In one case out of four the interstitial gets a listener that shows it once loaded
        switch (roll) {
            case 1:

                interstitial = new InterstitialAd(ActivityShow.this);
                interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                interstitial.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // show() is called only from this callback, so with rolls 2 to 4 the
                        // interstitial still loads but this code never displays it.
                        interstitial.show();
                    }

                });
                break;
            default:
                interstitial = new InterstitialAd(ActivityShow.this);
                interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        }
        //интерстит код
        interstitial.loadAd(adRequest);

        // The intent must carry extras with a "send" entry; getExtras() returns null when there
        // are none, and the next line would then throw.
        final Bundle extras = this.getIntent().getExtras();
        final String send = extras.getString("send");
        // The raw number is shown first and replaced by a recipe name only for indexes 0 to 9.
        title.setText(send);

        // parseInt throws NumberFormatException for null or non-numeric text; for example "3"
        // becomes 3 and selects the fourth recipe.
        final int recipeIndex = Integer.parseInt(send);
        // Any number outside 0 to 9 matches no case, leaving the numeric title and the picture and
        // text views as the layout defines them.
        switch (recipeIndex) {
            case 0:
                title.setText("Шаурма с грибами");
                // Glide loads the drawable asynchronously into the image view, tied to this
                // activity's lifecycle.
                Glide.with(this).load(R.drawable.sm1).into(thumbnail);
                title2.setText(R.string.rec1);
                title3.setText(R.string.ing1);

                break;
            case 1:
                title.setText("Шаурма с твердым сыром");
                Glide.with(this).load(R.drawable.sm2).into(thumbnail);
                title2.setText(R.string.rec2);
                title3.setText(R.string.ing2);

                break;
            case 2:
                title.setText("Классическая шаурма");
                Glide.with(this).load(R.drawable.sm3).into(thumbnail);
                title2.setText(R.string.rec3);
                title3.setText(R.string.ing3);

                break;
            case 3:
                title.setText("Шаурма с добавлением картошки");
                Glide.with(this).load(R.drawable.sm4).into(thumbnail);
                title2.setText(R.string.rec4);
                title3.setText(R.string.ing4);

                break;
            case 4:
                title.setText("Шаурма без мяса");
                Glide.with(this).load(R.drawable.sm5).into(thumbnail);
                title2.setText(R.string.rec5);
                title3.setText(R.string.ing5);

                break;
            case 5:
                title.setText("Шаурма без лаваша");
                Glide.with(this).load(R.drawable.sm6).into(thumbnail);
                title2.setText(R.string.rec6);
                title3.setText(R.string.ing6);

                break;
            case 6:
                title.setText("Шаурма с листьями салата");
                Glide.with(this).load(R.drawable.sm7).into(thumbnail);
                title2.setText(R.string.rec7);
                title3.setText(R.string.ing7);

                break;
            case 7:
                title.setText("Шаурма с фаршем");
                Glide.with(this).load(R.drawable.sm8).into(thumbnail);
                title2.setText(R.string.rec8);
                title3.setText(R.string.ing8);

                break;
            case 8:
                title.setText("Шаурма с колбасой");
                Glide.with(this).load(R.drawable.sm9).into(thumbnail);
                title2.setText(R.string.rec9);
                title3.setText(R.string.ing9);

                break;
            case 9:
                title.setText("Шаурма с крабовыми палочками");
                Glide.with(this).load(R.drawable.sm10).into(thumbnail);
                title2.setText(R.string.rec10);
                title3.setText(R.string.ing10);

                break;

        }
    }


}
