/*
 * Checks the login SLA record end to end. The app is launched, the login form is filled and
 * submitted, and once MainActivity starts the test searches the metric requests the server kept
 * for the record with key SLA and name sla_login. Its data object is checked for key order, end
 * reason, version tag and non-decreasing timestamps up to event_end. record() is public and static
 * so PageViewTrackingTest can search the same requests.
 */
package com.cv.media.c.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.account.ui.LoginActivity;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The login SLA, from the splash to the first content of the home page, as the collector receives it. */
@RunWith(AppTestRunner.class)
public class LoginSlaTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /**
     * Parses each kept metric body as a JSON object and returns the first whose key and name both
     * match, or null when none has arrived yet; the waitFor calls poll on that null. A body that
     * is not an object, or that lacks key or name, throws instead of being skipped.
     */
    public static JsonObject record(String key, String name) {
        for (StandInServer.Request r : AppDriver.server().kept("metric")) {
            JsonObject o = JsonParser.parseString(r.bodyText()).getAsJsonObject();
            if (o.get("key").getAsString().equals(key) && o.get("name").getAsString().equals(name)) return o;
        }
        return null;
    }

    @Test
    public void theLoginSlaRecordsItsEventsInOrder() {
        AppDriver.launchApp();
        Activity login = AppDriver.followNext(15000);
        assertEquals(LoginActivity.class, login.getClass());
        AppDriver.waitFor(() -> login.findViewById(R.id.btn_login) != null, 5000);
        ((EditText) login.findViewById(R.id.et_account)).setText("viewer@example.com");
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        AppDriver.waitFor(() -> login.findViewById(R.id.btn_login).isEnabled(), 5000);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = AppDriver.followNext(15000);
        assertEquals(MainActivity.class, main.getClass());

        assertTrue("no login SLA reached the collector", AppDriver.waitFor(() -> record("SLA", "sla_login") != null, 20000));
        JsonObject data = record("SLA", "sla_login").getAsJsonObject("data");
        System.out.println("== sla_login: " + data);
        // Gson's JsonObject keeps keys in parse order, so this list follows the order of the
        // fields in the sent body.
        List<String> events = new ArrayList<>(data.keySet());
        assertEquals("event_start", events.get(0));
        assertEquals("event_hot_start", events.get(1));
        assertEquals("firstSightOnValidContent", data.get("event_end_reason").getAsString());
        assertEquals("1.0.0", data.get("tag_version").getAsString());
        // each step is later than the one before
        long before = 0;
        // Every key from the first up to and including event_end goes through parseLong, so each
        // must hold a number; text fields such as event_end_reason are checked separately above.
        // Starting from 0, each value must be at least the one before it.
        for (String e : events.subList(0, events.indexOf("event_end") + 1)) {
            long ts = Long.parseLong(data.get(e).getAsString());
            assertTrue(e + " before the step it follows", ts >= before);
            before = ts;
        }
        assertTrue(events.indexOf("event_check_network") < events.indexOf("event_to_home_page"));
        assertTrue(events.indexOf("event_to_home_page") < events.indexOf("event_end"));
        assertNotNull(data.get("event_home_api"));
    }
}
