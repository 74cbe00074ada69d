package com.solrilix.utils.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.solrilix.network.httpclient.api.profile.ProfileResponse;
import com.solrilix.struct.AuthRequest;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Commands go through the channel to the stand-in API server and come back as replies. */
@RunWith(RobolectricTestRunner.class)
public class CommandChannelTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = UserinfoEditActivityTest.startServer();
        server.addUser("alice", "secret", 1001, "Alice");
        server.setBalance(1001, 50);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends a command through the channel and runs the main looper until its reply comes. */
    static Message send(int command, CommandMessage cmd) throws InterruptedException {
        final Message[] reply = new Message[1];
        cmd.command = command;
        new CommandSender(new MessageListener() {
            @Override
            public void handleMessage(Message msg) {
                reply[0] = Message.obtain(msg);
            }
        }).send(cmd);
        for (int i = 0; i < 500 && reply[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply[0];
    }

    @Test
    public void accountCommandWithoutUserUsesTheLoggedInUser() throws Exception {
        CommandMessage login = new CommandMessage();
        login.payload = new AuthRequest("alice", "secret");
        send(5, login);
        Message msg = send(85, new CommandMessage());
        assertEquals(0, msg.arg1);
        assertEquals(50, ((ProfileResponse) ((CommandMessage) msg.obj).response).balance);
    }
}
