/*
 * Drives the favourites feature through Robolectric. Rows are inserted straight into DbRepo, then
 * FavouriteActivity is built and its list measured and laid out so the rows exist to inspect and
 * click. The two screen tests start from splashDone, since the app's screens run after the splash;
 * the test that covers only the store needs just fresh(). Rows come back in insertion order, and
 * the position checks rely on that.
 */
package com.garrolor.sounds.siren.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolor.sounds.siren.prank.activities.FavouriteActivity;
import com.garrolor.sounds.siren.prank.activities.MainActivity;
import com.garrolor.sounds.siren.prank.activities.MainHornActivity;
import com.garrolor.sounds.siren.prank.database.DbRepo;
import com.garrolor.sounds.siren.prank.database.EntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Leaves the id unset; the database assigns it on insert.
     */
    private static void add(Context context, String text, int image, int song) {
        EntityModel favourite = new EntityModel();
        favourite.setText(text);
        favourite.setImgUrl(image);
        favourite.setSong(song);
        DbRepo.getInstance(context).addFav(favourite);
    }

    /**
     * Builds a new activity each time, so its list is read from the database as it stands at that
     * moment.
     */
    private static FavouriteActivity favourites() {
        return Robolectric.buildActivity(FavouriteActivity.class).setup().get();
    }

    private static RecyclerView list(FavouriteActivity activity) {
        // Runs pending main-thread work first, so anything posted during setup or by a click has
        // finished before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.mianRv);
        // A fixed 320 by 400 pixel measure and layout makes the RecyclerView create holders for
        // its visible rows; without a layout pass the row lookups find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // A position outside the laid-out area has no holder, and this call then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void heartOnHomeOpensTheListOfStoredFavouritesOrTheEmptyText() throws Exception {
        Context context = AppState.splashDone();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ui_favriout_btn).performClick();
        assertEquals(FavouriteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        FavouriteActivity empty = favourites();
        assertEquals(0, list(empty).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.textViewNoFavs).getVisibility());

        add(context, "Air Horn", R.drawable.test_1, R.raw.s1);
        add(context, "Radio", R.drawable.i_24, R.raw.s24);
        FavouriteActivity two = favourites();
        RecyclerView list = list(two);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, two.findViewById(R.id.textViewNoFavs).getVisibility());
        // Radio was added second, so its higher id puts it at position 1.
        assertEquals("Radio", ((TextView) row(list, 1).findViewById(R.id.item_text_fvrt)).getText().toString());

        two.findViewById(R.id.back_arrow).performClick();
        assertTrue(two.isFinishing());
    }

    @Test
    public void rowOpensThePlayerAndItsHeartRemovesItFromTheRebuiltList() throws Exception {
        Context context = AppState.splashDone();
        add(context, "Air Horn", R.drawable.test_1, R.raw.s1);
        add(context, "Radio", R.drawable.i_24, R.raw.s24);
        FavouriteActivity activity = favourites();

        // Clicking the first row starts the player, with the row's name, image and sound passed as
        // the text, image_uri and song extras.
        row(list(activity), 0).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainHornActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Air Horn", player.getStringExtra("text"));
        assertEquals(R.drawable.test_1, player.getIntExtra("image_uri", 0));
        assertEquals(R.raw.s1, player.getIntExtra("song", 0));

        // The heart deletes Air Horn; the list, laid out again, then shows only Radio, at position
        // 0.
        row(list(activity), 0).findViewById(R.id.item_fvrt).performClick();
        assertEquals("Un Favourite", ShadowToast.getTextOfLatestToast());
        RecyclerView rebuilt = list(activity);
        assertEquals(1, rebuilt.getAdapter().getItemCount());
        assertEquals("Radio", ((TextView) row(rebuilt, 0).findViewById(R.id.item_text_fvrt)).getText().toString());
    }

    @Test
    public void storeCountsByNameAndRemovesById() throws Exception {
        // Uses only fresh(), because this test touches the database helper alone and no screen.
        Context context = AppState.fresh();
        add(context, "Siren", R.drawable.i_42, R.raw.s42);
        add(context, "Siren", R.drawable.i_42, R.raw.s42);
        add(context, "Bell", R.drawable.i_34, R.raw.s34);
        DbRepo db = DbRepo.getInstance(context);
        // Two rows share this name, so the count is 2; a name never stored counts 0.
        assertEquals(2, db.checkIfAlready("Siren"));
        assertEquals(0, db.checkIfAlready("Fire"));

        List<EntityModel> stored = db.getData();
        assertEquals(3, stored.size());
        assertEquals(R.drawable.i_34, stored.get(2).getImgUrl());
        assertEquals(R.raw.s34, stored.get(2).getSong());
        // A model with only its id set is enough for removeFav.
        EntityModel byId = new EntityModel();
        byId.setId(stored.get(0).getId());
        db.removeFav(byId);

        assertEquals(1, db.checkIfAlready("Siren"));
        // After the first Siren is removed, the second one, which was inserted next, heads the
        // list.
        assertEquals(stored.get(1).getId(), db.getData().get(0).getId());
        assertEquals(2, db.getData().size());
    }
}
