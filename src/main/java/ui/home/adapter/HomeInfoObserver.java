/*
 * Fills the home fragment from the home info response. Models and sizes are added to the
 * fragment's lists, and the first entry of each is marked selected. The first model's type is
 * passed to loadStyles, and one random prompt example is shown as a tappable hint. When the
 * callback's onFinish runs, it chains a user info request whose result UserInfoObserver saves.
 */
package ui.home.adapter;

import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.ui.home.HomeFragment;

import app.net.ApiCallback;
import mimeTro.HistoryClickListener;
import app.util.CommonUtils;
import com.welritix.cn.net.livedata.BaseObserver;

public final class HomeInfoObserver extends ApiCallback {
    public final HomeFragment fragment;

    public HomeInfoObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse<HomeInfo> response = (ApiResponse<HomeInfo>) o;
        if (response == null || response.getData() == null) return;

        if (response.getData().getModels() != null) {
            fragment.models.addAll(response.getData().getModels());
            if (!fragment.models.isEmpty()) {
                ((HomeInfo.ModelsBean) fragment.models.get(0)).isSelect = true;
                fragment.selectedModelIndex = 0;
                fragment.loadStyles(((HomeInfo.ModelsBean) fragment.models.get(0)).getModelType());
            }
            // The adapter is refreshed whenever a models list arrives, even an empty one.
            fragment.modelAdapter.notifyDataSetChanged();
        }

        if (response.getData().getSizeList() != null) {
            fragment.sizes.addAll(response.getData().getSizeList());
            if (!fragment.sizes.isEmpty()) {
                ((HomeInfo.SizeListBean) fragment.sizes.get(0)).isSelect = true;
            }
            fragment.sizeAdapter.notifyDataSetChanged();
        }

        if (response.getData().getPromptExamples() != null && !response.getData().getPromptExamples().isEmpty()) {
            fragment.pendingTags = response.getData().getPromptExamples();
            // Math.random() is in [0, 1), so the index stays in range; with three examples, 0.7 *
            // 3 = 2.1 truncates to 2.
            int index = (int) (Math.random() * fragment.pendingTags.size());
            String selectedExample = fragment.pendingTags.get(index);
            fragment.binding.promptText.setText("提示词：" + selectedExample);
            fragment.binding.promptText.setOnClickListener(new HistoryClickListener(this, selectedExample, 1));
        }
    }

    @Override
    public void onFinish() {
        // Observing with the view lifecycle owner ties this observer to the fragment's view rather
        // than to the fragment itself.
        CommonUtils.createApiService().getUserInfo().observe(fragment.getViewLifecycleOwner(), new BaseObserver<>(new UserInfoObserver()));
    }

    /**
     * Errors are ignored here, leaving the lists and the prompt text unchanged.
     */
    @Override
    public void onError(String e) {
    }
}
