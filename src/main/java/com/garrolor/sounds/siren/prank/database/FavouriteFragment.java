/*
 * Builds its view from the favourites table. It reads every stored row, shows the empty text only
 * when there are none, and hands that same list to a FavouriteAdapter in a vertical list. The rows
 * are read only when the view is created, so favourites added later appear only when the view is
 * built again.
 */
package com.garrolor.sounds.siren.prank.database;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrolor.sounds.siren.prank.adapter.FavouriteAdapter;
import com.garrolor.sounds.siren.prank.databinding.FragmentFavouriteBinding;

import java.util.List;

/**
 * Lists the stored favourites, or the no-favourites text when there are none.
 */
public class FavouriteFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFavouriteBinding binding = FragmentFavouriteBinding.inflate(inflater, container, false);
        List<EntityModel> list = DbRepo.getInstance(requireContext()).getData();
        binding.textViewNoFavs.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.mianRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mianRv.setAdapter(new FavouriteAdapter(list, requireActivity()));
        return binding.getRoot();
    }
}
