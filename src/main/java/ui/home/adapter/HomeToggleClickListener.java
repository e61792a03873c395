package ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welritix.cn.R;
import com.welritix.cn.ui.home.HomeFragment;
import app.clicks.SwitchClickListener;

/**
 * mode 0 shows the first tab, mode 1 picks a random hint tag, and any other value toggles the
 * image list height.
 */
public final class HomeToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeToggleClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeFragment this$0 = this.fragment;
                this$0.binding.firstTab.setSelected(true);
                this$0.binding.secondTab.setSelected(false);
                this$0.binding.firstTabContent.setVisibility(View.VISIBLE);
                this$0.binding.secondTabContent.setVisibility(View.GONE);
                this$0.binding.firstTabOptions.setVisibility(View.VISIBLE);
                this$0.binding.secondTabOptions.setVisibility(View.GONE);
                this$0.binding.secondTabExtra.setVisibility(View.GONE);
                this$0.binding.firstTabExtra.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                // Math.random() is below 1, so the index always lies in 0..size-1. An empty
                // pendingTags list makes get() throw.
                int nextInt = (int) (Math.random() * homeFragment.pendingTags.size());
                String str = homeFragment.pendingTags.get(nextInt);
                homeFragment.binding.textView1.setText("提示词：" + str);
                // The listener is bound to the tag chosen just now, so tapping the hint uses the
                // same tag that is shown.
                homeFragment.binding.textView1.setOnClickListener(new SwitchClickListener(homeFragment, str, 3));
                return;
            }
            default: {
                HomeFragment homeFragment2 = this.fragment;
                // This mirrors the size toggle in TabSwitchClickListener, but acts on the image
                // list and its arrow.
                homeFragment2.hasImageOptions = !homeFragment2.hasImageOptions;
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (homeFragment2.hasImageOptions) {
                    homeFragment2.binding.imageView8.setImageResource(R.mipmap.ic_home_down);
                    marginLayoutParams = new LinearLayout.LayoutParams(-1, homeFragment2.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_94));
                } else {
                    marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    homeFragment2.binding.imageView8.setImageResource(R.mipmap.ic_home_up);
                }
                // The margins are applied again because each toggle builds fresh LayoutParams.
                marginLayoutParams.setMargins(homeFragment2.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_16), 0, homeFragment2.requireContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
                homeFragment2.binding.linearLayout1.setLayoutParams(marginLayoutParams);
                return;
            }
        }
    }
}
