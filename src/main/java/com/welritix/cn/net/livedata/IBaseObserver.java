/*
 * Marker interface: an androidx Observer that adds no members, implemented by BaseObserver.
 */
package com.welritix.cn.net.livedata;

import androidx.lifecycle.Observer;

public interface IBaseObserver<T> extends Observer<T> {
}
