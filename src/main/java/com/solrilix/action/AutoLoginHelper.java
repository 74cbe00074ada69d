/*
 * Signs the stored user back in through a LoginFlow. Login state 1 from UserSession means a guest
 * login. Any other state reads the saved password and the "usr" name from the "mpchat"
 * preferences, then calls login with the session's mode.
 */
package com.solrilix.action;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrilix.manager.UserSession;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.LoginFlow;
import com.solrilix.utils.messages.MessageListener;
import com.protect.str.StringDecryptor;

public class AutoLoginHelper {

	Context context;
	final MessageListener callback;

	public AutoLoginHelper(Context context,MessageListener callback) {
		this.context = context;
		this.callback = callback;
	}

	public void autoLogin() {
		try {
			final LoginFlow login = new LoginFlow(context,
					new AutoLoginCallback(this));
			int mode = UserSession.getInstance().getLoginState();
			if (mode == 1) {
				login.loginAsGuest();
			}else{
				final SharedPreferences prefs = context.getSharedPreferences("mpchat",
						Context.MODE_PRIVATE);
				String password;
				// If reading the saved password throws, a string from StringDecryptor.decrypt is
				// used instead and the stack trace is printed, so the login still goes ahead.
				try{
					password = AppPrefs.getSavedPassword(prefs);
				}catch(Exception e){
					password = StringDecryptor.decrypt("1af4b8e450640380","57c249bb-8168-42a2-b47a-bf15849d7399");
					e.printStackTrace();
				}
				final String username = prefs.getString("usr",StringDecryptor.decrypt("1af4b8e450640380","57c249bb-8168-42a2-b47a-bf15849d7399"));
				login.login(username, password, UserSession.getInstance().getMode());
			}
		} catch (Throwable t) {
			// sneakyThrow rethrows whatever was caught, checked or not, without wrapping it.
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions from the string decryptor unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
