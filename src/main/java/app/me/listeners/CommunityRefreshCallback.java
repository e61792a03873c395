/*
 * After a successful community request, such as the deletion sent by CommunityImageSaver, it posts
 * "refresh_community" on the shared channel of that name and then reloads this activity's records
 * from the start.
 */
package app.me.listeners;

import androidx.lifecycle.MutableLiveData;

import com.welritix.cn.ui.me.CommunityRecordActivity;

import app.task.EventBus;

import app.net.ApiCallback;

public final class CommunityRefreshCallback extends ApiCallback {

    public final CommunityRecordActivity activity;

    public CommunityRefreshCallback(CommunityRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        MutableLiveData mutableLiveData = EventBus.Channels.INSTANCE.getChannel("refresh_community");
        mutableLiveData.postValue("refresh_community");
        this.activity.loadRecords(false);
    }

    @Override
    public final void onFailure(final String message) {
    }
}
