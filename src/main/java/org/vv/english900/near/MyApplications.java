/*
 * Application subclass holding two public, unsynchronized fields that any code reaching this
 * Application instance can read or replace.
 */
package org.vv.english900.near;

import android.app.Application;

import org.vv.vo.English;

public class MyApplications extends Application {
	
	public English englishInfo;
	public String storeName;
	
}
