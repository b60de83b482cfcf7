/*
 * Shows the entries of prices as tappable cards in a RecyclerView and highlights the one at
 * selectedIndex. onBindViewHolder picks each card's background and text colours by comparing its
 * position with selectedIndex. A tap first passes the position to the optional
 * OnPriceClickListener and then moves the highlight through setSelectedIndex. prices starts as an
 * empty list.
 */
package com.velvovan.imgOutWater.app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.e_2;
import com.velvovan.imgOutWater.R;

import java.util.ArrayList;
import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceViewHolder> {

    public interface OnPriceClickListener {
        void onItemClick(int position);
    }


    List<e_2> prices = new ArrayList<>();

    /**
     * Starts at 0, so the first card is highlighted until the user taps another; with an empty
     * list no card matches.
     */
    int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        // Notifying the old position before overwriting it and the new one after makes both rows
        // rebind, e.g. moving from 0 to 2 redraws row 0 plain and row 2 highlighted, and no other
        // rows.
        notifyItemChanged(this.selectedIndex);
        this.selectedIndex = selectedIndex;
        notifyItemChanged(selectedIndex);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int p) {
        // The position is captured at bind time for the click lambda below.
        final int position = p;
        e_2 price = prices.get(position);
        holder.titleView.setText(price.a());
        holder.priceView.setText(price.b().a());

        // The selected card gets the rect_feb32c_6 background and #FFFFFF text; every other card
        // gets rect_f2f2f2_6 and #686868.
        holder.container.setBackgroundResource(selectedIndex == position ? R.drawable.rect_feb32c_6 : R.drawable.rect_f2f2f2_6);
        holder.titleView.setTextColor(selectedIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#686868"));
        holder.priceView.setTextColor(selectedIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#686868"));

        holder.container.setOnClickListener(v -> {
            // The listener runs before setSelectedIndex, so at that moment selectedIndex still
            // holds the previous selection.
            if (listener != null) {
                listener.onItemClick(position);
            }
            setSelectedIndex(position);
        });

    }

    @Override
    public int getItemCount() {
        if (prices != null) {
            return prices.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_vip_price, parent, false);
        return new PriceViewHolder(view);
    }

    private OnPriceClickListener listener;

    @SuppressLint("NonConstantResourceId")
    public static class PriceViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView priceView;
        LinearLayout container;

        public PriceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.monthly_card);
            priceView = itemView.findViewById(R.id.money);
            container = itemView.findViewById(R.id.monthlyLL);
        }
    }
}
