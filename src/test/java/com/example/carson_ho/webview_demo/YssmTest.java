/*
 * Robolectric tests that drive the app from its manifest launcher intent into SplashActivity and
 * then into the Yssm policy screen, and check what confirm and refuse do. Each test launches,
 * takes the intent the splash started, and builds that activity, so the flow runs through real
 * intents rather than direct construction. The "person"/"yssm" preference is the shared state: the
 * tests read it to check consent and rely on it to decide whether a later launch asks again.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.utils.Constants;
import com.example.carson_ho.webview_demo.utils.SplashActivity;
import com.fisl.iglsrl.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class YssmTest {

    /**
     * Every launch within one test uses this application, so consent saved by one launch is what
     * the next launch reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the app as Android does: the manifest's launcher intent. */
    private Activity launch() throws Exception {
        Intent it = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(it);
    }

    private Activity start(Intent it) throws Exception {
        // Loading the class by name from the intent's component means launch and openPolicy need
        // not know in advance which activity the intent targets.
        Class<? extends Activity> type =
                Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the create and resume steps, so any startActivity made in onCreate is
        // already recorded when openPolicy looks for it.
        return Robolectric.buildActivity(type, it).setup().get();
    }

    /** Opens the policy that the launched SplashActivity asks for. */
    private Yssm openPolicy(Activity splash) throws Exception {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Yssm.class.getName(), next.getComponent().getClassName());
        return (Yssm) start(next);
    }

    private boolean accepted() {
        return app.getSharedPreferences("person", Context.MODE_PRIVATE).getBoolean("yssm", false);
    }

    @Test
    public void firstLaunchOpensPolicyAboveSplash() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        openPolicy(splash);
        // The splash's callback is its only call to finish, so it stays open until a choice is
        // made.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void policyShowsConstantsAndButtons() throws Exception {
        Yssm yssm = openPolicy(launch());
        String text = ((TextView) yssm.findViewById(R.id.textView3)).getText().toString();
        assertTrue(text.contains(Constants.Company));
        assertTrue(text.contains(Constants.Email));
        assertTrue(text.contains(Constants.Date));
        assertEquals(yssm.getString(R.string.confirm),
                ((TextView) yssm.findViewById(R.id.confirm)).getText().toString());
        assertEquals(yssm.getString(R.string.refuse),
                ((TextView) yssm.findViewById(R.id.refuse)).getText().toString());
    }

    @Test
    public void confirmStoresConsentAndLaterLaunchOpensNoPolicy() throws Exception {
        Activity splash = launch();
        Yssm yssm = openPolicy(splash);
        yssm.findViewById(R.id.confirm).performClick();

        assertTrue(accepted());
        assertTrue(splash.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(yssm).getNextStartedActivity().getComponent().getClassName());
        assertTrue(yssm.isFinishing());

        Activity later = launch();
        // With the flag stored, SplashActivity returns early from onCreate, so it starts nothing
        // and nothing finishes it.
        assertNull(shadowOf(later).getNextStartedActivity());
        assertFalse(later.isFinishing());
    }

    @Test
    public void refuseExitsWithoutConsentAndNextLaunchAsksAgain() throws Exception {
        Yssm yssm = openPolicy(launch());
        // The empty checkPermission lets every other check pass, so installing this manager
        // intercepts only exit.
        SecurityManager exitTrap = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing turns System.exit into an exception caught below, keeping the test JVM
                // alive; the message carries the status, here expected to be 0.
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(exitTrap);
        try {
            yssm.findViewById(R.id.refuse).performClick();
            fail("refuse did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // This runs in finally so that later tests never run under this manager, even when an
            // assertion fails.
            System.setSecurityManager(null);
        }
        assertTrue(yssm.isFinishing());
        assertFalse(accepted());
        openPolicy(launch());
    }
}
