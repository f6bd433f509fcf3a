package app.core.global;

import android.content.Context;

/**
 * Holds the application context and the channel id that the Application hands over at start.
 */
public class AppInstanceHolder {
    private static final AppInstanceHolder INSTANCE = new AppInstanceHolder();
    private Context context;
    private String channelId;

    public static AppInstanceHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public Context getContext() {
        return context;
    }

    public String getChannelId() {
        return channelId;
    }
}
