package com.example.quanziapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.quanziapp.activity.StartupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The program's start under Robolectric, its host: the stand-in server runs, the manifest's
 * launcher starts, each screen it opens is followed and its visible text printed. On the guide a
 * new user taps 跳过 (skip), which opens the login screen.
 * Run: mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartExample extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(StartupActivity.class).setup().get();
        for (int step = 0; step < 5 && screen != null; step++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                View skip = screen.findViewById(R.id.tv_guide_skip);
                if (skip == null) {
                    break;
                }
                skip.performClick();
                next = shadowOf(screen).getNextStartedActivity();
            }
            Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            waitFor(() -> true);
            StringBuilder text = new StringBuilder();
            collect(screen.getWindow().getDecorView(), text);
            System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + text);
        }
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
