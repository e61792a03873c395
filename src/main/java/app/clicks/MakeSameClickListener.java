/*
 * On any click, posts a newly constructed MakeSameBean to the EventBus channel named
 * EVENT_MAKE_SAME.
 */
package app.clicks;

import android.view.View;

import app.task.EventBus;

import com.welritix.cn.data.MakeSameBean;

public final class MakeSameClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EventBus.Channels.INSTANCE.getChannel("EVENT_MAKE_SAME")
                .postValue(new MakeSameBean());
    }
}
