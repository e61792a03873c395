package com.bykv.vk.openvk.api.proto;

/** Stand-in for the Pangle bridge protocol: a call by code with a value set. */
public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);

    ValueSet values();
}
