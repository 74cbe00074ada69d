/*
 * Reads and edits a tag string made of bracketed entries: "<n>" flags, "<n|value>" named entries
 * and "<n|begin|end>" timed entries, where the append methods keep a leading "<1>". Lookups are
 * plain substring searches for "<tag|" or "<tag>", so only the first match counts. Named-entry
 * edits go through removeNamedTag, which cuts the first entry for a tag out of the string so that
 * a fresh one can be prepended.
 */
package com.solrilix.utils;

import com.solrilix.action.LegacySuperBagAction;
import com.solrilix.base.utils.TimeUtils;

public class TagUtils {
	/**
	 * Example: "<5|a><7|b>" with tag 5 and value "c" gives "<5|c><7|b>"; an empty or null value
	 * returns null rather than the old string.
	 */
	public static String appendNamedTag(String userTags, int tag, String value) {
		String result = null;
		String orig = null;

		try {
			orig = getTagText(userTags, tag);

			if (value != null && value.length() > 0) {
				result = "<" + tag + "|" + value + ">";
				if (orig != null)
					result += orig;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	public static boolean hasIndexTag(String userTags, int tag) {
		return userTags == null ? false
				: userTags.indexOf("<" + tag + ">") != -1;
	}

	public static String replaceTimedTag(String userTags, int tag,
			long beginTime, long endTime) {
		StringBuilder text;

		// A non-null userTags must be at least three characters long, as substring(0, 3) throws
		// otherwise. A string without the leading "<1>" is discarded and restarted from "<1>".
		// Like appendTimedTag, this adds an entry without removing an older one for the same tag.
		if (userTags != null && userTags.substring(0, 3).equals("<1>"))
			text = new StringBuilder(userTags);
		else
			text = new StringBuilder("<1>");

		text.append("<").append(tag).append("|").append(beginTime)
				.append("|").append(endTime).append(">");

		return text.substring(0);
	}

	public static String appendTimedTag(String userTags, int tag,
			long beginTime, long endTime) {
		StringBuilder text;

		if (userTags != null && userTags.substring(0, 3).equals("<1>"))
			text = new StringBuilder(userTags);
		else
			text = new StringBuilder("<1>");

		// Example: null, tag 4, 100, 200 gives "<1><4|100|200>".
		text.append("<").append(tag).append("|").append(beginTime)
				.append("|").append(endTime).append(">");

		return text.substring(0);
	}

	public static String appendIndexTag(String userTags, int tag) {
		StringBuilder text;

		if (userTags != null && userTags.substring(0, 3).equals("<1>"))
			text = new StringBuilder(userTags);
		else
			text = new StringBuilder("<1>");

		text.append("<").append(tag).append(">");

		return text.substring(0);
	}

	public static String appendIncrementedTag(String userTags, String tag) {
		String result = null;
		String orig = null;
		// A missing or non-numeric count reads as 0, so the first call writes 1; "<hits|2><x|y>"
		// with tag "hits" becomes "<hits|3><x|y>".
		int value = getIntTag(userTags, tag);

		try {
			orig = removeNamedTag(userTags, tag);
			if (tag != null && tag.length() > 0) {
				result = "<" + tag + "|" + (++value) + ">";
				if (orig != null)
					result += orig;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	public static String getNamedTagText(String key, int tag) {
		String vals = null;

		if (key != null) {
			try {
				int idx;
				int cmaidx;
				int e;

				idx = key.indexOf("<" + tag + "|");

				if (idx != -1) {
					cmaidx = key.indexOf("|", idx);
					e = key.indexOf(">", idx);

					// Only values of at most 49 characters are returned; for a timed entry
					// "<5|100|200>" the result is "100|200".
					if (e > cmaidx && e <= cmaidx + 50) {
						vals = key.substring(cmaidx + 1, e);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return vals;
	}

	private static String getNamedTagValue(String key, String tag) {
		String vals = null;

		if (key != null) {
			try {
				int idx;
				int cmaidx;
				int e;

				idx = key.indexOf("<" + tag + "|");

				if (idx != -1) {
					cmaidx = key.indexOf("|", idx);
					e = key.indexOf(">", idx);

					if (e > cmaidx && e <= cmaidx + 50) {
						vals = key.substring(cmaidx + 1, e);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return vals;
	}

	private static String removeNamedTag(String userTags, String value) {
		String result = null;
		boolean historyEnabled = true;

		try {
			if (historyEnabled) {
				result = userTags;

				if (userTags != null) {
					int o;
					int k;
					int e;

					// An absent tag returns userTags unchanged. An entry with no closing ">" after
					// it, or one that fills the whole string, gives null.
					o = userTags.indexOf("<" + value + "|");

					if (o != -1) {
						k = userTags.indexOf("|", o);
						e = userTags.indexOf(">", k);

						if (k > 0 && e > 0 && k > o && e > k) {
							if (o == 0) {
								if (e >= userTags.length() - 1)
									result = null;
								else
									result = userTags.substring(e + 1,
											userTags.length());
							} else {
								// Example: "<7|b><5|a>" with tag 5 keeps "<7|b>".
								result = userTags.substring(0, o);

								if (e < userTags.length() - 1)
									result += userTags.substring(e + 1,
											userTags.length());
							}
						} else
							historyEnabled = false;
					}
				}
			}
		} catch (Exception e) {
			historyEnabled = false;
			result = null;
			e.printStackTrace();
		}

		if (!historyEnabled)
			result = null;

		return result;
	}

	public static boolean isTimedTagValid(String key, int tag) {
		boolean result = false;
		long bt;
		long et;

		if (key != null) {
			int o;
			int te;
			int ke;
			o = key.indexOf("<" + tag + "|");

			if (o != -1) {
				te = key.indexOf("|", o);
				ke = key.indexOf("|", te + 1);

				// The entry must hold both times, because a malformed number makes Long.valueOf
				// throw, and that is not caught here.
				bt = Long.valueOf(key.substring(te + 1, ke));
				et = Long.valueOf(key.substring(ke + 1,
						key.indexOf(">", ke + 1)));

				// an end time of 0 never runs out
				if (et == 0 || !TimeUtils.checkRange(bt, et)) {
					result = true;
				}
			}
		}

		return result;
	}

	public static boolean isTimedTagExpired(String key, int tag) {
		boolean result = false;
		long bt;
		long et;

		if (key != null) {
			int o;
			int te;
			int ke;
			o = key.indexOf("<" + tag + "|");

			if (o != -1) {
				te = key.indexOf("|", o);
				ke = key.indexOf("|", te + 1);

				bt = Long.valueOf(key.substring(te + 1, ke));
				et = Long.valueOf(key.substring(ke + 1,
						key.indexOf(">", ke + 1)));

				// Same parse as isTimedTagValid but without the zero-end rule, so the result
				// depends only on TimeUtils.checkRange.
				if (!TimeUtils.checkRange(bt, et)) {
					result = true;
				}
			}
		}

		return result;
	}

	public static boolean hasTagSeparator(String key) {
		return key == null ? false : key.indexOf("|") != -1;
	}

	public static String findTagText(String userTags, int tag) {
		return fetchTagText(userTags, tag);
	}

	public static String getTagText(String userTags, int tag) {
		return fetchTagText(userTags, tag);
	}

	private static String fetchTagText(String userTags, int tag) {
		// Returns userTags with the first entry for tag removed, not the entry's own text.
		return removeNamedTag(userTags, tag + "");
	}

	public static int getIntTag(String key, String tag) {
		int vals = 0;

		String value = getNamedTagValue(key, tag);
		if (value != null) {
			try {
				vals = Integer.parseInt(value);
			} catch (Exception e) {
			}
		}

		return vals;
	}

	public static int getLevel(String key) {
		int result = 0;
		boolean pr = false;
		// Example: "<1><1005|x>" reads 1005 between the first "<" and the first "|" after index 3;
		// if getMaxPayAmount() returns 10, this gives 5, while 999 or 1011 give 10.
		if (key != null && key.substring(0, 3).equals("<1>")) {
			int cmaidx;
			int huiidx;

			cmaidx = key.indexOf("<", 3);
			huiidx = key.indexOf("|", 3);

			if (-1 != cmaidx && -1 != huiidx) {
				String value = key.substring(cmaidx + 1, huiidx);

				try {
					result = Integer.valueOf(value);
					pr = true;
				} catch (Exception e) {
					pr = false;
					// Every failure path, from a missing marker to a bad number, falls back to
					// getMaxPayAmount().
					result = LegacySuperBagAction.getMaxPayAmount();
				}

				if (pr) {
					if (result >= 1000
							&& result <= 1000
									+ LegacySuperBagAction.getMaxPayAmount()) {
						result = result - 1000;
					} else {
						result = LegacySuperBagAction.getMaxPayAmount();
					}
				}
			} else {
				result = LegacySuperBagAction.getMaxPayAmount();
			}
		} else {
			result = LegacySuperBagAction.getMaxPayAmount();
		}

		return result;
	}
}
