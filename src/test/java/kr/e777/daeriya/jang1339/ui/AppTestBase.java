/*
 * Base class for Robolectric screen tests. Before each test it starts an ApiServer on a data file,
 * sets the daeriya.api.base system property to that server's base URL and opens SharedPref on the
 * test application; after each test it stops the server. Its helpers set up activities through
 * their whole lifecycle, wait for answers that arrive off the main thread by idling the main
 * looper, take the next started intent and search view trees. serverWith lets a test change one
 * piece of text in the data file, so that a single field of a server answer differs.
 */
package kr.e777.daeriya.jang1339.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import companyapi.ApiServer;
import kr.e777.daeriya.jang1339.util.SharedPref;

/** Screens started as the system starts them, against the stand-in server on its data file. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * serverWith replaces this field, so a test must read it again after a restart rather than
     * keep an older reference.
     */
    protected ApiServer server;
    protected SharedPref pref;

    @Before
    public void startServer() throws IOException {
        startServer(ApiServer.DEFAULT_DATA);
        pref = new SharedPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Restarts the server on the data file with one text replaced. */
    protected void serverWith(String from, String to) throws IOException {
        // The running server is stopped before the new one starts. The edit is a plain replace of
        // every occurrence, so the from text must match the file's exact spacing, for example
        // "\"userLevel\": \"10\"".
        server.stop();
        Path file = Files.createTempFile("data", ".json");
        String data = new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_DATA)), UTF_8);
        Files.write(file, data.replace(from, to).getBytes(UTF_8));
        startServer(file.toString());
    }

    private void startServer(String dataFile) throws IOException {
        server = new ApiServer(dataFile);
        // The property is set again on every start because a restarted server can have a new base
        // URL. This way the property always holds the URL of the latest server.
        System.setProperty("daeriya.api.base", server.baseUrl());
    }

    /** Idles the main looper, for a bounded time, until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked once before any idling, so one that already holds returns
        // without sleeping. Otherwise there are up to 300 rounds, about nine seconds in all. In
        // each round the 30 ms sleep gives background work time to post its result, and the idle
        // then runs that result on the main thread. If the condition still fails after the last
        // round, the assertion fails.
        boolean holds = condition.getAsBoolean();
        for (int i = 0; i < 300 && !holds; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            holds = condition.getAsBoolean();
        }
        assertTrue(holds);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the screen is left in the
        // state the system leaves a shown screen in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static Intent extras(String... keysAndValues) {
        Intent intent = new Intent();
        // The arguments alternate key and value. An odd count throws
        // ArrayIndexOutOfBoundsException when it reaches the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        return intent;
    }

    /** The next intent the screen started, waiting for it as a server answer may come first. */
    protected static Intent next(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the one-slot array keeps the
        // intent the lambda took; a second call would return the following intent instead.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void assertNext(Activity activity, Class<?> screen) throws InterruptedException {
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    protected static void assertDial(Activity activity, String number) throws InterruptedException {
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + number, intent.getDataString());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** INIT through the intro, as after consent: the intent of the home screen it opens. */
    protected static Intent init() throws InterruptedException {
        // Each call starts a new intro with no intent. The returned intent can be started as it
        // is, as home does, or given extras first.
        return next(start(IntroActivity.class, null));
    }

    protected static MainActivity home() throws InterruptedException {
        return start(MainActivity.class, init());
    }

    /** The first view of the type under root. */
    protected static <T extends View> T find(View root, Class<T> type) {
        // Searches depth first in child order and tests root itself before its children, so the
        // first match in layout order wins. Returns null when no view matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Destroys the screen: its blinking view then keeps the background it has. */
    protected static void assertBlinkStopsOnDestroy(ActivityController<?> screen, int id) {
        // The background is captured before destroy and compared by identity after 500 ms of
        // looper time. Any blink step still posted after destroy would swap the background and
        // fail the check.
        View view = screen.get().findViewById(id);
        Drawable shown = view.getBackground();
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(shown, view.getBackground());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
