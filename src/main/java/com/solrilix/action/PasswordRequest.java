/*
 * Holds the old and new password text that submitChange attaches to the change command.
 */
package com.solrilix.action;

/**
 * 密码修改的请求
 */
public class PasswordRequest {
	public String newPassword;
	public String oldPassword;
}
