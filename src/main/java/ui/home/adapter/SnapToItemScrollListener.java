/*
 * One-shot scroll listener: when the recyclerView comes to rest, it nudges the list so the
 * snapHelper's target view is aligned, then unregisters itself.
 */
package ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.ui.home.FreeFragment;

public final class SnapToItemScrollListener extends RecyclerView.OnScrollListener {
	public final FreeFragment fragment;

	public SnapToItemScrollListener(FreeFragment fragment) { this.fragment = fragment; }

	@Override
	public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
		super.onScrollStateChanged(rv, newState);

		// 仅在停止滚动时处理
		RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
		// findSnapView runs on every state change, including non-idle ones; the idle check below
		// decides whether its result is used.
		View snap = fragment.snapHelper.findSnapView(layoutManager);

		// If idle arrives with no layout manager or no snap view, the listener stays registered
		// and waits for the next idle.
		if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null && snap != null) {
			// 计算与应对齐的距离
			int[] distance = fragment.snapHelper.calculateDistanceToFinalSnap(layoutManager, snap);

			// 若距离不为0，则执行滚动
			if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
				// distance holds {x, y}; for example, {-24, 0} scrolls by -24 px horizontally
				// only.
				rv.scrollBy(distance[0], distance[1]);
			}

			// 完成使命，移除监听
			rv.removeOnScrollListener(this);
		}
	}
}
