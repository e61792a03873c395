package valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** Stand-in for the Pangle internal empty value set: every slot reads as 0, false or null. */
public final class ValueSetConstants {
    public static final ValueSet EMPTY = new ValueSet() {
        @Override public int intValue(int key) { return 0; }
        @Override public boolean booleanValue(int key) { return false; }
        @Override public <T> T objectValue(int key, Class<T> type) { return null; }
    };
}
