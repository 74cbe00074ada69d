/*
 * Packs room flags into one int: the instance methods set, clear and test single bits at fixed
 * offsets (open 6, locked 5, hidden 4) through bounds-checked helpers. The static checks test
 * fixed masks against an int passed in and never touch an instance. The version is stored as
 * given.
 */
package com.solrilix.struct.room;

public class FlagSet {
	private int version;
	private int flags;
	
	public FlagSet() {
	}
	
	public FlagSet(int version, int flags) {
		this.version = version;
		this.flags = flags;
	}
	
	/**
	 * Sets or clears bit offset. Offsets outside 0..31 throw, because Java masks the shift count
	 * (1 << 32 equals 1). From flags 0, setOpenFlag(true) gives 64, then setLockedFlag(true) gives
	 * 96, and setOpenFlag(false) leaves 32.
	 */
	private void setFlagBit(int offset, boolean flag) {
		if (offset < 0 || offset >= 32) {
			throw new RuntimeException("Flag position error.");
		}

		if (flag) {
			flags = flags | (1 << offset);
		}
		else {
			flags = flags & ~(1 << offset);
		}
	}

    /**
     * True if any of the hot, female or avatar masks (1, 2, 0x4000) is set in the given value.
     */
    public static boolean isSpecialFlag(int flag){
        return (flag & room_flag_avatar) != 0 || (flag & room_flag_female) != 0
                || (flag & room_flag_hot) != 0;
    }

    public static boolean isMarkedFlag(int flag){
        return (flag & room_flag_new) != 0 || (flag & room_flag_male) != 0 || (flag & room_flag_tag) != 0;
    }

    /**
     * Tests bit 15 of the given value only.
     */
    public static boolean isHighBitSet(int flag){
	    return (flag & 0x8000) != 0;
    }

	private boolean hasFlagBit(int offset) {
		if (offset < 0 || offset >= 32) {
			throw new RuntimeException("Flag position error.");
		}

		return (flags & (1 << offset)) != 0;
	}
	
	public int getVersion() {
		return version;
	}
	public void setOpenFlag(boolean open){
		setFlagBit(room_flag_offset_open_position, open);
	}

	public int getFlags() {
		return flags;
	}
	public void setHiddenFlag(boolean isHidden){
		setFlagBit(room_flag_offset_hidden_position, isHidden);
	}
	
	public void setLockedFlag(boolean isLocked){
		setFlagBit(room_flag_offset_locked_position, isLocked);
	}
	
	public boolean isOpenFlag(){
		return hasFlagBit(room_flag_offset_open_position);
	}
	
	public boolean isLockedFlag(){
		return hasFlagBit(room_flag_offset_locked_position);
	}

	/**
	 * Bit offsets, not masks: setFlagBit shifts 1 left by these.
	 */
	private static final int room_flag_offset_open_position = 6;
	
	private static final int room_flag_offset_locked_position = 5;
	
	private static final int room_flag_offset_hidden_position = 4;

    /**
     * Masks for the static checks, applied to a value passed in rather than to the flags field.
     */
    public static final int room_flag_new = 4;
    public static final int room_flag_male = 8;
    public static final int room_flag_hot = 1;
    public static final int room_flag_tag = 0x2000;
    public static final int room_flag_female = 2;
    public static final int room_flag_avatar = 0x4000;
}
