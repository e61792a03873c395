/*
 * Screen that shows the history layout from its view binding and closes itself when its image view
 * is tapped.
 */
package com.welritix.cn.ui.history;

import android.os.Bundle;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityHistoryBinding;

public class HistoryActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;
  public ActivityHistoryBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityHistoryBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Tapping the image view only finishes this activity; nothing is saved or returned.
    binding.imageView.setOnClickListener(
            listener -> finish()
    );
  }
}
