package com.bykv.vk.openvk.api.proto;

/** Stand-in for the Pangle bridge value set: slots read by index. */
public interface ValueSet {
    int intValue(int key);

    boolean booleanValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
