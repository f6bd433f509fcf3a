/*
 * launch is shared with AppStartTest, so changing its filter or order changes that test's expected
 * list. The start test takes the activities launch returns, lets the main looper run pending work,
 * and prints visible non-empty TextView texts depth first. It then draws each decor view into an
 * ARGB_8888 bitmap and saves it as a PNG named by the activity's simple class name.
 */
package com.sollalix.zhuishushenqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): prints the texts of each launcher screen and writes its picture to
 * target/screens/. Not named *Test, so the suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Opens each MAIN/LAUNCHER activity of the manifest as Android would.
     */
    @SuppressWarnings("unchecked")
    static List<Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so launcher activities of other installed
        // packages never appear.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<Activity> activities = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            // The cast is unchecked; Class.forName throws ClassNotFoundException when the manifest
            // names a class the classpath lacks.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // Copying main and then setting the class gives an explicit intent that still carries
            // the MAIN action and LAUNCHER category, so getIntent looks like a start from the
            // launcher; setup drives the activity through create, start, resume and making it
            // visible.
            activities.add(Robolectric.buildActivity(type, new Intent(main).setClass(context, type)).setup().get());
        }
        return activities;
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        // The return value of mkdirs is not checked; if the folder cannot be made, the
        // FileOutputStream below throws FileNotFoundException.
        dir.mkdirs();
        for (Activity activity : launch()) {
            // Runs the tasks posted to the main looper, so views that are filled or laid out by
            // posted work are ready before their texts are read and drawn.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            String name = activity.getClass().getSimpleName();
            System.out.println("== " + name);
            printTexts(decor);
            // createBitmap throws on a zero width or height, so the decor view must already be
            // laid out to a real size.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                // PNG is lossless, so Android ignores the quality value 100 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree, so the children of a hidden or gone group are
        // never printed, even if they are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
