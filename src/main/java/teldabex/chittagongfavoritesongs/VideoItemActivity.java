/*
 * Shows one category of a fixed, in-code video catalogue as a vertical list, chosen by the int
 * "id" extra of the launching intent, and opens YoutubePlay for the tapped entry. onCreate sets up
 * the toolbar and list, then calls initializeData and initializeAdapter in that order.
 * initializeData rebuilds the whole catalogue and copies the entries whose getId() equals vid into
 * newlist. That same list instance is handed to VideoItemAdapter and read by the tap handler, so a
 * list position means the same entry in both.
 */
package teldabex.chittagongfavoritesongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import teldabex.chittagongfavoritesongs.Adapter.VideoItemAdapter;
import teldabex.chittagongfavoritesongs.Model.VideoItemModel;
import teldabex.chittagongfavoritesongs.yt.YoutubePlay;

public class VideoItemActivity extends AppCompatActivity {

    /**
     * Application context, used only to build the layout manager and the touch listener.
     */
    Context context;
    private RecyclerView rv;
    /**
     * Full catalogue, rebuilt on every onCreate and read only while filtering in initializeData.
     */
    private List<VideoItemModel> videoItemModelList;
    /**
     * Category requested by the caller; compared against each entry's getId().
     */
    private int vid;

    /**
     * Filtered entries shown on screen; the adapter and the click handler share this one instance,
     * so it must not change without notifying the adapter.
     */
    List<VideoItemModel> newlist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above; enabling the up arrow is what makes android.R.id.home arrive in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও তালিকা");


        context = getApplicationContext();
        // The intent must carry extras, since getExtras() is dereferenced directly; if the "id"
        // key is absent, getInt yields 0, which is not among the first arguments 1 to 5 used in
        // initializeData.
        vid  = getIntent().getExtras().getInt("id");
        // Must exist before initializeData runs, because the filter appends to it rather than
        // creating it.
        newlist = new ArrayList<>();

        rv=findViewById(R.id.rv);

        // The list's contents are fixed once the adapter is set, so the RecyclerView can skip
        // re-measuring itself when items bind.
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);

        // Order matters: the adapter takes newlist at construction, so the data must be filtered
        // first or the screen starts empty.
        initializeData();
        initializeAdapter();

        // The position reported here is an adapter position, which indexes newlist directly
        // because the adapter was given that same list.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Intent i = new Intent(VideoItemActivity.this, YoutubePlay.class);
                // The player receives the entry's video value under the key "url"; YoutubePlay
                // must read the same key.
                i.putExtra("url", newlist.get(position).getVideoUrl());
                startActivity(i);
            }

            // Long presses are deliberately ignored; an empty body keeps them from doing anything.
            @Override public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * Adds the entries in five runs of fifteen, whose first constructor arguments are 1, 2, 3, 4
     * and 5, then appends the matches to newlist. Calling it twice in one activity instance would
     * append every match again, because newlist is never cleared.
     */
    private void initializeData(){
        videoItemModelList = new ArrayList<>();

        videoItemModelList.add(new VideoItemModel(1, " বাশখালি মহেশখালি ", "n6UoZWdgR6w"));
        videoItemModelList.add(new VideoItemModel(1, "ও তালত ভইন তুয়ুর ত দেহির ", "BYF4OW9H6zQ"));
        videoItemModelList.add(new VideoItemModel(1, "আরে ন জ্বালাইও ", "tGYTxTl0xA8"));
        videoItemModelList.add(new VideoItemModel(1, "চাঁদ মুখে মধুর হাসি ", "fGwgl52oibU"));
        videoItemModelList.add(new VideoItemModel(1, "ঝারা ফুয়া ", "yrrvDPehcrc"));
        videoItemModelList.add(new VideoItemModel(1, "দরবারে তোমার এসেছি ভিখারী ", "0V317D7AcHs"));
        videoItemModelList.add(new VideoItemModel(1, "বন্ধু তোর প্রেমে বগানত ", "HUR6zPpTwa8"));
        videoItemModelList.add(new VideoItemModel(1, "বুকে বাজাই আরে রাইবা নি ", "zKL6du666Ss"));
        videoItemModelList.add(new VideoItemModel(1, "মধু  হই হই ", "xCxQA9_g1c4"));
        videoItemModelList.add(new VideoItemModel(1, "মন কাশারা মাঝি তোর ", "5LaB3O5402I"));
        videoItemModelList.add(new VideoItemModel(1, "পিরিত মানে পাড়ুর পাড়ুর ", "3-eS12coryg"));
        videoItemModelList.add(new VideoItemModel(1, "নাম ঠিকানা জানা নাই ", "KRKGLSMTcAU"));
        videoItemModelList.add(new VideoItemModel(1, "আর বাইক্কা টিয়া দে ", "1_MFATc7TNI"));
        videoItemModelList.add(new VideoItemModel(1, "তরমুজ বালা পাতাংগার ", "8I0DEsGvB6E"));
        videoItemModelList.add(new VideoItemModel(1, "রোশ পুরি ", "hpwPbxUNQG4"));

        videoItemModelList.add(new VideoItemModel(2, "রঙ্গিলা মাঝী ", "9fdG0kMKJYk"));
        videoItemModelList.add(new VideoItemModel(2, "বোন্ধুর প্রেমে জ্বালায় এই সিনা জ্বলে ", "FDOMLUvqfNM"));
        videoItemModelList.add(new VideoItemModel(2, "ও মা জ্বলেদ্দে পেরেদ্দে ", "0Kjs2KnnHwo"));
        videoItemModelList.add(new VideoItemModel(2, "একাল সেকাল ", "amqXwrxZU2M"));
        videoItemModelList.add(new VideoItemModel(2, "এই কি প্রেমের পরিনিতী ", "Zlsa3oXaT8Q"));
        videoItemModelList.add(new VideoItemModel(2, "রসিয়া বন্ধু ছাড়ি গেল ", "mLaxTfUXxis"));
        videoItemModelList.add(new VideoItemModel(2, "আশা করি আছি বইরে ", "cfi-dslspuc"));
        videoItemModelList.add(new VideoItemModel(2, "আই কেনে দিন ডাকাইয়ুম ", "uk1bXHHwByc"));
        videoItemModelList.add(new VideoItemModel(2, "কইলজার ভিতর গাথি রাইখুম ", "IS1X0xwJW1g"));
        videoItemModelList.add(new VideoItemModel(2, "আমার কলিজা ধরি টানে ", "tW3rMBBDfro"));
        videoItemModelList.add(new VideoItemModel(2, "ও বাবুই পাখি ", "QvCi6nohHw4"));
        videoItemModelList.add(new VideoItemModel(2, "চানগা আবাসিকুত থাইকতু ", "YbMvMBPw_2E"));
        videoItemModelList.add(new VideoItemModel(2, "লইট্টা মাছ দিয়া ভাত হাওয়াইবাম ", "6HpZS9xAESo"));
        videoItemModelList.add(new VideoItemModel(2, "লুসাই পাহাড় উরুততুম নামে", "79t0fKLuO7Q"));
        videoItemModelList.add(new VideoItemModel(2, "বিয়া করি নয় মাস ", "sJP2gpzslN0"));


        videoItemModelList.add(new VideoItemModel(3, "এ্যন জাইনলে তোয়ারে বিয়া নগইত্তাম ", "1UdupvLRPRM"));
        videoItemModelList.add(new VideoItemModel(3, "আর মনের ব্যাথা ", "xR8Rjf_q7lw"));
        videoItemModelList.add(new VideoItemModel(3, "হাওাইয়া কি আর উকিল অইবু অইত ", "5sRMOR491ns"));
        videoItemModelList.add(new VideoItemModel(3, "ওরে কালা ভোমরা ", "zUAIwbvbt7U"));
        videoItemModelList.add(new VideoItemModel(3, "লোহা গড়া ", "OlFy-GkKZTM"));
        videoItemModelList.add(new VideoItemModel(3, "ট্যাক্সি ট্যাক্সি ভাই ভাড়া", "U5jhkIHuYM0"));
        videoItemModelList.add(new VideoItemModel(3, "ও বেডি টুনটুনি ", "kJ2jJ2EGRZE"));
        videoItemModelList.add(new VideoItemModel(3, "কিনে দে রেশমি চুরি ", "gzIrWHaUOEc"));
        videoItemModelList.add(new VideoItemModel(3, "হুনো হুওন কথা হান ", "C_Xg9U5xWUA"));
        videoItemModelList.add(new VideoItemModel(3, "চানমুখে মধুর হাসি", "DvTjHH3TQuI"));
        videoItemModelList.add(new VideoItemModel(3, "কইলজার ভেতর গাথি রাইখুম ", "WkvoJV6cZ2Q"));
        videoItemModelList.add(new VideoItemModel(3, "ওরে হালা ভোমরা ", "_i3IFA-gQiQ"));
        videoItemModelList.add(new VideoItemModel(3, "নাতিন বড়ই হা ", "W4BQzYLCAGk"));
        videoItemModelList.add(new VideoItemModel(3, "ও মাই ডার্লিং ", "=bydGeB_CN8"));
        videoItemModelList.add(new VideoItemModel(3, "তারাবানু ", "p88jljODi3U"));


        videoItemModelList.add(new VideoItemModel(4, "বিয়ে মানে শকের বিষ ", "ChwRfXdCcNQ"));
        videoItemModelList.add(new VideoItemModel(4, "ও ডালের কোকিল রে ", "l0QBXcAcvwk"));
        videoItemModelList.add(new VideoItemModel(4, "তুই যদি আমার হইতিরে", "CpjBStTu7Ik"));
        videoItemModelList.add(new VideoItemModel(4, "মিডা হাসি ", "jvHN4ULHwVY"));
        videoItemModelList.add(new VideoItemModel(4, "ও পরানোর বন্ধু তোয়ারে কি নামে", "lK1Wc58uOBU"));
        videoItemModelList.add(new VideoItemModel(4, "অডা পয়া ", "LyEUJszPKiA"));
        videoItemModelList.add(new VideoItemModel(4, "ঘুম যারে বাচাইয়া তুই ", "pBhIS6PAQFM"));
        videoItemModelList.add(new VideoItemModel(4, "অ্যার বন্ধু তেল কাজলা ", "pkF9aM0aB3c"));
        videoItemModelList.add(new VideoItemModel(4, "কি জাদু তুমি কইল্লারে ", "eRG3kUSYjdo"));
        videoItemModelList.add(new VideoItemModel(4, "রসিয়া বন্ধু ছাড়ি গেল ", "y1VpQRm5CCI"));
        videoItemModelList.add(new VideoItemModel(4, "রসের কথা কই কই আর কত ঘুরাইবা ", "JIvavTbOOcQ"));
        videoItemModelList.add(new VideoItemModel(4, "সাত কিনারার তুন নয়া বউ ", "HEXIqoxI1hs"));
        videoItemModelList.add(new VideoItemModel(4, "চিটাগাং আইলে পরে পতেঙ্গা লই যাইওয়ুম ", "pA6LX1Ma0GY"));
        videoItemModelList.add(new VideoItemModel(4, "লিখে দিব লিখে দিব প্রিয়তমা ", "WT9wN4imjZk"));
        videoItemModelList.add(new VideoItemModel(4, "বানুরে ও বানু ", "EIaDaiFawY0"));

        videoItemModelList.add(new VideoItemModel(5, "চোরা জর ", "OHhM6mLI5Qg"));
        videoItemModelList.add(new VideoItemModel(5, "একখান কথা হইতাম ", "eBrA2E5RJy4"));
        videoItemModelList.add(new VideoItemModel(5, "প্রেম জ্বালা ", "qRuDBQVGffc"));
        videoItemModelList.add(new VideoItemModel(5, "মা বাপরে লাগাই দিব দেখলে ", "B9zy-pvQEhA"));
        videoItemModelList.add(new VideoItemModel(5, "নেশা গরর কি হারন ", "l8trArDz4BU"));
        videoItemModelList.add(new VideoItemModel(5, "তুই হন জাগার সুন্দরী ", "YoImoyqzUgA"));
        videoItemModelList.add(new VideoItemModel(5, "যাইবার কালে ", "fq1jzbfl_yE"));
        videoItemModelList.add(new VideoItemModel(5, "ঘিন লাগিরদ্দে বেডাড় হোত ", "cryCnsNI9CA"));
        videoItemModelList.add(new VideoItemModel(5, "তুই কন গ্রামের মাইয়া ", "14LoJglCj9U"));
        videoItemModelList.add(new VideoItemModel(5, "কর্নফুলিরে সাক্ষী রাখিলাম তোরে ", "7TzJ1ABdHPk"));
        videoItemModelList.add(new VideoItemModel(5, "দেখতে দেখতে দিন ", "jS4Y6WABKOI"));
        videoItemModelList.add(new VideoItemModel(5, "আমার বন্ধু ক্যান ভিন্নবাসে ", "--LYliw3BiA"));
        videoItemModelList.add(new VideoItemModel(5, "ও পরানোর তালত ভাই ", "gKh9g3iQPy8"));
        videoItemModelList.add(new VideoItemModel(5, "আই ক্যানে দিন হাডিয়ুম ", "BiIhH6vH62o"));
        videoItemModelList.add(new VideoItemModel(5, "শিমুল শীল ", "Rnkr4KBhV48"));


        // keep only the videos of the selected category
        for (VideoItemModel obj : videoItemModelList) {
            // Keeps insertion order: with vid = 2, the first matching entry added becomes position
            // 0 of newlist, the next becomes position 1, and so on; an id that matches nothing
            // leaves the list empty and the screen blank.
            if(obj.getId() == vid) {
                newlist.add(obj);
            }
        }
    }

    /**
     * Connects the filtered list to the RecyclerView; the adapter holds newlist itself rather than
     * a copy made here.
     */
    private void initializeAdapter(){
        VideoItemAdapter adapter = new VideoItemAdapter(this, newlist);
        rv.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves exactly like the back button; returning true marks the event as
            // consumed.
            case android.R.id.home:onBackPressed();return true;
            // Any other menu item goes to the default handling.
            default:return super.onOptionsItemSelected(item);
        }
    }
}
