/*
 * Shows the favourites screen: it inflates the layout, loads a banner, sends the back arrow to the
 * normal back handling, and hosts a FavouriteFragment inside the Container view.
 */
package com.garrolor.sounds.siren.prank.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.garrolor.sounds.siren.ads.BannerAds;
import com.garrolor.sounds.siren.prank.R;
import com.garrolor.sounds.siren.prank.database.FavouriteFragment;
import com.garrolor.sounds.siren.prank.databinding.ActivityFavouriteBinding;

public class FavouriteActivity extends AppCompatActivity {

    ActivityFavouriteBinding binding;
    /**
     * Public and static, and reassigned on each onCreate, so it holds the fragment manager of the
     * most recently created instance of this screen.
     */
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavouriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new BannerAds(FavouriteActivity.this, binding.frameLayoutBanner, 1);

        binding.backArrow.setOnClickListener(v->{
            onBackPressed();
        });


        fragmentManager = getSupportFragmentManager();
        if (findViewById(R.id.Container) != null) {
            // When the activity is recreated, the fragment manager restores the fragment it
            // already had, so adding one only on a fresh start avoids a second copy.
            if (savedInstanceState == null) {
                fragmentManager.beginTransaction().add(R.id.Container, new FavouriteFragment(), null).commit();
            }
        }

    }

}
