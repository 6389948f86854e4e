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
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    private RecyclerView laidOutRows(VideoItemActivity activity) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 3000);
        return rv;
    }

    private void touch(RecyclerView rv, View row, int action, long downTime) {
        rv.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                row.getLeft() + 10, row.getTop() + row.getHeight() / 2f, 0));
    }

    @Test
    public void showsTheTitlesOfTheCategoryInOrder() {
        VideoItemActivity activity = start(2);
        RecyclerView rv = laidOutRows(activity);

        assertEquals("ভিডিও তালিকা", activity.getTitle().toString());
        assertEquals(15, rv.getChildCount());
        assertEquals("রঙ্গিলা মাঝী ", ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals("বিয়া করি নয় মাস ", ((TextView) rv.getChildAt(14)).getText().toString());
    }

    @Test
    public void showsNoRowsForAnIdThatNoVideoHas() {
        assertEquals(0, laidOutRows(start(7)).getChildCount());
    }

    @Test
    public void upArrowFinishes() {
        VideoItemActivity activity = start(1);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapPlaysTheVideoOfTheRow() {
        VideoItemActivity activity = start(3);
        RecyclerView rv = laidOutRows(activity);
        long downTime = SystemClock.uptimeMillis();
        touch(rv, rv.getChildAt(2), MotionEvent.ACTION_DOWN, downTime);
        touch(rv, rv.getChildAt(2), MotionEvent.ACTION_UP, downTime);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), started.getComponent().getClassName());
        assertEquals("5sRMOR491ns", started.getStringExtra("url"));

        YoutubePlay play = Robolectric.buildActivity(YoutubePlay.class, started).setup().get();
        WebView webView = (WebView) play.findViewById(R.id.webView);
        assertEquals("https://www.youtube.com/embed/5sRMOR491ns", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void longPressOpensNothing() {
        VideoItemActivity activity = start(3);
        RecyclerView rv = laidOutRows(activity);
        long downTime = SystemClock.uptimeMillis();
        touch(rv, rv.getChildAt(0), MotionEvent.ACTION_DOWN, downTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(rv, rv.getChildAt(0), MotionEvent.ACTION_UP, downTime);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
