/*
 * RecyclerView adapter showing service type names from GetShopPricesModel items, with one row
 * index drawn as selected. Callers fill it with setItems, move the highlight with setSelectedIndex
 * and register a tap callback with setItemClickListener; each of these rebinds every row. On bind,
 * each row gets a ServiceTypeClickListener that reports its position to that callback.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnonor.car.R;
import com.dalnonor.car.model.GetShopPricesModel;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter {

    private List<GetShopPricesModel> items;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until changed,
     * and it is not checked against the list size, so an out-of-range value highlights no row.
     */
    private int selectedIndex = 0;
    OnServiceTypeClickListener listener;
    private Context context;

    public ServiceTypeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public ServiceTypeHolder createHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.adapter_service_type, null);
        ServiceTypeHolder holder = new ServiceTypeHolder(this, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ServiceTypeHolder) viewHolder, i);
    }

    public void setItemClickListener(OnServiceTypeClickListener listener) {
        this.listener = listener;
        // The rebind is what attaches the click handlers, because bindItem only adds them while a
        // callback is set.
        notifyDataSetChanged();
    }

    public void bindItem(ServiceTypeHolder holder, int position) {
        GetShopPricesModel serviceItem = items.get(position);
        holder.nameView.setText(serviceItem.getService_type_cn());
        // Example: with selectedIndex 2, row 2 gets white text on main_red and every other row
        // gets color2 text on white2. Both branches set both colors, so reused views lose their
        // old styling.
        if (position == selectedIndex) {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.bgView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_red));
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color2));
            holder.bgView.setBackgroundColor(ContextCompat.getColor(context, R.color.white2));
        }
        if (listener != null) {
            holder.nameView.setOnClickListener(new ServiceTypeClickListener(this, position));
        }
    }

    public void setItems(List data) {
        // The caller's list is stored as is, not copied, and must not be null.
        this.items = data;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        notifyDataSetChanged();
    }
}
