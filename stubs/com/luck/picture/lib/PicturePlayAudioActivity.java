package com.luck.picture.lib;

import android.media.MediaPlayer;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): plays the audio file at audio_path. */
public class PicturePlayAudioActivity extends PictureBaseActivity {
    public String audio_path;
    private MediaPlayer mediaPlayer;

    /** Starts playing the file at path; a file that cannot be played is ignored. */
    public void initPlayer(String path) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
