/*
 * Keeps int key/value pairs in one growable array, split into stack-like groups. Each group is
 * stored as [count, key, value, …, count], with its pair count at both ends. getAt and sumCounts
 * walk forward from index 0 using the leading count, while push, pop, peek, searchLast and
 * endGroup work back from the end using the trailing one.
 */
package com.solrilix.utils;

final class IntStack {
	private int[] data;
	private int size;
	private int count;
	private int groupCount;

	public IntStack() {
		data = new int[32];
	}

	/**
	 * Example: with groups of 2 and 3 pairs, index 3 skips the first group and lands on the second
	 * pair of the second group; out of range gives -1.
	 */
	private int getAt(int index, boolean isValue) {
		if (size == 0 || index < 0)
			return -1;

		int n = 0, c;
		int g = groupCount;

		while (g != 0) {
			c = data[n];
			if (index < c)
				return data[(isValue ? index * 2 + 1 : index * 2) + 1 + n];
			index -= c;
			n += c * 2 + 2;
			--g;
		}

		return -1;
	}

	private int searchLast(int value, boolean isKey) {
		if (size == 0)
			return -1;

		// Searches from newest to oldest, so the latest match wins.
		int n = size - 1; 
		int g = groupCount;
		int c;
		while (g != 0) {
			c = data[n]; // count
			n -= 2; // position of the last key
			while (c != 0) {
				if (isKey) {
					if (data[n] == value)
						return data[n + 1];
				} else {
					if (data[n + 1] == value)
						return data[n];
				}
				n -= 2;
				--c;
			}
			--g;
		}

		return -1;
	}

	private void ensureCapacity(int increment) {
		if (data.length - size <= increment) {
			// Example: 32 slots with 30 used grow to (32 + 2) × 2 = 68.
			int[] data2 = new int[(data.length + data.length - size) * 2];

			System.arraycopy(data, 0, data2, 0, size);
			data = data2;
		}
	}

	public final void push(int key, int value) {
		if (groupCount == 0)
			beginGroup();

		ensureCapacity(2);

		int pos = size - 1; // goto group slot
		int c = data[pos]; // group count
		// Bumps the leading count, which sits 1 + 2c slots below the trailing one, then reuses the
		// old trailing slot for the new key.
		data[pos -= 1 + c * 2] = c + 1;

		data[pos = size - 1] = key;
		data[++pos] = value;
		data[++pos] = c + 1;

		size += 2;
		++count;
	}

	public final int sumCounts(int n) {
		if (size == 0 || n < 0)
			return 0;

		int m = 0;
		int c = 0;
		int g = n > groupCount ? groupCount : n;

		while (g != 0) {
			n = data[m];
			m += n * 2 + 2;
			c += n;
			--g;
		}

		return c;
	}

	public final void clear() {
		size = 0;
		count = 0;
		groupCount = 0;
	}

	public final void beginGroup() {
		ensureCapacity(2);

		int n = size;
		data[n] = 0;
		data[++n] = 0;

		size += 2;
		++groupCount;
	}

	public final void endGroup() {
		if (size == 0)
			return;

		int n = size - 1; // goto group slot
		int c = data[n];

		// A group whose leading count sits at index 0 is the first one, and endGroup leaves it in
		// place.
		if (n - 1 - c * 2 != 0) {
			size -= c * 2 + 2;
			count -= c;
			--groupCount;
		}
	}

	public final int peek() {
		// The trailing count, that is, the number of pairs in the newest group.
		return size == 0 ? 0 : data[size - 1];
	}

	public final boolean pop() {
		if (size != 0) {
			int n = size - 1; // goto group slot
			int c = data[n];

			if (c != 0) {
				data[n -= 2] = --c;
				data[n -= 1 + c * 2] = c;

				size -= 2;
				--count;
				return true;
			}
		}

		return false;
	}

	public final int getValueAt(int key) {
		return getAt(key, true);
	}

	public final int getKeyAt(int value) {
		return getAt(value, false);
	}

	public final int indexOf(int value) {
		return searchLast(value, false);
	}

	public final int getGroupCount() {
		return groupCount;
	}
}
