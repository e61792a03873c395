package com.tencent.beacon.pack;

/**
 * Stand-in for a Tencent Beacon packing internal (nothing is packed or sent): a pack that fills
 * its nested record, here named a_2.
 */
public class a {
    public static class a_2 {
    }

    public void a(a_2 record) {
    }
}
