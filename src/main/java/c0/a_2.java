package c0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Receiver registration for SDK 33 and above, where the exported flag must be given. */
public final class a_2 {
    private a_2() {
    }

    /** Package broadcasts come from the system, so the receiver is exported. */
    public static void i(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
