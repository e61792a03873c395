/*
 * Builds the free-creation screen. onCreateView inflates the binding, takes the mode list from
 * DataMaker, shows the first of two sample prompts, and wires click and text listeners. It then
 * creates three adapters over this fragment's own lists, attaches them to three RecyclerViews, and
 * requests the styles for the mode at modePosition. The listeners and adapters all receive this
 * fragment, so they share its public fields: binding, lists, positions and flags. loadStyleData
 * rebuilds styleItems from the server response and refreshes only styleAdapter.
 */
package com.welritix.cn.ui.home;

import app.util.CommonUtils;

import app.net.ApiCallback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.data.DataMaker;
import com.welritix.cn.databinding.FragmentFreeNewBinding;
import com.welritix.cn.loading.LoadingCreateTaskDialog;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.home.adapter.ModeClickListener;
import ui.home.adapter.ExpandToggleClickListener;
import ui.home.adapter.RandomExampleClickListener;
import ui.home.adapter.SubmitClickListener;
import ui.home.adapter.PromptCounterWatcher;
import ui.home.adapter.FreeChooseAdapter;
import ui.home.adapter.FreeImageAdapter;
import ui.home.adapter.FreeStyleAdapter;
import ui.home.adapter.NonScrollGridLayoutManager;
import ui.home.adapter.NonScrollGridLayoutManager2;

public class FreeNewFragment extends BaseFragment {

    /**
     * Serves both as the starting modePosition and as the index passed to listeners, where 1
     * selects the other variant.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Entries are appended on every onCreateView and never removed, so index 0 always holds the
     * first prompt added.
     */
    public final ArrayList<String> examplePrompts = new ArrayList<>();
    public ArrayList exampleItems = new ArrayList();
    /**
     * The same list instance is handed to styleAdapter, so loadStyleData can refill it and call
     * notifyDataSetChanged without re-setting the adapter.
     */
    public ArrayList styleItems = new ArrayList();
    /**
     * Valid only between onCreateView and onDestroyView; it is null after onDestroyView.
     */
    public FragmentFreeNewBinding binding;
    public List<ChooseItem> modeData = new ArrayList<>();
    public LoadingCreateTaskDialog loadingDialog;
    public FreeImageAdapter adapter;
    public FreeChooseAdapter styleAdapter;

    public boolean modeEnabled = true;
    public boolean styleEnabled = true;
    /**
     * Starts at -1, which is not a valid list index.
     */
    public int stylePosition = -1;
    public int examplePosition = -1;
    public int modePosition = ZERO_INDEX;
    public FreeStyleAdapter exampleAdapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = FragmentFreeNewBinding.inflate(layoutInflater, viewGroup, false);
        // Must run before the FreeImageAdapter is created, otherwise that adapter would hold the
        // initial empty list instead of this one.
        modeData = DataMaker.modeData();
        examplePrompts.add("最高画质，杰作，色彩缤纷，精美的CG，水晶，粉色桃花拟人，上半身，躺在花瓣里，精致美丽的脸，美丽的眼睛，水彩、泼墨、中国画、粉色水晶眼睛、棕色古装长发、汉服、中国古装服装、薄纱，精致复杂的桃花发饰、粉色+白色桃花、雾气、星光、高光，凋零飘落的光斑，画面丰富、绝美的，迷人的，完美，梦幻修饰、超清");
        examplePrompts.add("大师作品，最好画质，更高质量，高细节，超高分辨率，8k分辨率，色彩缤纷，画面细腻，真人模式，一个绝世美少女，甜美的微笑，极精细的面部刻画，柔顺的黑色长发，精致漂亮大眼睛，双眼皮，长长的睫毛，有卧蚕，水润的嘴唇，（制服白衬衣），白里透红的肌肤，淡淡的妆容，项链，耳饰，优雅清纯唯美，可爱的微笑，黑色裤袜，全身，办公室内，超细致，超写实，超细节");
        // Both views show prompt 0; textView3 adds a label prefix and textView1 holds the prompt
        // text itself.
        binding.textView3.setText("示例："+examplePrompts.get(0));
        binding.textView1.setText(examplePrompts.get(0));

        loadingDialog = new LoadingCreateTaskDialog(getActivity());
        loadingDialog.showTitleOnly();


        binding.relativeLayout1.setSelected(true);

        binding.linearLayout1.setOnClickListener(new SubmitClickListener(this));

        // 模式选择
        binding.relativeLayout1.setOnClickListener(new ModeClickListener(this,ZERO_INDEX));
        binding.relativeLayout2.setOnClickListener(new ExpandToggleClickListener(this,ZERO_INDEX));

        binding.imageView7.setOnClickListener(new RandomExampleClickListener(this,ZERO_INDEX));
        // Same listener class as relativeLayout1, with index 1 instead of 0.
        binding.textView1.setOnClickListener(new ModeClickListener(this,1));
        binding.textView1.addTextChangedListener(new PromptCounterWatcher(this));
        binding.imageView1.setOnClickListener(new ExpandToggleClickListener(this,1));

        // 初始化 adapter
        styleAdapter = new FreeChooseAdapter(this,requireContext(),styleItems);
        adapter = new FreeImageAdapter(this,requireContext(),modeData);
        exampleAdapter = new FreeStyleAdapter(this,requireContext(),exampleItems);

        binding.imageView4.setOnClickListener(new RandomExampleClickListener(this,1));

        //select style
        binding.recyclerView3.setLayoutManager(new NonScrollGridLayoutManager(this.requireContext()));
        binding.recyclerView3.setAdapter(styleAdapter);
        // new select style Control
        binding.recyclerView1.setLayoutManager(new NonScrollGridLayoutManager2(requireContext()));
        //select mode
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView2.setAdapter(adapter);
        //new select style add
        binding.recyclerView1.setAdapter(exampleAdapter);


        // With nested scrolling off, these grids pass scroll gestures to the enclosing scroll
        // container.
        binding.recyclerView3.setNestedScrollingEnabled(false);
        binding.recyclerView1.setNestedScrollingEnabled(false);

        // Guard needed because get(modePosition) throws on an empty list.
        if (!modeData.isEmpty()) {
            loadStyleData(modeData.get(modePosition).type);
        }
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadStyleData(int modeType) {
        // Capacity 1 because exactly one form field is sent.
        HashMap<String, String> formData = new HashMap<>(1);
        // Concatenation turns the int into form text; a modeType of 3 is sent as "3".
        formData.put("modelType", "" + modeType);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // onSuccess never runs after binding is nulled.
        CommonUtils.createApiService().getStyleList(formData).observe(getViewLifecycleOwner(), new BaseObserver<>(
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Assumes the payload is a List of ChooseItem; any other element type
                        // fails the casts below with ClassCastException.
                        ApiResponse data = (ApiResponse) result;
                        if (data != null && data.getData() != null) {
                            // Both lists are cleared so a reload replaces old styles rather than
                            // appending; exampleItems is not refilled here, so exampleAdapter receives
                            // nothing from this response.
                            styleItems.clear();
                            exampleItems.clear();
                            // For a response of items with types 1, 1 and 2, where the second name
                            // carries the skipped prefix, only the first item ends up in
                            // styleItems.
                            for (int i = 0; i < ((List) data.getData()).size(); i++) {
                                ChooseItem chooseItem = (ChooseItem) ((List) data.getData()).get(i);
                                // keep type-1 styles, skipping the scenery ones
                                if (chooseItem.type == 1 && !chooseItem.name.startsWith("风景")) {
                                    styleItems.add(chooseItem);
                                }
                            }
                            // Only styleAdapter is refreshed, since styleItems is the only list filled
                            // above.
                            styleAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the view hierarchy is not retained beyond the view's
        // lifetime.
        binding = null;
    }


}
