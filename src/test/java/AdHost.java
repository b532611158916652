import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the game's Activity, the main Looper, the network and the log read back. */
final class AdHost {

    /**
     * Each call builds a fresh Activity taken through create, start and resume, so no test shares
     * one with another.
     */
    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void idle() {
        // Runs the tasks queued on the main Looper, so stub loads and shows finish before the next
        // line runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the network off; the Runnable handed back turns it on again. */
    static Runnable networkOff(Activity activity) {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept before it is cleared, so the Runnable restores this same network rather than
        // leaving the device with none.
        NetworkInfo network = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);
        connectivity.setActiveNetworkInfo(null);
        return () -> connectivity.setActiveNetworkInfo(network);
    }

    static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The ads that the player was shown. */
    static int shown() {
        // Counts every message under tag Ads, so it holds only while each stub logs once per show
        // and nothing else.
        return messages("Ads").size();
    }

    /** What Unity was sent. */
    static List<String> unity() {
        return messages("Unity");
    }

    /** Shows an ad for each id as the game does; hands back the messages that Unity should get. */
    static List<String> showEach(IntConsumer show, int... ids) {
        List<String> sent = new ArrayList<>();
        for (int id : ids) {
            show.accept(id);
            idle();
            // Every id is expected to reach Unity, so passing an id the class ignores makes the
            // comparison fail.
            sent.add("Android_Unity_Ads.VideoHandleAds(" + id + ")");
        }
        return sent;
    }
}
