/*
 * Drives AboutPhone, NoInternet and the menu's screens under Robolectric and checks what each
 * shows, opens and when. Helpers set the shared creation counter and the network state before an
 * activity is built. They advance the main looper in frame-sized steps, with the choreographer
 * paused, so animations and delayed posts move only as a test allows. Idle times add up within a
 * test, so each time named below counts from setup.
 */
package com.prisarex.freejio.phone.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.prisarex.freejio.phone.R;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Each of these sits in a card whose child 0 is the main view and child 2 the button that
     * reveals the secondary view.
     */
    private static final int[] SECONDARY_VIEWS = {R.id.secondary_view, R.id.secondary_view2,
            R.id.secondary_view3, R.id.secondary_view4, R.id.secondary_view5};
    /**
     * Network info as it was before startOffline cleared it, kept so a test can bring the network
     * back.
     */
    private NetworkInfo online;

    // The clock moves only as a test idles it.
    private static AboutPhone start(int creations) {
        ShadowChoreographer.setPaused(true);
        // AboutPhone counts its creations in this shared field, so the seed decides what its back
        // press does.
        counter.counter = creations;
        return Robolectric.buildActivity(AboutPhone.class).setup().get();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // Frame by frame, as on a phone.
    private static void idle(long millis) {
        // Runs what is already due first. Time then moves in 16 ms steps with a shorter last one,
        // so idle(100) makes six steps of 16 and one of 4, and idle(0) only runs due work.
        shadowOf(getMainLooper()).idle();
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
        }
    }

    private static String opened(Activity activity) {
        // Takes the intent off the started-activity queue, so a second call sees the next one, or
        // null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // NoInternet as AboutPhone starts it with no network.
    private NoInternet startOffline() {
        online = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        // Builds NoInternet from the intent AboutPhone started, so it receives the same extras.
        Intent intent = shadowOf(start(0)).getNextStartedActivity();
        return Robolectric.buildActivity(NoInternet.class, intent).setup().get();
    }

    private static View menu(AboutPhone screen) {
        return (View) screen.findViewById(R.id.guillotine_hamburger).getParent();
    }

    @Test
    public void startsOnline() {
        AboutPhone screen = start(0);
        assertNull(opened(screen));
        assertNull(screen.getSupportActionBar().getTitle());
        for (int id : SECONDARY_VIEWS) {
            assertTrue(((View) screen.findViewById(id).getParent()).isShown());
        }
        assertEquals(-90f, menu(screen).getRotation(), 0);
        int[] entries = {R.id.aboutphone, R.id.detailsnav, R.id.register, R.id.wheretobuy};
        for (int i = 0; i < entries.length; i++) {
            int color = ((TextView) screen.findViewById(entries[i])).getCurrentTextColor();
            // Only the first entry, the one for this screen, has its own colour; the rest are
            // white.
            assertEquals(i == 0 ? 0xff30d1d5 : Color.WHITE, color);
        }
    }

    @Test
    public void startsNoInternetOffline() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        AboutPhone screen = start(0);
        assertEquals(NoInternet.class.getName(), opened(screen));
        assertTrue(screen.contentHamburger.isShown());
    }

    @Test
    public void hamburgersOpenAndCloseTheMenu() {
        AboutPhone screen = start(0);
        View menu = menu(screen);
        screen.contentHamburger.performClick();
        idle(200);
        // At 200 ms the start delay has not run out, so the menu is still closed.
        assertEquals(-90f, menu.getRotation(), 0);
        idle(350);
        // By 550 ms the swing is under way and the toolbar is tilted.
        assertNotEquals(0f, screen.toolbar.getRotation(), 0);
        idle(1000);
        // By 1550 ms the swing is over and the toolbar has rocked back to zero.
        assertEquals(0f, menu.getRotation(), 0);
        assertEquals(0f, screen.toolbar.getRotation(), 0);
        screen.findViewById(R.id.guillotine_hamburger).performClick();
        // Closing has no delay, so 1000 ms covers the whole swing.
        idle(1000);
        assertEquals(-90f, menu.getRotation(), 0);
    }

    @Test
    public void cardsRevealTheirSecondaryViewsAndBack() {
        AboutPhone screen = start(0);
        for (int id : SECONDARY_VIEWS) {
            View secondary = screen.findViewById(id);
            ViewGroup card = (ViewGroup) secondary.getParent();
            assertFalse(secondary.isShown());
            // Child 2 is the action button; clicking the secondary view then brings the main view,
            // child 0, back.
            card.getChildAt(2).performClick();
            assertTrue(secondary.isShown());
            secondary.performClick();
            assertFalse(secondary.isShown());
            assertTrue(card.getChildAt(0).isShown());
        }
    }

    @Test
    public void menuEntriesOpenScreensShowingTheirTitles() {
        AboutPhone screen = start(0);
        int[] entries = {R.id.detailsnav, R.id.register, R.id.wheretobuy};
        Class<?>[] screens = {MainActivity.class, Register.class, WhereToBuy.class};
        String[] titles = {"Home", "Register", "Where to Buy"};
        for (int i = 0; i < entries.length; i++) {
            screen.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), opened(screen));
            // Built on its own because Robolectric only records a started intent; each title comes
            // from the manifest.
            Activity opened = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], ((AppCompatActivity) opened).getSupportActionBar().getTitle());
        }
    }

    @Test
    public void shareAppOffersAChooser() {
        AboutPhone screen = start(0);
        screen.findViewById(R.id.shareapp).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Jio Phone", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Get this free Jio Phone app"));
    }

    @Test
    public void rateAppViewsTheStorePage() {
        AboutPhone screen = start(0);
        screen.findViewById(R.id.rateapp).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://play.google.com/store/apps/developer?id=Example+Developer", view.getDataString());
    }

    @Test
    public void backOpensMainActivityAtOnceThenAfterTheAd() {
        AboutPhone screen = start(0);
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), opened(screen));
        // Set directly rather than through start, so no new screen is created.
        counter.counter = 2;
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), opened(screen));

        // Seeded with 1, the back press shows the ad dialog first and resets the counter.
        screen = start(1);
        screen.onBackPressed();
        assertEquals(0, counter.counter);
        assertNull(opened(screen));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(MainActivity.class.getName(), opened(screen));
    }

    @Test
    public void noInternetDownloadFailsThenOffersARetry() {
        NoInternet screen = startOffline();
        // At 1200 ms the download view has not appeared; by 1300 ms it shows.
        idle(1200);
        assertEquals(View.INVISIBLE, screen.mElasticDownloadView.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, screen.mElasticDownloadView.getVisibility());
        idle(1250);
        // The bar is half full by 2550 ms, before the retry button appears.
        assertEquals(50, screen.mElasticDownloadView.getProgress());
        int progressColor = screen.mElasticDownloadView.getProgressTintList().getDefaultColor();
        assertEquals(View.INVISIBLE, screen.lb.getVisibility());
        idle(1250);
        // By 3800 ms the download has failed: the bar changes colour, a long error toast shows and
        // the retry button appears.
        assertNotEquals(progressColor, screen.mElasticDownloadView.getProgressTintList().getDefaultColor());
        assertEquals("No Internet, Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(View.VISIBLE, screen.lb.getVisibility());
    }

    @Test
    public void noInternetRetryFailsOfflineAndOpensMainActivityOnline() {
        NoInternet screen = startOffline();
        idle(3800);
        screen.lb.performClick();
        // The button is disabled while the retry runs; 2000 ms later it is enabled again, with
        // text starting with Failed.
        assertFalse(screen.lb.isEnabled());
        idle(2000);
        assertTrue(screen.lb.isEnabled());
        assertTrue(screen.lb.getText().toString().startsWith("Failed"));
        assertNull(opened(screen));
        // Restores the saved network, so the next retry opens MainActivity.
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        screen.lb.performClick();
        idle(2000);
        assertEquals(MainActivity.class.getName(), opened(screen));
    }

    @Test
    public void noInternetBackGoesHomeFinishesAndExits() {
        NoInternet screen = startOffline();
        // System.exit would end the whole test run, so the exit check throws instead, carrying the
        // status. The empty checkPermission lets every other check pass, including the reset in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            screen.onBackPressed();
            fail("the process did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The home intent and finish were recorded before exit threw, so onBackPressed does both
        // before exiting.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Compared whole, so CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(screen.isFinishing());
    }
}
