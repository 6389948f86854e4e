/*
 * Robolectric tests that drive VideoItemActivity through its intent, its layout and touches on its
 * rows. Each test starts the activity with a category id and forces the RecyclerView through a
 * fixed measure and layout so that rows exist as children. The tests then check titles, row counts
 * and the up arrow. They also check that a tap, but not a long press, starts the player with the
 * row's video id and that the player loads the matching embed address.
 */
package teldabex.chittagongfavoritesongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import teldabex.chittagongfavoritesongs.yt.YoutubePlay;

@RunWith(RobolectricTestRunner.class)
public class VideoItemActivityTest {

    private VideoItemActivity start(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoItemActivity.class).putExtra("id", id);
        // setup() runs create, start, postCreate, resume and visible, so the views are fully shown
        // before the test reads them.
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    private RecyclerView laidOutRows(VideoItemActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Robolectric does not lay out views on its own; the child counts below rely on every row
        // of a category fitting in this 480 by 3000 pixel exact size.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 3000);
        return rv;
    }

    /** A finger down on the row, held for the given time, then up. */
    private void press(RecyclerView rv, View row, Duration hold) {
        long downTime = SystemClock.uptimeMillis();
        // The touch point is 10 pixels in from the row's left edge and at its vertical middle, so
        // findChildViewUnder returns this row.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling the main looper advances the clock by the hold time, which lets the detector's
        // long-press timeout run; with Duration.ZERO it does not run, and the up counts as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(hold);
        // The up reuses the down time so the detector treats both events as one gesture.
        rv.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsTheTitlesOfTheCategoryInOrder() {
        VideoItemActivity activity = start(2);
        RecyclerView rv = laidOutRows(activity);

        assertEquals("ভিডিও তালিকা", activity.getTitle().toString());
        // Category 2 yields 15 rows, so indexes 0 and 14 are its first and last titles.
        assertEquals(15, rv.getChildCount());
        assertEquals("রঙ্গিলা মাঝী ", ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals("বিয়া করি নয় মাস ", ((TextView) rv.getChildAt(14)).getText().toString());
    }

    @Test
    public void showsNoRowsForAnIdThatNoVideoHas() {
        // Id 7 matches no video, so the adapter's list is empty and layout creates no children.
        assertEquals(0, laidOutRows(start(7)).getChildCount());
    }

    @Test
    public void upArrowFinishes() {
        VideoItemActivity activity = start(1);
        // android.R.id.home is the item id under which the action bar's up arrow is reported.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapPlaysTheVideoOfTheRow() {
        VideoItemActivity activity = start(3);
        RecyclerView rv = laidOutRows(activity);
        // Index 2 is the third row of category 3, whose video id the assertions below expect.
        press(rv, rv.getChildAt(2), Duration.ZERO);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), started.getComponent().getClassName());
        assertEquals("5sRMOR491ns", started.getStringExtra("url"));

        YoutubePlay play = Robolectric.buildActivity(YoutubePlay.class, started).setup().get();
        WebView webView = play.findViewById(R.id.webView);
        assertEquals("https://www.youtube.com/embed/5sRMOR491ns", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void longPressOpensNothing() {
        VideoItemActivity activity = start(3);
        RecyclerView rv = laidOutRows(activity);
        // Two seconds exceeds the long-press timeout, so the detector takes the long-press path
        // and onSingleTapUp, and with it onItemClick, never fires.
        press(rv, rv.getChildAt(0), Duration.ofSeconds(2));

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
