/*
 * Runs EmailManager against a local StubServer that TestSupport starts before each test and stops
 * after it. sendEmail with no argument mails the address stored in PersistUtils, while sendEmail
 * with an address returns LiveData that is set once the reply arrives, true on success. Sending is
 * asynchronous, so each check waits with idleUntil on the server's mail list or on the LiveData
 * value.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.motorola.register.email.EmailManager;
import com.motorola.register.utils.PersistUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The confirmation mail through the SOAP mail service. */
@RunWith(RobolectricTestRunner.class)
public class EmailManagerTest {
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
    public void mailGoesToTheStoredOrGivenAddressAndReportsTheReply() throws Exception {
        PersistUtils.putString(PersistUtils.EMAIL_ADDRESS, "owner@example.com");
        EmailManager.getInstance().sendEmail();
        TestSupport.idleUntil(() -> server.mails().size() == 1);
        assertEquals("owner@example.com", server.mails().get(0).to);
        assertTrue(server.mails().get(0).body.contains("successfully activated"));

        // An address containing & must reach the server unchanged, so it survives being put into
        // the SOAP body.
        MutableLiveData<Boolean> given = EmailManager.getInstance().sendEmail("tom&jerry@example.com");
        TestSupport.idleUntil(() -> given.getValue() != null);
        assertTrue(given.getValue());
        assertEquals("tom&jerry@example.com", server.mails().get(1).to);
    }

    @Test
    public void errorReplyOrNoServerGivesFalse() throws Exception {
        // An empty address gets an error reply, which yields false rather than leaving the value
        // null.
        MutableLiveData<Boolean> fault = EmailManager.getInstance().sendEmail("");
        TestSupport.idleUntil(() -> fault.getValue() != null);
        assertFalse(fault.getValue());

        // After noServer, requests don't reach the stub, so the value is false; the final check
        // shows neither call in this test left a mail on the server.
        TestSupport.noServer();
        MutableLiveData<Boolean> offline = EmailManager.getInstance().sendEmail("owner@example.com");
        TestSupport.idleUntil(() -> offline.getValue() != null);
        assertFalse(offline.getValue());
        assertTrue(server.mails().isEmpty());
    }
}
