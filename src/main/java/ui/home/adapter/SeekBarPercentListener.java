/*
 * Mirrors the seek bar's progress as a percentage label in textView2. Both user drags and
 * programmatic changes update it, since fromUser is not checked.
 */
package ui.home.adapter;

import android.widget.SeekBar;

import com.welritix.cn.ui.home.HomeFragment;

public final class SeekBarPercentListener implements SeekBar.OnSeekBarChangeListener {

    public final HomeFragment fragment;

    public SeekBarPercentListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is shown raw; progress 40 reads "40%".
        fragment.binding.textView2.setText(progress + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
