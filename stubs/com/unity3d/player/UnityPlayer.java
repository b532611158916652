// Stand-in for the Unity engine's UnityPlayer: Unity is not served here, so a message to a game
// object is written to the log (tag Unity) as gameObject.method(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
