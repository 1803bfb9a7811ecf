/*
 * Shows the stored favourite items in a RecyclerView and handles the two actions on each row.
 * Tapping a row opens MainHornActivity through AdsManager, passing the row's image, text and song
 * as extras. Tapping the heart removes the item from the database by its id. It then swaps a new
 * FavouriteFragment into R.id.Container through FavouriteActivity's static fragment manager,
 * instead of changing this adapter's list.
 */
package com.garrolor.sounds.siren.prank.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolor.sounds.siren.ads.AdsManager;
import com.garrolor.sounds.siren.prank.R;
import com.garrolor.sounds.siren.prank.activities.FavouriteActivity;
import com.garrolor.sounds.siren.prank.activities.MainHornActivity;
import com.garrolor.sounds.siren.prank.database.DbRepo;
import com.garrolor.sounds.siren.prank.database.EntityModel;
import com.garrolor.sounds.siren.prank.database.FavouriteFragment;
import com.garrolor.sounds.siren.prank.databinding.FavouriteItemBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {


    /**
     * Holds the id of the last row whose heart was tapped; it is set just before that row's
     * removal.
     */
    int ID;
    List<EntityModel> list;
    Activity context;

    public FavouriteAdapter(List<EntityModel> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favourite_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Read at bind time and captured by the click lambda below.
        int song = list.get(position).getSong();

        Glide.with(context)
                .load(list.get(position).getImgUrl())
                .into(holder.itemBinding.itemImgFvrt);

        holder.itemBinding.itemTextFvrt.setText(list.get(position).getText());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MainHornActivity.class);
            // These extra keys match the ones MainHornActivity reads, and image_uri carries the
            // resource id as an int.
            intent.putExtra("image_uri", list.get(position).getImgUrl());
            intent.putExtra("text", list.get(position).getText());
            intent.putExtra("song", song);
            AdsManager.getInstance().showAdwithInent(context, intent);
        });

        holder.itemBinding.itemFvrt.setOnClickListener(v -> {
            ID = list.get(position).getId();
            Toast.makeText(context, "Un Favourite", Toast.LENGTH_SHORT).show();
            // Only the id is set, so removeFav receives a model with no text, image or song.
            EntityModel entityModel = new EntityModel();
            entityModel.setId(ID);
            DbRepo.getInstance(context).removeFav(entityModel);
            // addToBackStack puts the previous fragment on the back stack, so each removal adds
            // one more entry there.
            FavouriteActivity.fragmentManager.beginTransaction()
                    .replace(R.id.Container, new FavouriteFragment(), null)
                    .addToBackStack(null).commit();
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FavouriteItemBinding itemBinding;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = FavouriteItemBinding.bind(itemView);
        }


    }
}
