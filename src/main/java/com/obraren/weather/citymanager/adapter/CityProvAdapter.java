/*
 * Shows a list of CityInfo as tappable text rows, each labelled by getText, and passes the tapped
 * city to onItemClickListener. Subclasses override getText to change the label.
 */
package com.obraren.weather.citymanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The city search's province grid, and the base of its other city lists: names to tap.
 */
public class CityProvAdapter extends RecyclerView.Adapter<CityProvAdapter.Holder> {

    public OnItemClickListener onItemClickListener;
    private List<CityInfo> data = new ArrayList<>();

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    public void setData(List<CityInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * A hook for subclasses; here the label is the Chinese name alone.
     */
    protected String getText(CityInfo city) {
        return city.getName__cn();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CityInfo city = data.get(position);
        ((TextView) holder.itemView).setText(getText(city));
        // The listener is read at tap time, so it can be set after rows are bound, and a tap does
        // nothing if none is set. The city passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CityInfo city);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
