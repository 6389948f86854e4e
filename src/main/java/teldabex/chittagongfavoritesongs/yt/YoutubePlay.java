/*
 * Shows the video named by the "url" extra by loading YouTube's embed page for it into the
 * layout's WebView.
 */
package teldabex.chittagongfavoritesongs.yt;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import teldabex.chittagongfavoritesongs.R;

/**
 * Plays the YouTube video whose id is the "url" extra. No YouTube player SDK is served here, so
 * the video plays in YouTube's embed page in a WebView.
 */
public class YoutubePlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_play);

        WebView webView = findViewById(R.id.webView);
        // The embed page's player runs on JavaScript, so without this setting the page would not
        // play.
        webView.getSettings().setJavaScriptEnabled(true);
        // The extra is appended as is, so a missing extra yields an address ending in "null".
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("url"));
    }
}
