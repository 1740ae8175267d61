package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.motorola.register.utils.PersistUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 5: the IMEI check against the warranty server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCheckTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void eligibleImeiShowsTheForm() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.EditText imei = activity.findViewById(R.id.imei);
        imei.setText("356938035643809");
        activity.findViewById(R.id.button_check_imei).performClick();
        View form = activity.findViewById(R.id.registration_info);
        TestSupport.idleUntil(() -> form.getVisibility() == View.VISIBLE);
        assertEquals("SP-12M-US", PersistUtils.getString(PersistUtils.REGISTRATION_SKU));
        assertTrue(activity.findViewById(R.id.button_continue).getVisibility() == View.VISIBLE);
    }
}
