/*
 * Collects a text prompt, a model, a size, styles and an optional user image, and submits them as
 * an image-generation task. onCreateView wires listeners and adapters over the shared model,
 * style, size, result and tag lists. It also starts the size request, whose result goes to
 * HomeInfoObserver. loadStyles refills the style list for one model type and preselects an entry.
 * submitGeneration reads the current selections back out of those same lists. The binding is
 * nulled in onDestroyView, so anything that reads it must run while the view exists.
 */
package com.welritix.cn.ui.home;

import app.util.CommonUtils;
import com.welritix.cn.loading.LoadingProgressDialog;

import app.net.ApiCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.AppTaskRunnable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.data.StyleInfo;
import com.welritix.cn.data.req.SubmitReq;
import com.welritix.cn.databinding.FragmentHomeBinding;
import com.welritix.cn.loading.LoadingCreateTaskDialog;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.home.model.HomeModel;
import com.welritix.cn.ui.me.VipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.callbacks.RoutedObserver;

import app.task.EventBus;

import ui.home.adapter.HomeSubmitClickListener;
import ui.home.adapter.ModelAdapter;
import ui.home.adapter.TabSwitchClickListener;
import ui.home.adapter.HomeToggleClickListener;
import ui.home.adapter.StyleAdapter;
import ui.home.adapter.SizeAdapter;
import ui.home.adapter.ChooseValueAdapter;
import ui.home.adapter.ChooseItemAdapter;
import ui.home.adapter.NoScrollGridLayoutManager;
import ui.home.adapter.FourColumnGridLayoutManager;
import ui.home.adapter.ThreeColumnGridLayoutManager;
import ui.home.adapter.HomeInfoObserver;
import ui.home.adapter.FourColumnStaticGridLayoutManager;
import ui.home.adapter.ShowKeyboardOnFocusListener;
import ui.home.adapter.PromptFocusClickListener;
import ui.home.adapter.PromptLengthWatcher;
import ui.home.adapter.SeekBarPercentListener;

import selsaRia.ScrollTouchListener;

/**
 * The list fields and selection indexes are public so that the listener, adapter and observer
 * classes, which all receive this fragment, can read and change them directly.
 */
public class HomeFragment extends BaseFragment {
    public static final int initialIndex = 0;
    public List<String> pendingTags;
    /**
     * Sent unchanged as the user prompt by submitGeneration.
     */
    public String prompt;
    /**
     * A style id to preselect on the next successful loadStyles. Zero means "select the first
     * style", and loadStyles resets it to zero afterwards.
     */
    public int selectedStyleId;

    public boolean hasSizeOptions = true;
    public boolean hasImageOptions = true;
    public boolean moreOptionsShown = true;

    /**
     * The prompt is kept in initialPrompt and copied into the edit text in onCreateView, but only
     * if it is non-empty.
     */
    public HomeFragment(String prompt) {
        this.initialPrompt = prompt;
    }

    /**
     * 界面绑定类
     */
    public FragmentHomeBinding binding;
    /**
     * Each adapter wraps one of the raw lists below by reference, so a change to a list needs a
     * notify call on its adapter.
     */
    public ModelAdapter modelAdapter;
    public StyleAdapter styleAdapter;
    public ChooseItemAdapter resultAdapter;
    public SizeAdapter sizeAdapter;
    public ChooseValueAdapter tagAdapter;

    /**
     * These lists are untyped and rely on casts: models holds HomeInfo.ModelsBean, styles holds
     * StyleInfo and sizes holds HomeInfo.SizeListBean. Any other element type throws
     * ClassCastException when it is read.
     */
    public ArrayList models = new ArrayList();
    public ArrayList styles = new ArrayList();
    public ArrayList sizes = new ArrayList();
    public ArrayList results = new ArrayList();
    public ArrayList tags = new ArrayList();
    public boolean isFirstLoad = true;
    public String localImagePath = "";
    public LoadingCreateTaskDialog loadingDialog;
    /**
     * Takes the first selected size (sizeId stays 0 if none is selected), every selected style,
     * and the model at selectedModelIndex. The models list must therefore contain that index
     * before this is called.
     */
    public void submitGeneration() {
        int selectedSizeId = 0;
        List<Integer> selectedStyleIds = new ArrayList<>();
        for (int i = 0; i < sizes.size(); i++) {
            HomeInfo.SizeListBean sizeBean = (HomeInfo.SizeListBean) sizes.get(i);
            if (sizeBean.isSelect) {
                selectedSizeId = sizeBean.getSizeId();
                // Stops at the first match, so only one size id is ever sent.
                break;
            }
        }
        for (int i = 0; i < styles.size(); i++) {
            StyleInfo styleInfo = (StyleInfo) styles.get(i);
            if (styleInfo.isSelect) {
                selectedStyleIds.add(styleInfo.getStyleId());
            }
        }

        // 构建请求体
        SubmitReq submitReq = new SubmitReq();
        // If models is empty or the index is out of range, this throws IndexOutOfBoundsException.
        submitReq.setModelType(((HomeInfo.ModelsBean) models.get(selectedModelIndex)).getModelType());
        submitReq.setUserPrompt(prompt);
        submitReq.setSizeId(selectedSizeId);
        submitReq.setStyleList(selectedStyleIds);
        // The image and the denoising strength are sent together, and only when a user image URL
        // is set.
        if(!TextUtils.isEmpty(userImageUrl)){
            submitReq.userImageUrl = userImageUrl;
            //把seekbar的0~100转换为0~1
            submitReq.denoisingStrength = (100-binding.seekBar.getProgress()) / 100.0f;
        }

        CommonUtils.createApiService().submitTask(submitReq).observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // A response without data is ignored, and the dialog is left as it is.
                if (apiResponse != null && apiResponse.getData()!=null) {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.showPopupWindow();
                        loadingDialog.showTitleOnly();
                    }
                    // The new Handler binds to the observer's thread, and the runnable is posted
                    // after 2000 ms.
                    new Handler().postDelayed(new AppTaskRunnable(HomeFragment.this, 4), 2000);
                }
            }



            @Override
            public void onError(String errorMessage) {
                loadingDialog.dismiss();
                // Only this exact server message opens VipActivity, with request code 1. Every
                // other message is shown as a toast.
                if(errorMessage.equals("用户会员已过期或免费次数已用尽")){
                    startActivityForResult(new Intent(getActivity(), VipActivity.class),1);
                }else {
                    showToast(errorMessage);
                }
            }

            @Override
            public void onComplete() {
            }
        }));
    }
    /**
     * Stays -1 until a load marks a style. If a later load finds no match, the previous index is
     * kept.
     */
    public int selectedStyleIndex = -1;
    public void loadStyles(int modelType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("modelType", modelType);

        CommonUtils.createApiService().getStyles(params).observe(getViewLifecycleOwner(), new BaseObserver<>(new ApiCallback<ApiResponse<List<StyleInfo>>>() {
            @Override
            public void onSuccess(ApiResponse<List<StyleInfo>> response) {
                if (response != null && response.getData() != null) {
                    if (response.getData() != null) {
                        // Clearing and refilling the list in place keeps styleAdapter pointed at
                        // the same list instance.
                        styles.clear();
                        styles.addAll(response.getData());
                        if(selectedStyleId == 0)
                        {
                            if(styles.size()>0) {
                                ((StyleInfo) styles.get(0)).isSelect = true;
                                selectedStyleIndex = 0;
                            }
                        }else{
                            // The loop does not break, so with duplicate ids every match is
                            // flagged and the last index wins. For example, selectedStyleId 7 with
                            // ids [3, 7, 9] selects index 1. With no match, nothing is flagged.
                            for (int i = 0; i < styles.size(); i++) {
                                if(((StyleInfo) styles.get(i)).getStyleId() == selectedStyleId){
                                    ((StyleInfo) styles.get(i)).isSelect = true;
                                    selectedStyleIndex = i;
                                }
                            }
                        }
                        styleAdapter.notifyDataSetChanged();
                        selectedStyleId = 0;
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onComplete() {
                // Runs on both success and failure, so the shared progress indicator is always
                // closed here.
                LoadingProgressDialog.Indicator.dismiss();
            }
        }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Tied to the view lifecycle, so the event channel stops delivering once the view is
        // destroyed.
        EventBus.Channels.INSTANCE.getChannel("EVENT_MAKE_SAME").observe(getViewLifecycleOwner(), new RoutedObserver(this, 2));
        binding.editText.setOnFocusChangeListener(new ShowKeyboardOnFocusListener());
        binding.editText.setOnClickListener(new PromptFocusClickListener(this));

        // The same listener classes handle several views, and each view is told apart by its
        // integer code.
        binding.imageView1.setOnClickListener(new HomeSubmitClickListener(this, 0));
        binding.defaultButton.setOnClickListener(new HomeToggleClickListener(this, 0));
        binding.defaultlayout.setOnClickListener(new TabSwitchClickListener(this, 0));


        binding.editText.setOnTouchListener(new ScrollTouchListener());
        binding.editText.addTextChangedListener(new PromptLengthWatcher(this));
        binding.editText.setTextIsSelectable(true);

        // Runs after PromptLengthWatcher is attached, so the watcher also sees the initial text.
        if(!TextUtils.isEmpty(initialPrompt))
            binding.editText.setText(initialPrompt);

        binding.imageView2.setOnClickListener(new HomeSubmitClickListener(this, 1));
        binding.imageView3.setOnClickListener(new HomeToggleClickListener(this, 1));
        binding.customButton.setOnClickListener(new TabSwitchClickListener(this, 1));
        binding.sameButton.setOnClickListener(new HomeSubmitClickListener(this, 2));
        binding.imageView4.setOnClickListener(new HomeToggleClickListener(this, 2));
        binding.relativeLayout3.setOnClickListener(new TabSwitchClickListener(this, 2));
        binding.linearLayout4.setOnClickListener(new HomeSubmitClickListener(this, 3));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBarPercentListener(this));

        HomeModel homeViewModel =
                new ViewModelProvider(this).get(HomeModel.class);


        binding.defaultButton.setSelected(true);
        binding.editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Input is capped at 1000 characters, and longer pasted text is truncated.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});


        modelAdapter = new ModelAdapter(this, requireContext(), models);
        styleAdapter = new StyleAdapter(this, requireContext(), styles);
        resultAdapter = new ChooseItemAdapter(this, requireContext(), results);
        sizeAdapter = new SizeAdapter(this, requireContext(), sizes);
        tagAdapter = new ChooseValueAdapter(this, requireContext(), tags);

        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView1.setAdapter(modelAdapter);

        binding.styleRecyclerView.setLayoutManager(new NoScrollGridLayoutManager(requireContext()));
        binding.styleRecyclerView.setAdapter(styleAdapter);
        binding.styleRecyclerView.setNestedScrollingEnabled(false);

        binding.resultRecyclerView.setLayoutManager(new FourColumnGridLayoutManager(requireContext()));
        binding.resultRecyclerView.setAdapter(resultAdapter);
        binding.resultRecyclerView.setNestedScrollingEnabled(false);

        binding.recyclerView4.setLayoutManager(new ThreeColumnGridLayoutManager(requireContext()));
        binding.recyclerView4.setAdapter(sizeAdapter);

        binding.recyclerView5.setLayoutManager(new FourColumnStaticGridLayoutManager(requireContext()));
        binding.recyclerView5.setAdapter(tagAdapter);

        // submitGeneration's callbacks use this dialog, so a submit can only happen after
        // onCreateView.
        loadingDialog = new LoadingCreateTaskDialog(requireActivity());

        HashMap<String, Object> params = new HashMap<>();
        params.put("sizeStyle", 1);
        // Sizes are requested with sizeStyle 1. The response is handled by HomeInfoObserver, which
        // receives this fragment.
        CommonUtils.createApiService().getSizes(params).observe(getViewLifecycleOwner(), new BaseObserver<>(new HomeInfoObserver(HomeFragment.this)));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy. Observers registered with getViewLifecycleOwner stop at the
        // same time.
        binding = null;
    }

    /**
     * The framework recreates fragments through this constructor. In that case initialPrompt stays
     * null, and no prompt is prefilled.
     */
    public HomeFragment() {
    }

    public int selectedModelIndex = initialIndex;
    /**
     * submitGeneration declares a local variable with the same name, so it never reads this field.
     */
    public int selectedSizeId = -1;
    public interface HomeMarker {
    }

    public String initialPrompt;
    /**
     * An empty value means no user image, and then submitGeneration sends neither the image nor
     * the denoising strength.
     */
    public String userImageUrl = "";

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
