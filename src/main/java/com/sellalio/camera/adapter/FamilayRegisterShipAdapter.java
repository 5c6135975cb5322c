/*
 * Shows a list of ship strings as single-select chips. The one equal to currentShip gets a blue
 * background and white text, and all others are gray. A tap stores the tapped string as current,
 * rebinds the list and reports it through ShipClickListener. After setEnableChanged(false), taps
 * change neither the selection nor call the listener.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.List;

import androidx.core.content.ContextCompat;

public class FamilayRegisterShipAdapter extends BaseRecyclerAdapter<String> {
    private Context mContext;
    private ShipClickListener mListener;
    private String currentShip = "";
    private boolean enableChange = true;

    public interface ShipClickListener {
        void OnShipClick(String ship);
    }

    public FamilayRegisterShipAdapter(Context context, List<String> shipsData) {
        super(context, shipsData, R.layout.item_familay_register_ship);
        this.mContext = context;
    }

    public void setOnShipClickListener(ShipClickListener clickListener) {
        this.mListener = clickListener;
    }

    /**
     * Selection works by string equality, so duplicate entries are highlighted together.
     */
    private void handleShipClick(String ship, View v) {
        if (!enableChange){
            return;
        }
        currentShip = ship;
        // Rebinds the whole list so the previously selected chip loses its highlight.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.OnShipClick(ship);
        }
    }

    public void setEnableChanged(boolean enableChanged) {
        enableChange = enableChanged;
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_ship, s);
        TextView textView = (TextView) holder.getView(R.id.tv_ship);
        // Both branches set the background and text color, because recycled holders keep the
        // previous chip's styling.
        if (currentShip.equals(s)) {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_22_normal));
            holder.setTextColor(R.id.tv_ship, ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
        } else {
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_gray_22_normal));
            holder.setTextColor(R.id.tv_ship, ContextCompat.getColor(mContext, R.color.style_text_color_dark));
        }
        holder.setOnClickListener(R.id.tv_ship, v -> handleShipClick(s, v));
    }
}
