/*
 * Serves UI labels, hint rows and error texts by index from one of three language tables, chosen
 * from the JVM default locale. The language code is fixed once at class initialization, so later
 * locale changes are ignored. Each getter starts from the Simplified Chinese table, swaps tables
 * by code, then bounds-checks the index.
 */
package com.iflytek.messages;

import com.protect.str.StringDecryptor;

import java.util.Locale;

import lombok.SneakyThrows;

public class LocalizedStrings {
	
	static public String fallback = null;
	
	@SneakyThrows
	public static String getStatusLabel(int id) {
		String[] labels = SimplifiedChineseStrings.statusLabels;
		
		// Code 1 selects English and 2 selects Traditional Chinese; any other value keeps
		// Simplified Chinese.
		if (language == 1) {
			labels = EnglishStrings.statusLabels;
		} else if (language == 2) {
			labels = TraditionalChineseStrings.statusLabels;
		}
		
		// Out-of-range ids, including negatives, get the value of StringDecryptor.decrypt instead
		// of throwing.
		return (id >= 0 && id < labels.length) ? labels[id] : StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	}

	public static String[] getHintLines(int id) {
		String[][] lines = SimplifiedChineseStrings.hintLines;
		
		if (language == 1) {
			lines = EnglishStrings.hintLines;
		} else if (language == 2) {
			lines = TraditionalChineseStrings.hintLines;
		}
		return (id >= 0 && id < lines.length) ? lines[id] : null;
	}

	public static String getErrorMessage(int error) {
		String[] errors = SimplifiedChineseStrings.errorMessages;
		
		if (language == 1) {
			errors = EnglishStrings.errorMessages;
		} else if (language == 2) {
			errors = TraditionalChineseStrings.errorMessages;
		}
		
		// Codes start at 1: a code of 0, a negative code or a code past the end returns
		// getErrorDetail(2), the generic unexpected-error text.
		return (error > 0 && error < errors.length) ? errors[error] : getErrorDetail(2);
	}

	@SneakyThrows
	public static String getErrorDetail(int id) {
		String[] details = SimplifiedChineseStrings.errorDetails;
		
		if (language == 1) {
			details = EnglishStrings.errorDetails;
		} else if (language == 2) {
			details = TraditionalChineseStrings.errorDetails;
		}
		return (id >= 0 && id < details.length) ? details[id] : StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	}

	@SneakyThrows
	public static String getDialogLabel(int id) {
		String[] labels = SimplifiedChineseStrings.dialogLabels;
		
		if (language == 1) {
			labels = EnglishStrings.dialogLabels;
		} else if (language == 2) {
			labels = TraditionalChineseStrings.dialogLabels;
		}
		
		return (id >= 0 && id < labels.length) ? labels[id] : StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	}

	public static boolean isReady() {
		return LocalizedStrings.ready;
	}

	private static boolean ready = false;
	// 0 = simplified Chinese, 1 = English, 2 = traditional Chinese
	private static int language = detectLanguage();

	/**
	 * en maps to 1, and zh maps to 2 with script Hant or country TW, HK or MO; for example zh_TW
	 * gives 2 and zh_CN gives 0, and everything else gives 0.
	 */
	private static int detectLanguage() {
		Locale locale = Locale.getDefault();
		String lang = locale.getLanguage();
		if ("en".equals(lang)) {
			return 1;
		}
		if ("zh".equals(lang)) {
			String country = locale.getCountry();
			if ("Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
				return 2;
			}
		}
		return 0;
	}
}
