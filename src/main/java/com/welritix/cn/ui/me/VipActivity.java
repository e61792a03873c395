package com.welritix.cn.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.LoadMoreTabListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welritix.cn.R;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.data.Product;
import com.welritix.cn.data.req.ProductReq;
import com.welritix.cn.databinding.ActivityVipBinding;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.view.VipBackDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.clicks.ActionClickListener;
import app.me.listeners.AliPayOrderCallback;
import app.me.listeners.AutoRenewAgreementSpan;
import app.me.listeners.PollOrderCallback;
import app.me.listeners.PurchaseAgreementSpan;
import app.me.listeners.VipAutoRenewClickListener;
import app.me.listeners.VipButtonClickListener;
import app.me.listeners.WeChatOrderCallback;
import app.me.listeners.WeChatPayResultObserver;
import app.task.EventBus;
import app.util.CommonUtils;
import ralleRia.LoginUtil;

/**
 * VIP purchase: the products, two pay modes (WeChat first, Alipay second) and the agreements. An
 * order is created for the selected product, paid in the chosen app, then polled until the server
 * reports it paid (PollOrderCallback).
 */
public class VipActivity extends BaseActivity {

    public ActivityVipBinding binding;

    public final ArrayList<Product> products = new ArrayList<>();

    public int selectedPosition;

    public Product selectedProduct;

    public boolean firstPayModeSelected = true;

    public boolean agreementChecked;

    /** The back offer (VipBackDialog) is shown once; the next back leaves. */
    public boolean backOffered;

    /** Number of the order being paid, sent with the order request and used to poll it. */
    public String orderNo;

    public IWXAPI wxApi;

    /**
     * Message 1 carries the Alipay result map (resultStatus "9000" is paid), message 2 an order
     * number to poll again.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2) {
            queryOrder(this, (String) msg.obj);
        } else if ("9000".equals(((Map) msg.obj).get("resultStatus"))) {
            // Polls orderNo as it is now, and each purchase call replaces it, so this follows the
            // latest order.
            queryOrder(this, orderNo);
        } else {
            showToast(getString(R.string.payment_failed));
        }
        return true;
    });

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wxApi = LoginUtil.wxApi;
        binding.imageOne.setOnClickListener(new ActionClickListener(this, 9));
        binding.relativeOne.setOnClickListener(new VipAutoRenewClickListener(this, 0));
        binding.relativeTwo.setOnClickListener(new VipAutoRenewClickListener(this, 1));
        binding.agreementCheck.setOnClickListener(new VipAutoRenewClickListener(this, 2));
        binding.textTwo.setOnClickListener(new VipButtonClickListener(this, 1));

        // Span bounds count characters: the prefix takes 7, and each bracketed title takes 8 (7–15
        // and 15–23, for 23 in all). Changing the text means recounting these.
        SpannableString agreement = new SpannableString("我已阅读并同意《会员购买协议》《自动续费协议》");
        agreement.setSpan(new PurchaseAgreementSpan(this), 7, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreement.setSpan(new AutoRenewAgreementSpan(this), 15, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textOne.setText(agreement);
        // LinkMovementMethod is what routes taps in the text to clickable spans.
        binding.textOne.setMovementMethod(LinkMovementMethod.getInstance());

        // The adapter is given the products list itself, so VipProductObserver refilling it
        // changes what the adapter shows once notified.
        VipAdapter adapter = new VipAdapter(products);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Until this returns a non-empty list, selectedProduct stays null.
        CommonUtils.createApiService().getProducts(new ProductReq())
                .observe(this, new BaseObserver<>(new VipProductObserver(this, adapter)));
        // Observed with this lifecycle, so a WeChat result is only handled while the screen is
        // alive.
        EventBus.Channels.INSTANCE.getChannel("WE_CHAT_PAY").observe(this, new WeChatPayResultObserver(this));
    }

    @Override
    public final void onBackPressed() {
        exitOrConfirm();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no poll or Alipay result is handled after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /** Leaving without buying offers the selected product once more; otherwise the screen closes. */
    public final void exitOrConfirm() {
        // Without a selected product, back closes the screen at once.
        if (selectedProduct != null && !backOffered) {
            backOffered = true;
            new VipBackDialog(this, new LoadMoreTabListener(this, 9)).showPopupWindow();
        } else {
            finish();
        }
    }

    /** Confirmed in VipDialog: the agreements count as accepted, then the purchase starts. */
    public final void pay() {
        agreementChecked = true;
        binding.agreementCheck.setSelected(true);
        startPay();
    }

    /**
     * Needs selectedProduct, which is set only after the product list has arrived non-empty.
     */
    public final void startPay() {
        purchase(selectedProduct.getProductId());
    }

    /** Creates the order in the chosen pay mode; its callback hands it to WeChat or Alipay. */
    public final void purchase(int productId) {
        // Each attempt gets a new 32-character hex number (a UUID without its four dashes). A
        // retry is therefore a new order.
        orderNo = UUID.randomUUID().toString().replace("-", "");
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("productId", productId);
        params.put("orderNo", orderNo);
        // True means WeChat, the first pay mode.
        if (firstPayModeSelected) {
            CommonUtils.createApiService().createWxOrder(params)
                    .observe(this, new BaseObserver<>(new WeChatOrderCallback(this)));
        } else {
            CommonUtils.createApiService().createAliPayOrder(params)
                    .observe(this, new BaseObserver<>(new AliPayOrderCallback(this)));
        }
    }

    /**
     * Each call sends a new request. PollOrderCallback keeps the number so the same order can be
     * asked for again.
     */
    public static void queryOrder(VipActivity activity, String orderNo) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("orderNo", orderNo);
        CommonUtils.createApiService().queryOrder(params)
                .observe(activity, new BaseObserver<>(new PollOrderCallback(activity, orderNo)));
    }

    /** Shows the selected product's price on the pay button. */
    public static void bindProductView(VipActivity activity) {
        // Needs products to be non-empty and selectedPosition to be within it, or get throws
        // IndexOutOfBoundsException.
        activity.selectedProduct = activity.products.get(activity.selectedPosition);
        // A pay price of 68, for example, reads "立即开通 ￥68".
        activity.binding.textTwo.setText("立即开通 ￥" + activity.selectedProduct.getPayPrice());
    }
}
