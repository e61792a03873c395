package com.welritix.cn.ui.me;

import com.welritix.cn.data.Product;
import com.welritix.cn.net.livedata.ApiResponse;

import java.util.List;

import app.net.ApiCallback;
import app.ui.callbacks.MultiCallbackAdapter;

/**
 * Product list response of the VIP screen: fills the list and selects the first product. It is
 * also the target of the adapter's listener, through which OptionSelectClickListener reaches the screen.
 */
public final class VipProductObserver extends ApiCallback {

    public final VipActivity activity;
    public final VipAdapter adapter;

    public VipProductObserver(VipActivity activity, VipAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
        // Building the observer registers it with the adapter. Taps do nothing until then.
        adapter.listener = new MultiCallbackAdapter(this, 0);
    }

    @Override
    public final void onSuccess(Object result) {
        ApiResponse response = (ApiResponse) result;
        // A null or empty answer leaves the current list and selection as they were.
        if (response == null || response.getData() == null || ((List) response.getData()).isEmpty()) {
            return;
        }
        // Clearing and refilling keeps the same list instance the adapter holds.
        activity.products.clear();
        activity.products.addAll((List<Product>) response.getData());
        // The position is reset before marking, so bindProductView reads index 0.
        activity.selectedPosition = 0;
        activity.products.get(0).setSelect(true);
        adapter.notifyDataSetChanged();
        VipActivity.bindProductView(activity);
    }

    @Override
    public final void onError(String message) {
        activity.showToast(message);
    }
}
