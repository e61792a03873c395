package app.task;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide named events: one MutableLiveData per channel name, made on first use. A new observer
 * gets the channel's last value.
 */
public final class EventBus {
    public static final class Channels {
        public static final Channels INSTANCE = new Channels();

        private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

        /**
         * Synchronized so two first callers of a name get the same instance; channels are never
         * removed.
         */
        public synchronized MutableLiveData getChannel(String name) {
            MutableLiveData<Object> channel = channels.get(name);
            if (channel == null) {
                // A new channel holds no value, so an observer gets nothing until something is
                // posted.
                channel = new MutableLiveData<>();
                channels.put(name, channel);
            }
            return channel;
        }
    }

    /**
     * The same channels under the names some callers use.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        /**
         * Shares Channels' map, so a name used here and there is one channel.
         */
        public MutableLiveData with(String name) {
            return Channels.INSTANCE.getChannel(name);
        }
    }
}
