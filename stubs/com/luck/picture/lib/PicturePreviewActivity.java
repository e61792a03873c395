package com.luck.picture.lib;

import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): preview of picked pictures; only the back action the app reaches. */
public class PicturePreviewActivity extends PictureBaseActivity implements PictureSimpleFragmentAdapter.OnCallBackActivity {
    public PictureSimpleFragmentAdapter adapter;
    /** Whether the media query has more pages. */
    public boolean isHasMore;

    /** Queries the next page; this stand-in has no pages beyond the first. */
    public void loadMoreData() {
    }

    @Override
    public void onActivityBackPressed() {
        onBackPressed();
    }
}
