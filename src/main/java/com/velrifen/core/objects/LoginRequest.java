/*
 * Login and signup body for Gson: the constructors set the email and, optionally, the password
 * argument, and setSignupResult records the signup outcome afterwards.
 */
package com.velrifen.core.objects;

import android.content.Context;

import com.velrifen.core.utils.ExcludeGenerated;
import com.google.gson.annotations.Expose;

@ExcludeGenerated
public class LoginRequest {
	@Expose
	public String firstname;
	@Expose
	public String lastname;
	@Expose
	public String email;
	@Expose
	public String password;
	@Expose
	public String code;
	@Expose
	public String phoneGuid;
	@Expose
	public String encryptedUserId;
	@Expose
	public boolean signup;

	public LoginRequest(String login) {
		email = login;
	}

	/**
	 * The context argument is not stored; firstname, lastname, code and phoneGuid stay null until
	 * they are set directly.
	 */
	public LoginRequest(Context applicationContext, String login, String encryptedPassword) {
		email = login;
		password = encryptedPassword;

	}

	public void setSignupResult(String encryptedUserId, boolean signup) {
		this.encryptedUserId = encryptedUserId;
		this.signup = signup;
	}
}
