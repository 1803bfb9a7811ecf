/*
 * Binds the main list of horn items and decides, for each row, whether a tap opens the horn screen
 * or asks the host to unlock the item. Lock state comes from RepoShared at bind time and is looked
 * up by adapter position. Locked rows show an overlay and pass their position and image to the
 * UnlockClickListener. Open rows start MainHornActivity through AdsManager, with the image, text
 * and song extras that activity reads.
 */
package com.garrolor.sounds.siren.prank.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolor.sounds.siren.ads.AdsManager;
import com.garrolor.sounds.siren.prank.R;
import com.garrolor.sounds.siren.prank.activities.MainHornActivity;
import com.garrolor.sounds.siren.prank.database.RepoShared;
import com.garrolor.sounds.siren.prank.model.MainModel;

import java.util.ArrayList;

public class MainUIAdapter extends RecyclerView.Adapter<MainUIAdapter.ViewHolder> {
    private static final String TAG = "MainUIAdapter";
    ArrayList<MainModel> list;
    Activity context;
    /**
     * Supplied by the host and called instead of opening the horn screen when a row is locked.
     */
    UnlockClickListener clickListener;


    public MainUIAdapter(ArrayList<MainModel> data, Activity context, MainUIAdapter.UnlockClickListener unlockClickListener) {
        list = data;
        this.context = context;
        this.clickListener = unlockClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // checking lock status
        boolean isLocked = RepoShared.getInstance(context).isLock(position);

        // isLocked is read once per bind and captured by the click lambda, so a row unlocked later
        // keeps acting as locked until the adapter binds it again.
        if (isLocked) holder.lock_img.setVisibility(View.VISIBLE);
        else holder.lock_img.setVisibility(View.GONE);
        holder.img.setImageResource(list.get(position).getImage());
        // The heart icon comes from the model's own resource id, not from the favourites database.
        holder.item_fvrt.setImageResource(list.get(position).getFvrt());
        holder.title.setText(list.get(position).getText());
        holder.itemView.setOnClickListener(v -> {
            if (isLocked) {
                // The return stops here, so a locked item never opens the horn screen.
                clickListener.onUnLockCLicked(position, list.get(position).getImage());
                return;
            }
            Intent intent = new Intent(context, MainHornActivity.class);
            // Keys must match MainHornActivity's getIntExtra and getStringExtra calls, where a
            // missing int defaults to 0.
            intent.putExtra("image_uri", list.get(position).getImage());
            intent.putExtra("text", list.get(position).getText());
            intent.putExtra("song", list.get(position).getSong());
            AdsManager.getInstance().showAdwithInent(context, intent);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        ImageView item_fvrt;
        RelativeLayout lock_img;


        /**
         * Looks up the row's views once per holder, in the main_item layout inflated in
         * onCreateViewHolder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_img_fvrt);
            title = itemView.findViewById(R.id.item_text_fvrt);
            item_fvrt = itemView.findViewById(R.id.item_fvrt);
            lock_img = itemView.findViewById(R.id.lock_layer);
        }


    }

    /**
     * Implemented by the host to run its unlock flow; it receives the adapter position and the
     * item's image resource id.
     */
    public interface UnlockClickListener {
        void onUnLockCLicked(Integer position, Integer image);
    }
}
