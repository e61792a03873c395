/*
 * Bundles mode, type, size and prompt in public fields; the no-arg constructor leaves them at 0
 * and null.
 */
package com.welritix.cn.data;

import java.io.Serializable;

public class MakeSameBean implements Serializable {

    public MakeSameBean(int mode, int type, int size, String prompt) {
        this.mode = mode;
        this.type = type;
        this.size = size;
        this.prompt = prompt;
    }

    public MakeSameBean() {
    }

    public int mode;
    public int type;
    public int size;
    public String prompt;
}
