/*
 * Robolectric tests that start ActivityShow with a "send" extra and check what it shows. The value
 * "2" must show a title with the rec3 and ing3 string resources and, later, a thumbnail image. An
 * out-of-range number must stay as the title, with empty text fields and no image. A loop of 40
 * launches counts the log lines written by the ad stubs.
 */
package ru.galledex.inlavash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityShowTest {
    /**
     * setup() runs the activity through create, start and resume, so its views are filled before
     * any assertion.
     */
    private static ActivityShow show(String send) {
        return Robolectric.buildActivity(ActivityShow.class, new Intent().putExtra("send", send)).setup().get();
    }

    private static String text(ActivityShow activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecipeThatSendNames() throws InterruptedException {
        ActivityShow activity = show("2");
        assertEquals("Классическая шаурма", text(activity, R.id.title));
        assertEquals(activity.getString(R.string.rec3), text(activity, R.id.title2));
        assertEquals(activity.getString(R.string.ing3), text(activity, R.id.title3));
        ImageView thumbnail = activity.findViewById(R.id.thumbnail);
        // The image arrives later, so this polls up to 100 times at 50 ms each (about 5 s). Idling
        // the main looper delivers posted work, and the loop stops as soon as a drawable appears.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void keepsANumberOutOfRangeAsTheTitle() {
        ActivityShow activity = show("42");
        assertEquals("42", text(activity, R.id.title));
        // With no recipe for 42, both text views must stay empty rather than show a default.
        assertEquals("", text(activity, R.id.title2));
        assertEquals("", text(activity, R.id.title3));
        assertNull(((ImageView) activity.findViewById(R.id.thumbnail)).getDrawable());
    }

    @Test
    public void loadsTheBannerEveryTimeAndShowsTheInterstitialSometimes() {
        // i % 10 cycles through "0" to "9", four launches each.
        for (int i = 0; i < 40; i++) {
            show(String.valueOf(i % 10));
        }
        // ShadowLog records Log calls, and the AdView stub logs "banner loaded" once per loadAd,
        // so the count of 40 means one banner load per launch.
        long banners = ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("banner loaded")).count();
        long shown = ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("interstitial shown")).count();
        assertEquals(40, banners);
        // The interstitial must be shown on some launches but not on all of them.
        assertTrue(shown > 0 && shown < 40);
    }
}
