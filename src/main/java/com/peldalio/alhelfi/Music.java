/*
 * Shows a screen of fourteen audio tracks, each with its own player and its own play and pause
 * button, and shows StartApp ads around that use. onCreate builds everything in one pass: it loads
 * the layout, starts the ad SDK and shows an ad, creates one MediaPlayer per raw audio resource,
 * wires each button pair to its player, and attaches an entrance animation to each of fourteen
 * layout rows. The players live in fields that both the click listeners and onDestroy use, and
 * onDestroy releases them all. The tracks are independent of one another: starting one does not
 * stop another, so several can play at the same time.
 */
package com.peldalio.alhelfi;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Music extends AppCompatActivity {
    /**
     * One player per track, numbered to match the trackN buttons below. MediaPlayer.create in
     * onCreate returns each player already prepared, so a press of play starts sound without a
     * loading step first.
     */
    MediaPlayer track1Player;
    MediaPlayer track2Player;
    MediaPlayer track3Player;
    MediaPlayer track4Player;
    MediaPlayer track5Player;
    MediaPlayer track6Player;
    MediaPlayer track7Player;
    MediaPlayer track8Player;
    MediaPlayer track9Player;
    MediaPlayer track10Player;
    MediaPlayer track11Player;
    MediaPlayer track12Player;
    MediaPlayer track13Player;
    MediaPlayer track14Player;


    /**
     * Play and pause buttons come in one pair per track, but their view IDs do not follow the
     * track number: track 1 uses b1 and b2, track 6 uses bb1 and bb2, and track 12 uses bbb1 and
     * bbb2. Check the mapping in onCreate before moving a button in the layout.
     */
    ImageButton track1PlayButton;
    ImageButton track1PauseButton;
    ImageButton track2PlayButton;
    ImageButton track2PauseButton;
    ImageButton track3PlayButton;
    ImageButton track3PauseButton;
    ImageButton track4PlayButton;
    ImageButton track4PauseButton;
    ImageButton track5PlayButton;
    ImageButton track5PauseButton;
    ImageButton track6PlayButton;
    ImageButton track6PauseButton;
    ImageButton track7PlayButton;
    ImageButton track7PauseButton;
    ImageButton track8PlayButton;
    ImageButton track8PauseButton;

    ImageButton track9PlayButton;
    ImageButton track9PauseButton;
    ImageButton track10PlayButton;
    ImageButton track10PauseButton;
    ImageButton track11PlayButton;
    ImageButton track11PauseButton;
    ImageButton track12PlayButton;
    ImageButton track12PauseButton;
    ImageButton track13PlayButton;
    ImageButton track13PauseButton;
    ImageButton track14PlayButton;
    ImageButton track14PauseButton;
    /**
     * Layout rows that each receive an entrance animation, looked up by the IDs a1 to a14.
     */
    RelativeLayout  animatedLayout1;
    RelativeLayout  animatedLayout2;
    RelativeLayout  animatedLayout3;
    RelativeLayout  animatedLayout4;
    RelativeLayout  animatedLayout5;
    RelativeLayout  animatedLayout6;
    RelativeLayout  animatedLayout7;
    RelativeLayout  animatedLayout8;
    RelativeLayout  animatedLayout9;
    RelativeLayout  animatedLayout10;
    RelativeLayout  animatedLayout11;
    RelativeLayout  animatedLayout12;
    RelativeLayout  animatedLayout13;
    RelativeLayout  animatedLayout14;
    /**
     * One Animation per row, alternating between two animation resources: odd-numbered rows load
     * anim and even-numbered rows load as.
     */
    Animation rowAnimation1;
    Animation rowAnimation2;
    Animation rowAnimation3;
    Animation rowAnimation4;
    Animation rowAnimation5;
    Animation rowAnimation6;
    Animation rowAnimation7;
    Animation rowAnimation8;
    Animation rowAnimation9;
    Animation rowAnimation10;
    Animation rowAnimation11;
    Animation rowAnimation12;
    Animation rowAnimation13;
    Animation rowAnimation14;
    Animation spareAnimation15;
    Animation spareAnimation16;
    Animation spareAnimation17;
    Animation spareAnimation18;
    Animation spareAnimation19;
    Animation spareAnimation20;
    Animation spareAnimation21;
    Animation spareAnimation22;
    Animation spareAnimation23;
    Animation spareAnimation24;
    Animation spareAnimation25;
    Animation spareAnimation26;
    Animation spareAnimation27;
    Animation spareAnimation28;
    Animation spareAnimation29;
    /**
     * A single ad object shared by onCreate, several click listeners, onBackPressed's neighbour
     * onClick and the back handling. It is built while the activity instance is constructed,
     * before onCreate runs, and it holds this activity.
     */
    private StartAppAd startAppAd = new StartAppAd(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_music);
        // The ad SDK is initialised here so that it is set up before the first showAd call on the
        // next line.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        // An ad is requested every time onCreate runs, and that includes each time the activity is
        // recreated, not only the first time the screen opens.
        startAppAd.showAd();
        // All fourteen tracks are loaded and prepared here, while the screen opens, rather than on
        // the first press of each play button.
        track1Player=MediaPlayer.create(this,R.raw.ahsase);
        track1PlayButton=(ImageButton)findViewById(R.id.b1);
        track1PauseButton=(ImageButton)findViewById(R.id.b2);
        track2Player=MediaPlayer.create(this,R.raw.althmeer);
        track2PlayButton=(ImageButton)findViewById(R.id.b3);
        track2PauseButton=(ImageButton)findViewById(R.id.b4);
        track3Player=MediaPlayer.create(this,R.raw.bshraa);
        track3PlayButton=(ImageButton)findViewById(R.id.b5);
        track3PauseButton=(ImageButton)findViewById(R.id.b6);
        track4Player=MediaPlayer.create(this,R.raw.dera_dera);
        track4PlayButton=(ImageButton)findViewById(R.id.b7);
        track4PauseButton=(ImageButton)findViewById(R.id.b8);
        track5Player=MediaPlayer.create(this,R.raw.emaalwlad);
        track5PlayButton=(ImageButton)findViewById(R.id.b9);
        track5PauseButton=(ImageButton)findViewById(R.id.b10);
   // From track 6 onward, the button IDs switch to the bb prefix and start again at 1, so track 6
   // uses bb1 and bb2 and track 11 uses bb11 and bb12.
   track6Player=MediaPlayer.create(this,R.raw.face_frkak);
   track6PlayButton=(ImageButton)findViewById(R.id.bb1);
   track6PauseButton=(ImageButton)findViewById(R.id.bb2);
   track7Player=MediaPlayer.create(this,R.raw.gna_azkar);
   track7PlayButton=(ImageButton)findViewById(R.id.bb3);
   track7PauseButton=(ImageButton)findViewById(R.id.bb4);
   track8Player=MediaPlayer.create(this,R.raw.habibi);
   track8PlayButton=(ImageButton)findViewById(R.id.bb5);
   track8PauseButton=(ImageButton)findViewById(R.id.bb6);
track9Player=MediaPlayer.create(this,R.raw.kthetfrak);
track9PlayButton=(ImageButton)findViewById(R.id.bb7);
track9PauseButton=(ImageButton)findViewById(R.id.bb8);
track10Player=MediaPlayer.create(this,R.raw.lhnabaad);
track10PlayButton=(ImageButton)findViewById(R.id.bb9);
track10PauseButton=(ImageButton)findViewById(R.id.bb10);
track11Player=MediaPlayer.create(this,R.raw.media_alhashed);
track11PlayButton=(ImageButton)findViewById(R.id.bb11);
track11PauseButton=(ImageButton)findViewById(R.id.bb12);
track12Player=MediaPlayer.create(this,R.raw.nthraty);
// From track 12 onward, the IDs switch again to the bbb prefix and start again at 1.
track12PlayButton=(ImageButton)findViewById(R.id.bbb1);
track12PauseButton=(ImageButton)findViewById(R.id.bbb2);
track13Player=MediaPlayer.create(this,R.raw.rowhe_babk);
track13PlayButton=(ImageButton)findViewById(R.id.bbb3);
track13PauseButton=(ImageButton)findViewById(R.id.bbb4);
track14Player=MediaPlayer.create(this,R.raw.sahalshok);
track14PlayButton=(ImageButton)findViewById(R.id.bbb5);
track14PauseButton=(ImageButton)findViewById(R.id.bbb6);

        // Every play handler follows the same pattern. start() on a prepared or paused player
        // plays from its current position. A second press while the track plays has no effect.
        // After a track has run to its end, start() plays it again from the beginning. No handler
        // stops the other players, so pressing play on track 1 and then on track 2 leaves both
        // tracks sounding.
        track1PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track1Player.start();
                // Only the play buttons of tracks 1, 2, 5 and 9 show an ad. The other play buttons
                // only start playback.
                startAppAd.showAd();



            }
        });
        // Pausing keeps the playback position, so the next press of play resumes from that point
        // rather than from the start.
        // A track that is not playing is not paused: pausing a player that was never started sends
        // it to its error state, and play would then do nothing.
        track1PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (track1Player.isPlaying()) track1Player.pause();
            }
        });
        track2PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track2Player.start();
                startAppAd.showAd();
            }
        });
        track2PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track2Player.isPlaying()) track2Player.pause();
                // The ad is shown whether or not the track was playing, so pressing pause on a
                // silent track still brings up an ad. The pause buttons of tracks 2, 6, 10, 12 and
                // 13 behave this way, and the others only pause.
                startAppAd.showAd();
            }
        });
        track3PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither button of track 3 or of track 4 shows an ad.
                track3Player.start();

            }
        });
        track3PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track3Player.isPlaying()) track3Player.pause();
            }
        });
        track4PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track4Player.start();

            }
        });
        track4PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track4Player.isPlaying()) track4Player.pause();
            }
        });
        track5PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track5Player.start();
                startAppAd.showAd();
            }
        });
        track5PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track5Player.isPlaying()) track5Player.pause();
            }
        });
        track6PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks 6 to 14 repeat the same play and pause handlers. They differ only in
                // which buttons also show an ad.
                track6Player.start();
            }
        });
        track6PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track6Player.isPlaying()) track6Player.pause();
                startAppAd.showAd();
            }
        });
        track7PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track7Player.start();
            }
        });
        track7PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (track7Player.isPlaying()) track7Player.pause();
            }
        });
        track8PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track8Player.start();
            }
        });
        track8PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track8Player.isPlaying()) track8Player.pause();
            }
        });
        track9PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track9Player.start();
                startAppAd.showAd();
            }
        });
        track9PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track9Player.isPlaying()) track9Player.pause();
            }
        });
        track10PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track10Player.start();
            }
        });
        track10PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track10Player.isPlaying()) track10Player.pause();
                startAppAd.showAd();
            }
        });
        track11PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track11Player.start();
            }
        });
        track11PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track11Player.isPlaying()) track11Player.pause();
            }
        });
        track12PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track12Player.start();
            }
        });
        track12PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track12Player.isPlaying()) track12Player.pause();
                startAppAd.showAd();
            }
        });
        track13PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track13Player.start();
            }
        });
        track13PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track13Player.isPlaying()) track13Player.pause();
                startAppAd.showAd();
            }
        });
        track14PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track14Player.start();
            }
        });
        track14PauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (track14Player.isPlaying()) track14Player.pause();
            }
        });
        // setAnimation attaches each animation without an explicit start. A freshly loaded
        // animation has no fixed start time, so it begins on the row's first drawn frame, and the
        // rows animate as the screen first appears.
        animatedLayout1=(RelativeLayout)findViewById(R.id.a1);
        // Each row loads its own Animation object even where two rows use the same resource, so
        // every row keeps its own timing state instead of sharing one.
        rowAnimation1 = AnimationUtils.loadAnimation(this, R.anim.anim);
        animatedLayout1.setAnimation(rowAnimation1);
        animatedLayout2=(RelativeLayout)findViewById(R.id.a2);
        rowAnimation2 = AnimationUtils.loadAnimation(this, R.anim.as);
        animatedLayout2.setAnimation(rowAnimation2);

        animatedLayout3=(RelativeLayout)findViewById(R.id.a3);
        rowAnimation3 = AnimationUtils.loadAnimation(this, R.anim.anim);
        animatedLayout3.setAnimation(rowAnimation3);

        animatedLayout4=(RelativeLayout)findViewById(R.id.a4);
        rowAnimation4 = AnimationUtils.loadAnimation(this, R.anim.as);
        animatedLayout4.setAnimation(rowAnimation4);
        animatedLayout5=(RelativeLayout)findViewById(R.id.a5);
        rowAnimation5 = AnimationUtils.loadAnimation(this, R.anim.anim);
        animatedLayout5.setAnimation(rowAnimation5);
        animatedLayout6=(RelativeLayout)findViewById(R.id.a6);
        rowAnimation6 = AnimationUtils.loadAnimation(this, R.anim.as);
        animatedLayout6.setAnimation(rowAnimation6);
        animatedLayout7=(RelativeLayout)findViewById(R.id.a7);
        rowAnimation7 = AnimationUtils.loadAnimation(this, R.anim.anim);
        animatedLayout7.setAnimation(rowAnimation7);
        animatedLayout8=(RelativeLayout)findViewById(R.id.a8);
        rowAnimation8 = AnimationUtils.loadAnimation(this, R.anim.as);
        animatedLayout8.setAnimation(rowAnimation8);
        animatedLayout9=(RelativeLayout)findViewById(R.id.a9);
        rowAnimation9 = AnimationUtils.loadAnimation(this, R.anim.anim);
        animatedLayout9.setAnimation(rowAnimation9);
        animatedLayout10=(RelativeLayout)findViewById(R.id.a10);
        rowAnimation10 = AnimationUtils.loadAnimation(this, R.anim.as);
        animatedLayout10.setAnimation(rowAnimation10);
        animatedLayout11=(RelativeLayout)findViewById(R.id.a11);
        rowAnimation11 = AnimationUtils.loadAnimation(this, R.anim.anim);
        animatedLayout11.setAnimation(rowAnimation11);
        animatedLayout12=(RelativeLayout)findViewById(R.id.a12);
        rowAnimation12 = AnimationUtils.loadAnimation(this, R.anim.as);
        animatedLayout12.setAnimation(rowAnimation12);
        animatedLayout13=(RelativeLayout)findViewById(R.id.a13);
        rowAnimation13 = AnimationUtils.loadAnimation(this, R.anim.anim);
        animatedLayout13.setAnimation(rowAnimation13);
        animatedLayout14=(RelativeLayout)findViewById(R.id.a14);
        rowAnimation14 = AnimationUtils.loadAnimation(this, R.anim.as);
        animatedLayout14.setAnimation(rowAnimation14);

    }
    @Override
    public void onBackPressed() {
        // This is called before super.onBackPressed, which finishes the activity, so the ad
        // library's back hook runs while this screen is still the current one.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    /**
     * Releases the fourteen players when the screen is closed or recreated, so no track plays on
     * after it and each reopen does not leave the old players behind.
     */
    @Override
    protected void onDestroy() {
        // A released player cannot be started again. The next instance of this screen creates new
        // players in its own onCreate.
        track1Player.release();
        track2Player.release();
        track3Player.release();
        track4Player.release();
        track5Player.release();
        track6Player.release();
        track7Player.release();
        track8Player.release();
        track9Player.release();
        track10Player.release();
        track11Player.release();
        track12Player.release();
        track13Player.release();
        track14Player.release();
        super.onDestroy();
    }
    /**
     * Shows an ad through the shared startAppAd on every call. Its public single-View signature is
     * the form that a layout onClick attribute binds to.
     */
    public void onClick(View view)
    {
        startAppAd.showAd();
    }
}
