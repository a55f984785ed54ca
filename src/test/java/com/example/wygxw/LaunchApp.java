/*
 * launch resolves the start activity, builds it and prints the decor view's tree depth first. main
 * runs that test through JUnitCore and turns its result into the exit status.
 */
package com.example.wygxw;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric, its host here: with the backend stand-in running, resolves
 * the LAUNCHER activity from the manifest, drives it to RESUMED and prints its view tree.
 * Run as a test (mvn test -Dtest=LaunchApp) or through main() (mvn -q test-compile exec:exec@launch).
 */
@RunWith(BackendTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The intent is null when the manifest declares no MAIN/LAUNCHER activity, which the
        // assertion below reports.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", intent);
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume and makes it visible, so the
        // view tree exists.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs work the activity posted during setup, so the dump includes its results.
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + cls.getName() + " (app " + ctx.getClass().getName() + ")");
        dump(activity.getWindow().getDecorView(), 0);
    }

    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        // Indents two spaces per level, so a view at depth 3 is indented by six spaces.
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        // The top byte of a resource id is its package; ids with a zero top byte, such as those
        // from View.generateViewId, name no resource and are skipped, and a lookup that still
        // fails is ignored.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        // Only non-empty text is printed, quoted after the class name.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : r.getFailures()) { System.err.println(f.getTrace()); }
        System.out.println(r.wasSuccessful() ? "launch OK" : "launch FAILED");
        // Exits with 0 on success and 1 otherwise, so a script can check the launch.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
