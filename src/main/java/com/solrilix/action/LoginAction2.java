/*
 * Runs register and login requests for an activity and reports each stage back as message 92, with
 * a stage code in arg1 and usually the request type in arg2. handleRequest is the entry point: it
 * drops calls while a request is in flight (state 1) and stores the request. For type 3 it
 * validates the input and sends command 15; for type 2 it sends cancel command 13. Command results
 * arrive in onCommandResult, where a successful 76 can chain into an account login through
 * LoginFlow, whose outcome arrives in onResult. Both callbacks read pendingRequest, so
 * handleRequest must have set it first.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.network.model.UserInfo;
import com.solrilix.network.httpclient.login.NoticeResponse;
import com.solrilix.network.httpclient.login.RegisterResponse;
import com.solrilix.struct.AuthRequest;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.InputValidator;
import com.solrilix.utils.LoginCallback;
import com.solrilix.utils.LoginFlow;
import com.solrilix.utils.messages.CommandListener;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageHandler;

public class LoginAction2 extends BaseAction implements CommandListener, LoginCallback
{
    /**
     * Set by handleRequest. Its type is echoed in arg2 of the reported messages and decides the
     * LoginFlow login type.
     */
    private UserInfo pendingRequest;
    private LoginFlow loginHelper;
    private boolean autoLogin = false;
    // 1 while a login request is running, 2 when idle
    private int state = 2;
    /**
     * Both senders are built with this object as their listener. sender carries command 15, and
     * backupSender carries tip command 1014 and cancel command 13.
     */
    private final MessageHandler sender = new MessageHandler(this);
    private final CommandSender backupSender = new CommandSender(this);
    
    public LoginAction2(MpchatActivity activity)
    {
        super(activity);
    }
    
    /**
     * Stage codes used in arg1: 5 before command 15 is sent, 2 on a successful 75 or 76, 1 on a
     * failed 69, 75 or 76, 4 on any other failure or on a failed LoginFlow, and 3 on a successful
     * LoginFlow.
     */
    private void sendMessage(int arg1, int arg2, Object obj)
    {
        Message msg = Message.obtain();
        msg.what = 92;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        activity.postMessage(msg);
    }
    
    private void login(UserInfo userInfo)
    {
        // On invalid input nothing is sent and state stays 2; validateInput has already shown the
        // toast.
        if (validateInput(userInfo.account, userInfo.password, userInfo.nickname))
        {
            sendMessage(5, 0, null);
            // State 1 makes handleRequest ignore calls until a result sets state back to 2.
            state = 1;
            CommandMessage cmd = new CommandMessage();
            cmd.command = 15;
            cmd.payload = userInfo;
            sender.send(cmd);
        }
    }
    
    private void sendTip(String text)
    {
        CommandMessage cmd = new CommandMessage();
        cmd.command = 1014;
        cmd.payload = text;
        backupSender.send(cmd);
    }
    
    private void loginWithAccount(String account, String password)
    {
        int loginType = 1;
        if (loginHelper == null)
        {
            loginHelper = new LoginFlow(activity, this);
        }
        AuthRequest serverConfig = new AuthRequest(account, password);
        UserSession.getInstance().setServerConfig(serverConfig);
        // The server config is stored in UserSession before the login starts. LoginFlow gets login
        // type 1 only when the pending request's type is 1, and 0 otherwise.
        loginHelper.login(account, password, pendingRequest.type != 1 ? 0 : loginType);
    }
    
    private boolean validateInput(String account, String password, String nickname)
    {
        // The checks run in order, and the first failure picks the toast: account empty or blank,
        // account format, password empty or blank, password format, then nickname. Example:
        // account "  " fails the trim check and shows act_empty. All three arguments must be
        // non-null.
        boolean isValid = false;
        int errorResId = 0;
        
        if ((account.length() == 0) || (account.trim().length() <= 0))
            errorResId = StringResourceIds.act_empty;
        else if (!InputValidator.isValidAccount(account))
            errorResId = StringResourceIds.check_act;
        else if ((password.length() == 0) || (password.trim().length() <= 0))
            errorResId = StringResourceIds.pwd_empty;
        else if (!InputValidator.isValidPassword(password))
            errorResId = StringResourceIds.check_pwd;
        else if (!InputValidator.isValidNickname(nickname))
            errorResId = StringResourceIds.nick_err;
        else
            isValid = true;
        
        if (!isValid && errorResId != 0)
            DialogHelper.showToastResOnce(activity, errorResId);
        
        return isValid;
    }
    
    private void sendCancel()
    {
        CommandMessage cmd = new CommandMessage();
        cmd.command = 13;
        backupSender.send(cmd);
    }
    
    @Override
    public void onCommandResult(Message msg)
    {
        // msg.obj is read as the CommandMessage, arg1 0 marks success, and msg.what selects the
        // result code.
        CommandMessage cmd = (CommandMessage) msg.obj;
        if (msg.arg1 == 0)
        {
            switch (msg.what)
            {
                case 69:
                    // A successful 69 forwards the notice text as tip command 1014 and leaves
                    // state unchanged.
                    sendTip(((NoticeResponse) cmd.result).getMessage());
                    break;
                case 75:
                    sendMessage(2, pendingRequest.type, cmd.result);
                    state = 2;
                    break;
                case 76:
                    sendMessage(2, pendingRequest.type, cmd.result);
                    // With autoLogin, the returned account and password start a LoginFlow login,
                    // and state stays as it is until onResult resets it. Without autoLogin the
                    // request ends here.
                    if (autoLogin)
                    {
                        RegisterResponse response = (RegisterResponse) cmd.result;
                        loginWithAccount(response.getAccount(), response.getPassword());
                    }
                    else
                    {
                        state = 2;
                    }
                    break;
                default:
                    break;
            }
        }
        else
        {
            // Any failure ends the request. Codes 69, 75 and 76 report stage 1 with cmd.error, and
            // any other code reports stage 4.
            state = 2;
            switch (msg.what)
            {
                case 69:
                case 75:
                case 76:
                    sendMessage(1, pendingRequest.type, cmd.error);
                    break;
                default:
                    sendMessage(4, pendingRequest.type, cmd.error);
                    break;
            }
        }
    }
    
    @Override
    public void onResult(Object obj, int arg1, String errorMsg)
    {
        // LoginFlow outcome: arg1 0 reports stage 3 with no data; any other value reports stage 4
        // with the error text.
        state = 2;
        if (arg1 == 0)
        {
            sendMessage(3, pendingRequest.type, null);
        }
        else
        {
            sendMessage(4, pendingRequest.type, errorMsg);
        }
    }
    
    /**
     * The whole call, including the autoLogin and pendingRequest updates, is dropped while state
     * is 1.
     */
    public void handleRequest(boolean autoLogin, UserInfo userInfo)
    {
        if (state != 1)
        {
            this.autoLogin = autoLogin;
            pendingRequest = userInfo;
            // login receives a new UserInfo built from the four fields, while pendingRequest keeps
            // the caller's object.
            UserInfo copy = new UserInfo(userInfo.account, userInfo.password, userInfo.nickname, userInfo.type);
            // Type 2 sends only the cancel command and does not set state 1. Types other than 2
            // and 3 do nothing beyond storing the request.
            switch (userInfo.type)
            {
                case 2:
                    sendCancel();
                    break;
                case 3:
                    login(copy);
                    break;
                default:
                    break;
            }
        }
    }
}
