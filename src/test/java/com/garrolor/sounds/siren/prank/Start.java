/*
 * Builds whichever activity the manifest marks as launcher, lets start-up work posted to the main
 * looper run, then gathers every window root from WindowManagerGlobal by reflection. Each visible
 * view tree is printed, and every root is drawn centred on one bitmap the size of the activity's
 * decor. The activity's decor is drawn first, so dialogs and other windows land on top. Native
 * graphics mode makes draw() produce real pixels for the PNG.
 */
package com.garrolor.sounds.siren.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: boots the app from its launcher intent as Android does, lets the main looper run for
 * two seconds, prints each visible view of every window and writes target/screen.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Using the class the launch intent resolves to keeps this test independent of which
        // activity is the launcher; asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View decor = activity.getWindow().getDecorView();
        // Sized from the decor after layout; createBitmap throws IllegalArgumentException if
        // either dimension is zero.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        List<View> windows = windows();
        // Moving the decor to index 0 means it is drawn first and appears exactly once, whether or
        // not it was already listed.
        windows.remove(decor);
        windows.add(0, decor);
        for (View root : windows) {
            System.out.println("== window " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
            print(root, "");
            // save() and restore() keep each root's translation from adding to the next root's.
            canvas.save();
            // Centres the root on the screen: a 1080x1920 decor with a 900x600 dialog gives an
            // offset of (90, 660).
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        // A relative path resolved against the working directory; if target does not exist there,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // Every window's root view, in the order the windows were added.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        // The process-wide singleton whose mViews list holds each added window's root view.
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // Copied so the caller's reordering leaves the framework's own list untouched.
        return new ArrayList<>((List<View>) views.get(instance));
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no id print without the "#name" part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
