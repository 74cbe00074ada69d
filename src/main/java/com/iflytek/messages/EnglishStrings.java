/*
 * English UI text tables, chosen by LocalizedStrings when the default locale's language is en.
 * Each array's slot order matches the Chinese classes, since the same id is read from whichever
 * table is active. errorMessages is filled in a static initializer because its first entry comes
 * from StringDecryptor.decrypt.
 */
package com.iflytek.messages;

import com.protect.str.StringDecryptor;

import lombok.Lombok;

public class EnglishStrings {
	/**
	 * Row 0 has four tips, row 1 the first three of them, and row 2 a one-line banner;
	 * getHintLines returns a whole row.
	 */
	static public final String[][] hintLines = {
			{ "Please keep calm tone and moderate speech", "Away from mic about 10 centimeters", "Please use it in a relative quiet environment", "Severel words can be once" },
			{ "Please keep calm tone and moderate speech", "Away from mic about 10 centimeters", "Please use it in a relative quiet environment" },
			{ "iFLYTEK Speech  Communicate immensely" } };

	public static String[] statusLabels = { "Help", "Connecting server...", "Speak now", "Getting result...", "Getting audio...", "Error", "TTS Powered by iFLYTEK", "Uploading data" };
	public static String[] dialogLabels = { "Powered by <a href=\"http://dev.voicecloud.cn/msc/help.html\">iFLYTEK</a> ", "http://dev.voicecloud.cn/msc/help.html", "I know", "Details", "Cancel", "Done", "Settings", "More", "Restart", "Retry", "Replay", "Request result", "1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n4.Severel words can be once", "1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n" };
	/**
	 * Slot 0 is never returned by getErrorMessage, which accepts codes from 1 up.
	 */
	public static String[] errorMessages;

	static {
		try {
			errorMessages = new String[] {
					StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"), "Network failure", "Connect timeout", "Invalid network connection", "Permission denied", "Invalid result",
					"Connect to server failed", "Invalid parameter", "Unexpected error", "Recording failed", "No match",
					"No speech detected", "Coding error", "Invalid text", "Open file failed", "Audioplayer error", "Out of memory",
					"Text overflow", "Login check failed", "Network is busy", "Invalid data", "Invalid grammar", "Local resource failed",
					"invalid user", "invalid password" };
		} catch (Throwable t) {
			// Rethrows decrypt's failure unchecked, so class initialization fails instead of
			// leaving errorMessages null.
			throw Lombok.sneakyThrow(t);
		}
	}

	/**
	 * Slot 2 is getErrorMessage's fallback text.
	 */
	public static String[] errorDetails = { "Error code", "Error reason", "Unexpected error" };
}
