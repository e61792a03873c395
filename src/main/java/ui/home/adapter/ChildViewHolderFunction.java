/*
 * Maps a child View of the fragment's recyclerView to that child's ViewHolder, so an Rx stream of
 * item views can be turned into holders for later steps.
 */
package ui.home.adapter;

import android.view.View;

import com.welritix.cn.ui.home.FreeFragment;

import io.reactivex.rxjava3.functions.Function;

public final class ChildViewHolderFunction implements Function {
	public final FreeFragment fragment;

	public ChildViewHolderFunction(FreeFragment fragment) { this.fragment = fragment; }

	@Override
	public Object apply(Object input) {
		return fragment.binding.recyclerView.getChildViewHolder((View) input);
	}
}
