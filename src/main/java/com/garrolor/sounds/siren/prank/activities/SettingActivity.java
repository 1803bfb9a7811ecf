/*
 * Builds the settings screen, where every control leads out of it. The back arrow closes the
 * screen. The other buttons start outside intents that open the privacy policy page, open the
 * app's store listing for rating, share that listing link as plain text, or open the developer's
 * page of other apps.
 */
package com.garrolor.sounds.siren.prank.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrolor.sounds.siren.prank.R;

public class SettingActivity extends AppCompatActivity {

    /**
     * Used twice: Rate Us opens it as a page, and Share App sends it as text.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.garrolor.sounds.siren.prank";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        findViewById(R.id.back_arrow).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.privacy).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)))));
        findViewById(R.id.RateUs).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK))));
        // Wrapping the send intent in a chooser makes the system ask for a target app on every tap
        // instead of reusing a default.
        findViewById(R.id.ShareApp).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK);
            startActivity(Intent.createChooser(intent, "Share via"));
        });
        findViewById(R.id.MoreApps).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Garrolor"))));
    }
}
