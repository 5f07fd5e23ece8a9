/*
 * Defines two strings, a fully qualified activity class name and an action name, for building
 * launch intents.
 */
package com.elnono.secretdj;

/**
 * Constants used to launch SecretDJ activities
 */
public class SecretDjIntentConstants {

    public final static String SECRET_DJ_LAUNCH_ACTIVITY_CLASS = "com.elnono.secretdj.ui.activity.SecretDjActivity";

    public static final String SECRET_DJ_ACTION_NOW_PLAYING = "SECRET_DJ_ACTION_NOW_PLAYING";
}
