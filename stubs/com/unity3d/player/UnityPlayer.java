/*
 * Stand-in for the Unity engine's player (not served by any registry): the plug-in only sends
 * messages to the game's objects, so each delivery is written to logcat under tag "Unity".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
