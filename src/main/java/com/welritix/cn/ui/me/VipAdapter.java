package com.welritix.cn.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.R;
import com.welritix.cn.data.Product;

import java.util.List;

import ui.home.adapter.OptionSelectClickListener;

/**
 * The VIP products, the selected one marked; a tap goes to OptionSelectClickListener, which moves the
 * selection when a listener is set.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {

    /**
     * The list is kept as given, not copied, so the owner's changes show up after a notify.
     */
    public final List<Product> items;
    /**
     * Null until VipProductObserver sets it. While it is null, a tap changes nothing.
     */
    public OnSelectListener listener;

    public VipAdapter(List<Product> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_product, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = items.get(position);
        holder.name.setText(product.getProductName());
        holder.price.setText("￥" + product.getPayPrice());
        // The selected state lives in each Product, not in the adapter.
        holder.itemView.setSelected(product.getSelect());
        // Kind 2 takes the VipAdapter branch. The position is fixed at bind time, so the list must
        // be rebound after it changes.
        holder.itemView.setOnClickListener(new OptionSelectClickListener(this, position, 2));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Carries no methods; OptionSelectClickListener casts it to MultiCallbackAdapter to reach the
     * observer.
     */
    public interface OnSelectListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.product_name);
            price = itemView.findViewById(R.id.product_price);
        }
    }
}
