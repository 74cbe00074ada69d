package com.solrilix.struct;

/**
 * Details of the logged-in account kept with its RoomSessionInfo.
 */
public class AccountDetail {
}
